/*
 * Chain link started by HookedCheckDelegate that repeats the RootDetector check with a random seed
 * in the background and, on the UI thread, starts VirtualEnvironmentCheckDelegate on a pass or
 * reports DEVICE_ROOTED on a failure.
 */
package com.quariria.nokeeu.key.security.runtime.check;

import android.content.Context;
import android.os.AsyncTask;

import com.jalvetro.dexguard.runtime.detection.RootDetector;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.security.runtime.DKRuntime;
import com.quariria.nokeeu.key.security.runtime.UnsafeFactor;

import java.lang.ref.WeakReference;

public class RootCheckDelegate extends AsyncTask<Void, Integer, Boolean> {
    private static final String TAG = "RT_INSPECT";
    private DKRuntime.Callback callback;
    //弱引用持有 context
    private WeakReference<Context> contextHolder;

    public RootCheckDelegate(Context context, DKRuntime.Callback callback) {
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
        // The seed is drawn from 0 to 998 each run, for example 0.25 from Math.random() gives 249;
        // any other return value is treated as a failure.
        if (RootDetector.o(context,seed) != seed) {
            publishProgress(6,UnsafeFactor.DEVICE_ROOTED);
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
        // Only factor 0 continues the chain; every non-zero factor ends it here.
        if (result == 0) {
            new VirtualEnvironmentCheckDelegate(contextHolder.get(),callback).execute();
        } else {
            if (callback != null) {
                callback.onError(result,UnsafeFactor.getUnSafeDes(result));
            } else {
                // With no callback the failure becomes an exception on the UI thread rather than a
                // reported error.
                throw new RuntimeException(UnsafeFactor.getUnSafeDes(result));
            }
        }
    }
}
