package com.solveria.rest;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit instance for RestApis. The base URL is a setting (system property
 * "solveria.base_url") whose default is the stand-in shop server on this machine.
 */
public class RetroClient {

    public static final String BASE_URL = System.getProperty("solveria.base_url", "http://127.0.0.1:8089/");

    private static Retrofit retrofit;

    public static synchronized Retrofit getRetrofitInstance() {
        if (retrofit == null) {
            Handler mainThread = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks run on the main thread, as Retrofit does by default on a device.
                    .callbackExecutor(mainThread::post)
                    .build();
        }
        return retrofit;
    }
}
