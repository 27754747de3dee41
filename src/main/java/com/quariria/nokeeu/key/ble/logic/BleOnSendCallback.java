/*
 * Send-result contract: success returns the bytes that were sent, and failure returns a
 * BleBizException.
 */
package com.quariria.nokeeu.key.ble.logic;

import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;

/**
 * Ble发送回调
 */
public interface BleOnSendCallback {

    void onSendSuccess(byte[] sendData);

    void onSendFailure(BleBizException exception);
}
