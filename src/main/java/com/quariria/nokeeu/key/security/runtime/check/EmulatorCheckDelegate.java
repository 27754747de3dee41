/*
 * Chain link that runs the emulator detector in the background and, on the UI thread, starts
 * HookedCheckDelegate on a pass or reports RUN_IN_EMULATOR on a failure; DebugKeyCheckDelegate
 * starts it.
 */
package com.quariria.nokeeu.key.security.runtime.check;

import android.content.Context;
import android.os.AsyncTask;

import app.codec.stream.EmulatorDetector;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.security.runtime.DKRuntime;
import com.quariria.nokeeu.key.security.runtime.UnsafeFactor;

import java.lang.ref.WeakReference;

public class EmulatorCheckDelegate extends AsyncTask<Void, Integer, Boolean> {
    private static final String TAG = "EM_INSPECT";
    private DKRuntime.Callback callback;
    //弱引用持有 context
    private WeakReference<Context> contextHolder;

    public EmulatorCheckDelegate(Context context, DKRuntime.Callback callback) {
        this.callback = callback;
        contextHolder = new WeakReference<>(context);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        Context context = null;
        if (contextHolder.get() == null) {
            context = SDKContext.get();
        } else {
            context = contextHolder.get();
        }
        //隨機數生成器
        int seed = (int) (Math.random() * 999);
        // A fresh random seed in 0 to 998 is drawn per run; a detector result of anything but that
        // seed, for example 12 against seed 499, counts as a failure.
        if (EmulatorDetector.checkEmulator(context,seed) != seed) {
            publishProgress(5,UnsafeFactor.RUN_IN_EMULATOR);
            return true;
        }
        //check passed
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
            // The callback is handed on unchanged, so a later link can still report success or a
            // later failure to the caller.
            new HookedCheckDelegate(contextHolder.get(),callback).execute();
        } else {
            if (callback != null) {
                callback.onError(result,UnsafeFactor.getUnSafeDes(result));
            } else {
                // When no callback exists the failure is thrown as a RuntimeException from the
                // UI-thread progress handler instead of being reported.
                throw new RuntimeException(UnsafeFactor.getUnSafeDes(result));
            }
        }
    }
}
