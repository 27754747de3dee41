/*
 * Sends SDK-internal bytes unencrypted with message id 0x01. proto2byte returns the stored array
 * as it is, with no framing added here.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.bean.recv.BleInnerCustomPlaintextResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;

/**
 * 对内明文自定义通道，一问一答，仅限SDK业务使用，不可直接给App使用
 */
@CommandProtocol(description = "对内明文自定义通道，一问一答，仅限SDK业务使用，不可直接给App使用",
        gattProtocolArray = {@GattProtocol(messageId = (byte)0x01)},
        responseClass = BleInnerCustomPlaintextResponse.class)
public class BleInnerCustomPlaintextRequest extends BleBaseRequest {

    private byte[] data;

    public BleInnerCustomPlaintextRequest(byte[] data) {
        // Only the reference is kept, so later changes the caller makes to the array also appear
        // in what proto2byte returns.
        this.data = data;
    }

    @Override
    public void byte2proto(byte[] originData, int useData, String vin) {

    }

    @Override
    public byte[] proto2byte() {
        // If the data is null, one zero byte is sent, and the replacement stays in the field.
        if (this.data == null) {
            this.data = new byte[]{0};
        }
        return this.data;
    }

    @Override
    public String toString() {
        // Gson serializes the instance fields, so the output includes the data array.
        return new Gson().toJson(this);
    }
}
