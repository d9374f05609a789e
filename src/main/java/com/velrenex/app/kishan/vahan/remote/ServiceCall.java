package com.velrenex.app.kishan.vahan.remote;

import i.c0;
import i.l0.a;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.concurrent.TimeUnit;

import l.m_2;

public class ServiceCall
{
    public static c0 okHttpClient;
    public static m_2 retrofit;

    /**
     * Each call builds a fresh client and instance and overwrites both static fields. Nothing is
     * cached between calls.
     */
    public static m_2 getClient() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException
    {

        a loggingInterceptor =
                new a();
        loggingInterceptor.d(a.a_2.BASIC);

        c0.a builder = new c0.a();
        // All three settings use five minutes.
        builder.c(5, TimeUnit.MINUTES);
        builder.H(5, TimeUnit.MINUTES);
        builder.I(5, TimeUnit.MINUTES);

        builder.a(loggingInterceptor);
        okHttpClient = builder.b();

        m_2.b retrofitBuilder =
                new m_2
                        .b();
        retrofitBuilder.a(l.p.a.a.d());
        // The base URL ends with a slash so that the relative paths in ApiService are appended to
        // it.
        retrofitBuilder.b("https://api.backend.example/public/api/v2/auth/");
        retrofitBuilder.f(okHttpClient);
        retrofit = retrofitBuilder.d();

        return retrofit;
    }


}
