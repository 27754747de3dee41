/*
 * Calibration result callback that adds onNeedAppCalibrate to the usual success and error
 * outcomes.
 */
package com.quariria.nokeeu.key.business.calibrate;

import com.quariria.nokeeu.key.exception.QuaririaException;

public interface InnerCalibrateCallback {
    void onSuccess();
    void onError(final QuaririaException exception);
    void onNeedAppCalibrate();
}
