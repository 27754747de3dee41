/*
 * Runs one step of a chain of environment checks. start() produces a result code, and
 * onInspectResult() passes zero on to onNextInspect(). Any other code goes to the callback's
 * onError with its UnsafeFactor description, or, when there is no callback, becomes a throw posted
 * to the main thread. Subclasses override start() with their check and onNextInspect() to start
 * the next inspector with the same callback; this base onNextInspect ends the chain by calling
 * onSuccess.
 */
package com.quariria.nokeeu.key.security.runtime.inspector;

import android.content.Context;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.runtime.DKRuntime;
import com.quariria.nokeeu.key.security.runtime.UnsafeFactor;
import com.quariria.nokeeu.key.tools.MainHandler;

import java.lang.ref.WeakReference;

public class BaseInspector {
    public String TAG = "BaseInspector";
    public static final int SUCCESS_CODE = 0;
    /**
     * Held weakly; subclasses treat a cleared reference as a pass.
     */
    public WeakReference<Context> contextHolder;
    private DKRuntime.Callback callback;

    public BaseInspector(Context context, DKRuntime.Callback callback) {
        this.contextHolder = new WeakReference<>(context);
        this.callback = callback;
    }

    public static void throwUnsafe(int code) {
        //throw runtime exception
        throw new RuntimeException(UnsafeFactor.getUnSafeDes(code));
    }

    public void onInspectResult(int code) {
        if (code == 0) {
            LogUtils.d(TAG, "result code = " + code);
            onNextInspect(callback);
        } else {
            if (callback != null) {
                callback.onError(code, UnsafeFactor.getUnSafeDes(code));
                return;
            }
            // no callback to report to: fail on the main thread
            MainHandler.getInstance().post(() -> throwUnsafe(code));
        }
    }

    public void onNextInspect(DKRuntime.Callback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void start() {
        onInspectResult(SUCCESS_CODE);
    }

}
