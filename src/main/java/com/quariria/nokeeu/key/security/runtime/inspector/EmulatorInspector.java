/*
 * Third link: EmulatorDetector.checkEmulator must echo a random key, so a mismatch reports code 4,
 * and a match starts HookedInspector with the same callback.
 */
package com.quariria.nokeeu.key.security.runtime.inspector;

import android.content.Context;

import app.codec.stream.EmulatorDetector;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.runtime.DKRuntime;

public class EmulatorInspector extends BaseInspector {

    public EmulatorInspector(Context context, DKRuntime.Callback callback) {
        super(context, callback);
        TAG = "EmulatorInspector";
    }

    @Override
    public void onNextInspect(DKRuntime.Callback callback) {
        (new HookedInspector(contextHolder.get(), callback)).start();
    }

    @Override
    public void start() {
        Context context = contextHolder.get();
        // When the context is gone the check is skipped and the chain continues as a pass.
        if (context == null) {
            LogUtils.e(TAG, "context is null");
            onInspectResult(SUCCESS_CODE);
            return;
        }
        int inspectKey = (int) (Math.random() * 999);
        // Any return other than the key fails, whatever its value.
        if (EmulatorDetector.checkEmulator(context, inspectKey) != inspectKey) {
            onInspectResult(4);
            return;
        }
        onInspectResult(SUCCESS_CODE);
    }
}
