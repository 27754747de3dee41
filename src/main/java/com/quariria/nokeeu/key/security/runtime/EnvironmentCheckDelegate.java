/*
 * Runs a fixed sequence of eight environment detectors on an AsyncTask background thread and
 * reports the first failure, or success, to a DKRuntime.Callback. doInBackground stops at the
 * first detector whose result differs from the seed it was given and publishes an (index, factor)
 * pair. onProgressUpdate receives that pair on the UI thread, logs it, and maps factor 0 to
 * onSuccess and any other factor to onError with the UnsafeFactor description. Exactly one
 * progress pair is published per run.
 */
package com.quariria.nokeeu.key.security.runtime;

import android.content.Context;
import android.os.AsyncTask;

import app.codec.stream.DebugDetector;
import app.codec.stream.EmulatorDetector;
import app.codec.stream.VirtualEnvironmentDetector;

import com.jalvetro.dexguard.runtime.detection.HookDetector;
import com.jalvetro.dexguard.runtime.detection.RootDetector;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.global.SDKContext;

import java.lang.ref.WeakReference;

public class EnvironmentCheckDelegate extends AsyncTask<Void, Integer, Boolean> {
    private static final String TAG = "EV_INSPECT";
    private DKRuntime.Callback callback;
    //弱引用持有 context
    private WeakReference<Context> contextHolder;

    public EnvironmentCheckDelegate(Context context, DKRuntime.Callback callback) {
        this.callback = callback;
        contextHolder = new WeakReference<>(context);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        // The context is only weakly held, so if it has been collected the SDK-wide context from
        // SDKContext is used instead.
        Context context = null;
        if (contextHolder.get() == null) {
            context = SDKContext.get();
        } else {
            context = contextHolder.get();
        }
        // Every detector here gets the fixed seed 1 and passes only when it returns that same
        // value.
        int seed1 = 1;
        if (DebugDetector.checkDebuggable(context,seed1) != seed1) {
            // The first value is a step index used only in the log, the second the UnsafeFactor
            // code that onProgressUpdate turns into an error.
            publishProgress(1,UnsafeFactor.DEBUGGABLE);
            return true;
        }
        int seed2 = 1;
        if (DebugDetector.checkDebugging(seed2) != seed2) {
            publishProgress(3,UnsafeFactor.DEBUGGING);
            return true;
        }
        int seed3 = 1;
        if (DebugDetector.checkDebugKeySignature(context,seed3) != seed3) {
            publishProgress(4,UnsafeFactor.SIGN_WITH_DEBUG_KEY);
            return true;
        }
        int seed4 = 1;
        if (EmulatorDetector.checkEmulator(context,seed4) != seed4) {
            publishProgress(5,UnsafeFactor.RUN_IN_EMULATOR);
            return true;
        }
        int seed5 = 1;
        if (RootDetector.o(context,seed5) != seed5) {
            publishProgress(6,UnsafeFactor.DEVICE_ROOTED);
            return true;
        }
        int seed6 = 1;
        if (HookDetector.h(context,seed6) != seed6) {
            publishProgress(7,UnsafeFactor.APPLICATION_HOOKED);
            return true;
        }
        int seed7 = 1;
        if (HookDetector.i(context,seed7,seed7) != seed7) {
            publishProgress(8,UnsafeFactor.APPLICATION_HOOKED_FAST);
            return true;
        }
        int seed8 = 1;
        if (VirtualEnvironmentDetector.checkVirtualEnvironment(context,seed8) != seed8) {
            publishProgress(9,UnsafeFactor.RUN_IN_VIRTUAL_ENVIRONMENT);
            return true;
        }
        // Factor 0 is reserved for success; no UnsafeFactor constant uses it.
        publishProgress(0,0);
        return true;
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        int index = values[0];
        int result = values[1];
        LogUtils.d(TAG, "check index = "+index+",result = "+result);
        if (callback != null) {
            // With a null callback the result is only logged and nothing else happens.
            if (result == 0) {
                callback.onSuccess();
            } else {
                callback.onError(result,UnsafeFactor.getUnSafeDes(result));
            }
        }
    }
}
