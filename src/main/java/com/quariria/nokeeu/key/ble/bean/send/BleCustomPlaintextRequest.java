/*
 * Sends caller-supplied bytes unencrypted on the plaintext custom channel, with message id 0xE0.
 * proto2byte returns the stored array itself, with no header or wrapping added here.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.bean.recv.BleCustomPlaintextResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;

/**
 * 明文自定义通道，一问一答
 */
@CommandProtocol(description = "",
        gattProtocolArray = {@GattProtocol(messageId = (byte)0xe0)},
        responseClass = BleCustomPlaintextResponse.class)
public class BleCustomPlaintextRequest extends BleBaseRequest {

    private byte[] data;

    public BleCustomPlaintextRequest(byte[] data) {
        // Only the reference is stored, so any change the caller makes to the array later is also
        // sent.
        this.data = data;
    }

    @Override
    public void byte2proto(byte[] originData, int useData, String vin) {

    }

    @Override
    public byte[] proto2byte() {
        // If the data is null, a single zero byte is sent, and the replacement stays in the field.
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
