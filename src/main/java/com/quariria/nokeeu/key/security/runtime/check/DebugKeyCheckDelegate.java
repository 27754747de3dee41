/*
 * One link in a chain of AsyncTasks that each run a detector in the background and, on the UI
 * thread, either start the next link or report failure. This one checks the signing key;
 * DebuggerCheckDelegate starts it. On a pass it starts EmulatorCheckDelegate with the same context
 * and callback. On a failure it calls onError, or throws when there is no callback.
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

public class DebugKeyCheckDelegate extends AsyncTask<Void, Integer, Boolean> {
    private static final String TAG = "DK_INSPECT";
    private DKRuntime.Callback callback;
    //弱引用持有 context
    private WeakReference<Context> contextHolder;

    public DebugKeyCheckDelegate(Context context, DKRuntime.Callback callback) {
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
        // The seed is random in 0 to 998 (Math.random() of 0.5 gives 499), and the check passes
        // only if the detector returns that exact value.
        if (DebugDetector.checkDebugKeySignature(context,seed) != seed) {
            publishProgress(4,UnsafeFactor.SIGN_WITH_DEBUG_KEY);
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
            // The next link gets its own weak reference to the caller context and reuses this
            // callback, so the final result still reaches the original caller.
            new EmulatorCheckDelegate(contextHolder.get(),callback).execute();
        } else {
            if (callback != null) {
                callback.onError(result,UnsafeFactor.getUnSafeDes(result));
            } else {
                // Without a callback the failure surfaces as a RuntimeException thrown on the UI
                // thread from onProgressUpdate.
                throw new RuntimeException(UnsafeFactor.getUnSafeDes(result));
            }
        }
    }
}
