/*
 * Chain link started by EmulatorCheckDelegate that runs all eight detectors in turn, each with the
 * fixed seed 1, and stops at the first one whose result differs. The first failure is published as
 * an (index, factor) pair, which onProgressUpdate reports through onError or throws when there is
 * no callback. If every detector passes, it starts RootCheckDelegate, which repeats the root check
 * with a random seed.
 */
package com.quariria.nokeeu.key.security.runtime.check;

import android.content.Context;
import android.os.AsyncTask;

import app.codec.stream.DebugDetector;
import app.codec.stream.EmulatorDetector;
import app.codec.stream.VirtualEnvironmentDetector;

import com.jalvetro.dexguard.runtime.detection.HookDetector;
import com.jalvetro.dexguard.runtime.detection.RootDetector;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.security.runtime.DKRuntime;
import com.quariria.nokeeu.key.security.runtime.UnsafeFactor;

import java.lang.ref.WeakReference;

public class HookedCheckDelegate extends AsyncTask<Void, Integer, Boolean> {
    private static final String TAG = "HK_INSPECT";
    private DKRuntime.Callback callback;
    //弱引用持有 context
    private WeakReference<Context> contextHolder;

    public HookedCheckDelegate(Context context, DKRuntime.Callback callback) {
        this.callback = callback;
        contextHolder = new WeakReference<>(context);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        // Falls back to the SDK-wide context only when the weakly held caller context has been
        // collected.
        Context context = null;
        if (contextHolder.get() == null) {
            context = SDKContext.get();
        } else {
            context = contextHolder.get();
        }
        // Unlike the single-check links, each check here uses the constant seed 1, so a detector
        // passes only by returning 1.
        int seed1 = 1;
        if (DebugDetector.checkDebuggable(context,seed1) != seed1) {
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
        // A result from o other than the seed is published as DEVICE_ROOTED, factor 5.
        if (RootDetector.o(context,seed5) != seed5) {
            publishProgress(6,UnsafeFactor.DEVICE_ROOTED);
            return true;
        }
        int seed6 = 1;
        // Failures from h and i map to two different factors, 6 and 7, which UnsafeFactor turns
        // into the same message.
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
        // Reached only when all eight detectors returned 1; the 0 factor tells onProgressUpdate to
        // move on.
        publishProgress(0,0);
        return true;
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        int index = values[0];
        int result = values[1];
        LogUtils.d(TAG, "check index = "+index+",result = "+result);
        if (result == 0) {
            // The root and virtual-environment checks run again in the next two links even though
            // they already passed here, each with a random seed.
            new RootCheckDelegate(contextHolder.get(),callback).execute();
        } else {
            if (callback != null) {
                callback.onError(result,UnsafeFactor.getUnSafeDes(result));
            } else {
                throw new RuntimeException(UnsafeFactor.getUnSafeDes(result));
            }
        }
    }
}
