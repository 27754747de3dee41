/*
 * Contract for BLE message objects that convert to and from bytes and report their message type
 * and URI.
 */
package com.quariria.nokeeu.key.ble.bean;

import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;

public interface IBaseProtocol {
    byte[] proto2byte();

    void byte2proto(byte[] body, int offset, String algName) throws BleBizException;

    int getMessageType();

    byte[] getMessageUri();
}
