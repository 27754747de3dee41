/*
 * Process-wide holder for the calibration log callback, falling back to a no-op default so callers
 * can invoke it without null checks.
 */
package com.quariria.nokeeu.key.global;

import com.quariria.nokeeu.key.callback.QuaririaCalibrateLogCallback;

public class SettingDelegate {
    /**
     * Default that discards every log until an app callback is set.
     */
    private QuaririaCalibrateLogCallback defaultCalibrateLogCallback = new QuaririaCalibrateLogCallback() {
        @Override
        public void onCalibrateLogReceived(byte[] log) {
        }
    };
    private QuaririaCalibrateLogCallback calibrateLogCallback;

    public static class Holder {
        private static final SettingDelegate delegateInstance = new SettingDelegate();

        private Holder() {
        }
    }

    public static SettingDelegate getIns() {
        return Holder.delegateInstance;
    }

    public QuaririaCalibrateLogCallback getCalibrateLogCallback() {
        if (calibrateLogCallback == null) {
            return defaultCalibrateLogCallback;
        }

        return calibrateLogCallback;
    }

    /**
     * Given null, it returns 1 and keeps the current callback; otherwise it stores the callback
     * and returns 0. A set callback therefore cannot be cleared back to the default.
     */
    public int setCalibrateLogCallback(QuaririaCalibrateLogCallback calibrateLogCallback) {
        if (calibrateLogCallback == null) {
            return 1;
        }

        this.calibrateLogCallback = calibrateLogCallback;

        return 0;
    }
}
