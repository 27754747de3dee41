/*
 * Generic response contract: one method receives the typed data, and the other receives a
 * QuaririaException on failure.
 */
package com.quariria.nokeeu.key.ble.logic;

import com.quariria.nokeeu.key.exception.QuaririaException;

/**
 * Ble响应回调
 * @param <T>
 */
public interface BleOnResponseCallback<T> {

    void onReceive(T data);

    void onFail(QuaririaException bizException);
}
