/*
 * Receives the outcome of enabling indications, either success or a BleException, and each changed
 * characteristic value as raw bytes.
 */
package com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback;

import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleException;

public abstract class BleIndicateCallback {

    public abstract void onIndicateSuccess();

    public abstract void onIndicateFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
