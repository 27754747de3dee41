/*
 * Carries the same four VIN-keyed events as VehicleConnectListener, with identical signatures:
 * pairing code, connected, disconnected and connect failure.
 */
package com.quariria.nokeeu.key.compat.stone.callback;

import com.quariria.nokeeu.key.compat.stone.business.exception.VckException;

public interface VehicleConnectCallback {

    void onPairCode(String vin, String verificationCode);

    void onConnected(String currentVin);

    void onDisconnect(String currentVin);

    void onConnectFailure(String vin, VckException exception);
}
