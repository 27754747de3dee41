/*
 * Lazily builds one Handler bound to the main looper, so code on any thread can fetch it and post
 * work that runs on the UI thread.
 */
package com.quariria.nokeeu.key.tools;

import android.os.Handler;
import android.os.Looper;

/**
 * One Handler on the main looper, shared by the SDK for posting back to the UI thread.
 */
public class MainHandler {

    /**
     * Volatile, so a thread that reads a non-null value also sees a fully built Handler during the
     * double-checked lazy setup.
     */
    private static volatile Handler instance;

    public static Handler getInstance() {
        if (instance == null) {
            synchronized (MainHandler.class) {
                if (instance == null) {
                    instance = new Handler(Looper.getMainLooper());
                }
            }
        }
        return instance;
    }
}
