/*
 * First link of the check chain: two detector results must match a random key, and on a pass the
 * same callback is handed to DebugKeyInspector.
 */
package com.quariria.nokeeu.key.security.runtime.inspector;

import android.content.Context;

import app.codec.stream.DebugDetector;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.runtime.DKRuntime;

public class DebugInspector extends BaseInspector {

    public DebugInspector(Context context, DKRuntime.Callback callback) {
        super(context, callback);
        TAG = "DebugInspector";
    }

    @Override
    public void onNextInspect(DKRuntime.Callback callback) {
        (new DebugKeyInspector(contextHolder.get(), callback)).start();
    }

    @Override
    public void start() {
        Context context = contextHolder.get();
        // A cleared context counts as a pass, and the later inspectors then see null too.
        if (context == null) {
            LogUtils.e(TAG, "context is null");
            onInspectResult(SUCCESS_CODE);
            return;
        }
        // A key in 0..998 that each detector must echo back; any other return value is a failure,
        // reported as code 1 or 2.
        int inspectKey = (int) (Math.random() * 999);
        if (DebugDetector.checkDebuggable(context, inspectKey) != inspectKey) {
            onInspectResult(1);
            return;
        }
        if (DebugDetector.checkDebuggerConnected(inspectKey) != inspectKey) {
            onInspectResult(2);
            return;
        }
        onInspectResult(SUCCESS_CODE);
    }
}
