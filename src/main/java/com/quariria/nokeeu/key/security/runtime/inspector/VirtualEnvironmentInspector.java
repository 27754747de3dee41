/*
 * Last link: VirtualEnvironmentDetector must echo a random key, so a mismatch reports code 8, and
 * a match reaches the base onNextInspect, which calls onSuccess.
 */
package com.quariria.nokeeu.key.security.runtime.inspector;

import android.content.Context;

import app.codec.stream.VirtualEnvironmentDetector;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.runtime.DKRuntime;

public class VirtualEnvironmentInspector extends BaseInspector {

    public VirtualEnvironmentInspector(Context context, DKRuntime.Callback callback) {
        super(context, callback);
        TAG = "VirtualEnvironmentInspector";
    }

    @Override
    public void start() {
        Context context = contextHolder.get();
        // A null context reports success, so onSuccess still fires.
        if (context == null) {
            LogUtils.e(TAG, "context is null");
            onInspectResult(SUCCESS_CODE);
            return;
        }
        // Only an exact echo of this key counts as a pass.
        int inspectKey = (int) (Math.random() * 999);
        if (VirtualEnvironmentDetector.checkVirtualEnvironment(context, inspectKey) != inspectKey) {
            onInspectResult(8);
            return;
        }
        onInspectResult(SUCCESS_CODE);
    }
}
