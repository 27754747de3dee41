/*
 * Protocol with no content: parsing ignores its input, the message type is 0, and both the URI and
 * the serialized body are zero-length arrays.
 */
package com.quariria.nokeeu.key.ble.bean;

import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;

public class BleNoResponse implements IBaseProtocol {
    @Override
    public void byte2proto(byte[] body, int start, String vin) throws BleBizException {

    }

    @Override
    public int getMessageType() {
        return 0;
    }

    @Override
    public byte[] getMessageUri() {
        return new byte[0];
    }

    @Override
    public byte[] proto2byte() {
        return new byte[0];
    }
}
