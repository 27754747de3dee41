/*
 * Second link: DebugDetector.checkDebugKey must echo a random key, so a mismatch reports code 3,
 * and a match starts EmulatorInspector with the same callback.
 */
package com.quariria.nokeeu.key.security.runtime.inspector;

import android.content.Context;

import app.codec.stream.DebugDetector;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.runtime.DKRuntime;

public class DebugKeyInspector extends BaseInspector {

    public DebugKeyInspector(Context context, DKRuntime.Callback callback) {
        super(context, callback);
        TAG = "DebugKeyInspector";
    }

    @Override
    public void onNextInspect(DKRuntime.Callback callback) {
        (new EmulatorInspector(contextHolder.get(), callback)).start();
    }

    @Override
    public void start() {
        Context context = contextHolder.get();
        // A null context skips the check and reports success.
        if (context == null) {
            LogUtils.e(TAG, "context is null");
            onInspectResult(SUCCESS_CODE);
            return;
        }
        // The check passes only if the detector returns this same value in 0..998.
        int inspectKey = (int) (Math.random() * 999);
        if (DebugDetector.checkDebugKey(context, inspectKey) != inspectKey) {
            onInspectResult(3);
            return;
        }
        onInspectResult(SUCCESS_CODE);
    }
}
