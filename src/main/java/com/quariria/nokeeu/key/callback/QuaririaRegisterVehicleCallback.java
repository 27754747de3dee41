/*
 * Returns a VIN string on success, or a QuaririaException on failure.
 */
package com.quariria.nokeeu.key.callback;

import com.quariria.nokeeu.key.exception.QuaririaException;

public interface QuaririaRegisterVehicleCallback {
    void onSuccess(String vin);
    void onError(QuaririaException e);
}
