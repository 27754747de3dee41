/*
 * Fourth link: two HookDetector calls must each echo the same random key. The first fails with
 * code 6 and the second with code 7; if both pass, RootInspector starts with the same callback.
 */
package com.quariria.nokeeu.key.security.runtime.inspector;

import android.content.Context;

import com.jalvetro.dexguard.runtime.detection.HookDetector;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.runtime.DKRuntime;

public class HookedInspector extends BaseInspector {

    public HookedInspector(Context context, DKRuntime.Callback callback) {
        super(context, callback);
        TAG = "HookedInspector";
    }

    @Override
    public void onNextInspect(DKRuntime.Callback callback) {
        (new RootInspector(contextHolder.get(), callback)).start();
    }

    @Override
    public void start() {
        Context context = contextHolder.get();
        // A null context is treated as success.
        if (context == null) {
            LogUtils.e(TAG, "context is null");
            onInspectResult(SUCCESS_CODE);
            return;
        }
        int inspectKey = (int) (Math.random() * 999);
        if (HookDetector.h(context, inspectKey) != inspectKey) {
            onInspectResult(6);
            return;
        }
        // Runs only after the first call has passed, so at most one error is reported.
        if (HookDetector.i(context, inspectKey, 1) != inspectKey) {
            onInspectResult(7);
            return;
        }
        onInspectResult(SUCCESS_CODE);
    }
}
