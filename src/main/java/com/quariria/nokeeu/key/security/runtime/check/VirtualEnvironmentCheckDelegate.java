/*
 * Last link of the check chain, started by RootCheckDelegate: it runs the virtual-environment
 * detector with a random seed in the background, then on the UI thread calls onSuccess on a pass
 * or onError with RUN_IN_VIRTUAL_ENVIRONMENT on a failure. It is the only link in the chain that
 * calls onSuccess.
 */
package com.quariria.nokeeu.key.security.runtime.check;

import android.content.Context;
import android.os.AsyncTask;

import app.codec.stream.VirtualEnvironmentDetector;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.security.runtime.DKRuntime;
import com.quariria.nokeeu.key.security.runtime.UnsafeFactor;

import java.lang.ref.WeakReference;

public class VirtualEnvironmentCheckDelegate extends AsyncTask<Void, Integer, Boolean> {
    private static final String TAG = "VE_INSPECT";
    private DKRuntime.Callback callback;
    //弱引用持有 context
    private WeakReference<Context> contextHolder;

    public VirtualEnvironmentCheckDelegate(Context context, DKRuntime.Callback callback) {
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
        // A pass requires the detector to return exactly the seed drawn just before, a value from
        // 0 to 998.
        if (VirtualEnvironmentDetector.checkVirtualEnvironment(context,seed) != seed) {
            publishProgress(9,UnsafeFactor.RUN_IN_VIRTUAL_ENVIRONMENT);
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
            // On a pass with no callback nothing is reported and the chain simply ends, unlike a
            // failure, which throws.
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            if (callback != null) {
                // Factor 8 maps to the message ending in -8.
                callback.onError(result,UnsafeFactor.getUnSafeDes(result));
            } else {
                // Like the earlier stages, this throws only when no callback exists.
                throw new RuntimeException(UnsafeFactor.getUnSafeDes(result));
            }
        }
    }
}
