/*
 * Runs the two debug checks in the background as one link in a chain of AsyncTasks, then on the UI
 * thread either starts DebugKeyCheckDelegate or reports the failure. The debuggable check runs
 * before the debugging check, so a build that fails both reports only DEBUGGABLE.
 */
package com.quariria.nokeeu.key.security.runtime.check;

import android.content.Context;
import android.os.AsyncTask;

import app.codec.stream.DebugDetector;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.security.runtime.DKRuntime;
import com.quariria.nokeeu.key.security.runtime.UnsafeFactor;

import java.lang.ref.WeakReference;

public class DebuggerCheckDelegate extends AsyncTask<Void, Integer, Boolean> {
    private static final String TAG = "DR_INSPECT";
    private DKRuntime.Callback callback;
    //弱引用持有 context
    private WeakReference<Context> contextHolder;

    public DebuggerCheckDelegate(Context context, DKRuntime.Callback callback) {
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
        // One random seed in 0 to 998 is shared by both checks; each passes only when its detector
        // echoes the seed back.
        if (DebugDetector.checkDebuggable(context,seed) != seed) {
            publishProgress(1,UnsafeFactor.DEBUGGABLE);
            return true;
        }
        if (DebugDetector.checkDebugging(seed) != seed) {
            // Index 3 is only a log label; the factor sent alongside is DEBUGGING, which is 2.
            publishProgress(3,UnsafeFactor.DEBUGGING);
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
            // A pass continues the chain rather than calling onSuccess; only the last link reports
            // success.
            new DebugKeyCheckDelegate(contextHolder.get(),callback).execute();
        } else {
            if (callback != null) {
                callback.onError(result,UnsafeFactor.getUnSafeDes(result));
            } else {
                throw new RuntimeException(UnsafeFactor.getUnSafeDes(result));
            }
        }
    }
}
