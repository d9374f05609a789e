/*
 * Builds the Retrofit client that ApiService implementations are created from. It sets up an
 * OkHttpClient with five-minute timeouts and BASIC logging, wrapped in a Retrofit instance that
 * uses the scalars converter. Each getClient call builds new objects and overwrites both static
 * fields.
 */
package com.velrenex.app.kishan.vahan.remote;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ServiceCall
{
    public static OkHttpClient okHttpClient;
    public static Retrofit retrofit;

    public static Retrofit getClient() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException
    {

        HttpLoggingInterceptor loggingInterceptor =
                new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, not headers, so Authorization tokens
        // stay out of the log.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Each timeout bounds one phase, so a stalled connect, read or write fails after five
        // minutes without progress.
        builder.connectTimeout(5, TimeUnit.MINUTES);
        builder.readTimeout(5, TimeUnit.MINUTES);
        builder.writeTimeout(5, TimeUnit.MINUTES);

        builder.addInterceptor(loggingInterceptor);
        okHttpClient = builder.build();

        Retrofit.Builder retrofitBuilder =
                new Retrofit
                        .Builder();
        // The scalars converter lets ApiService send String bodies verbatim as text/plain.
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
        // The api.base.url system property overrides the built-in default. The URL used must end
        // in a slash, or baseUrl throws IllegalArgumentException.
        retrofitBuilder.baseUrl(System.getProperty("api.base.url", "https://api.backend.example/public/api/v2/auth/"));
        retrofitBuilder.client(okHttpClient);
        retrofit = retrofitBuilder.build();

        return retrofit;
    }


}
