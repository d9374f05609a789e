/*
 * An Application subclass holding process-wide state: a static application Context set in
 * onCreate, and the latest token and login responses, kept in memory through getters and setters.
 */
package com.velrenex.app.kishan.vahan.util;

import android.content.Context;

import com.velrenex.app.kishan.vahan.model.response.login.ResLogin;
import com.velrenex.app.kishan.vahan.model.response.token.TokenResponse;

import androidx.multidex.MultiDexApplication;

public class KishanApplication extends MultiDexApplication {

    /**
     * Assigned only through getContext, so it holds the application context, not an activity.
     */
    public static Context context;
    public TokenResponse tokenResponse = null;
    public ResLogin resLogin = null;



    public Context getContext() {
        // Caches the application context on first use, so calls before onCreate still return one.
        if (context == null)
            context = this.getApplicationContext();

        return context;
    }

    public ResLogin getResLogin() {
        return resLogin;
    }

    public TokenResponse getTokenResponse() {
        return tokenResponse;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getContext();
    }

    public void setResLogin(ResLogin resLogin) {
        this.resLogin = resLogin;
    }

    public void setTokenResponse(TokenResponse tokenResponse) {
        this.tokenResponse = tokenResponse;
    }
}
