/*
 * Fifth link: RootDetector.o must echo a random key in 0..998, so a mismatch reports code 5, and a
 * match starts VirtualEnvironmentInspector with the same callback.
 */
package com.quariria.nokeeu.key.security.runtime.inspector;

import android.content.Context;

import com.jalvetro.dexguard.runtime.detection.RootDetector;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.runtime.DKRuntime;

public class RootInspector extends BaseInspector {

    public RootInspector(Context context, DKRuntime.Callback callback) {
        super(context, callback);
        TAG = "RootInspector";
    }

    @Override
    public void onNextInspect(DKRuntime.Callback callback) {
        (new VirtualEnvironmentInspector(contextHolder.get(), callback)).start();
    }

    @Override
    public void start() {
        Context context = contextHolder.get();
        // A cleared context skips the check and lets the chain continue.
        if (context == null) {
            LogUtils.e(TAG, "context is null");
            onInspectResult(SUCCESS_CODE);
            return;
        }
        // A fresh key each run, so a fixed return value matches only one time in 999.
        int inspectKey = (int) (Math.random() * 999);
        if (RootDetector.o(context, inspectKey) != inspectKey) {
            onInspectResult(5);
            return;
        }
        onInspectResult(SUCCESS_CODE);
    }
}
