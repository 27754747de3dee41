/*
 * Holds one static OkHttpClient, so every request shares its connection pool and dispatcher;
 * connect, read and write each time out after 30 seconds.
 */
package com.quariria.nokeeu.key.components.dependence.okhttp;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The SDK's one OkHttpClient; requests are sent asynchronously and answered on the given callback.
 */
public class QuaririaOkHttpClient {

    private static final int TIME_OUT = 30;

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            .build();

    /**
     * Enqueues without blocking; OkHttp runs the callback on its own worker thread, and the
     * returned Call lets the caller cancel.
     */
    public static Call sendRequest(Request request, Callback callback) {
        Call call = client.newCall(request);
        call.enqueue(callback);
        return call;
    }
}
