package com.velrenex.app.kishan.vahan.fragment;

import e.b.b.v.a;
import e.b.b.v.c_2;

/**
 * Request body for a password change. ChangePasswordFragment serializes it to a string and
 * encrypts it before sending.
 */
public class ChangePassword {



    @a
    @c_2("lang")
    private String lang;
    @c_2("old_password")
    private String old_password;
    @c_2("new_password")
    private String new_password;

    /**
     * lang starts as null; the caller sets it from the stored language code before serializing.
     */
    public ChangePassword(String old_password, String new_password){
        this.old_password=old_password;
        this.new_password=new_password;
    }


    public String getLang(){
        return lang;
    }
    public void setLang(String lang){
        this.lang=lang;
    }

    public String getNew_password(){
        return new_password;
    }
    public void setNew_password(String new_password){
        this.new_password=new_password;
    }
    public String getOld_password(){
        return old_password;
    }
    public void setOld_password(String old_password){
        this.old_password=old_password;
    }

}
