package com.quariria.nokeeu.key.security.runtime.inspector;

import android.content.Context;

import com.quariria.nokeeu.key.security.runtime.DKRuntime;

/**
 * Entry point for the whole check chain. The callback gets one onSuccess, or one onError for the
 * first failing check.
 */
public class EnvironmentProcurator {

    public void doJob(final Context context, final DKRuntime.Callback callback) {
        // run the inspector chain off the calling thread
        new Thread(() -> (new DebugInspector(context, callback)).start()).start();
    }
}
