package com.velrenex.app.kishan.vahan.model.request.faqrequest;

import e.b.b.v.a;
import e.b.b.v.c_2;

public class FaqRequest {
    @a
    @c_2("lang")
    private String lang;

    @a
    @c_2("user_type")
    private String user_type;

    /**
     * There is no no-argument constructor, so both values come in here. A null argument is stored
     * as given.
     */
    public FaqRequest(String lang, String user_type) {
        this.lang = lang;
        this.user_type = user_type;
    }

    public String getLang() {
        return lang;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }
}
