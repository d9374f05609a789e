/*
 * Request body for a password change, which Gson turns into JSON with the keys lang, old_password
 * and new_password. The constructor sets only the two passwords, so lang has to be set afterwards
 * through setLang.
 */
package com.velrenex.app.kishan.vahan.fragment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePassword {



    @Expose
    @SerializedName("lang")
    private String lang;
    @SerializedName("old_password")
    private String old_password;
    @SerializedName("new_password")
    private String new_password;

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
