/*
 * Entry point for the runtime environment check: check either reports success at once or hands the
 * context and callback to EnvironmentProcurator.
 */
package com.quariria.nokeeu.key.security.runtime;

import android.content.Context;

import app.keys.config.KeyConfig;

import com.quariria.nokeeu.key.security.runtime.inspector.EnvironmentProcurator;

/**
 * 安全环境监测开关
 */
public class DKRuntime {

    public static final String TAG = "RunTime";

    /**
     * When KeyConfig.ENABLED is false no detection runs, and a non-null callback gets onSuccess
     * synchronously on the calling thread.
     */
    public void check(Context context, Callback callback) {
        if (!KeyConfig.ENABLED) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        new EnvironmentProcurator().doJob(context,callback);
    }

    public interface Callback {
        void onSuccess();

        void onError(int code, String message);
    }
}
