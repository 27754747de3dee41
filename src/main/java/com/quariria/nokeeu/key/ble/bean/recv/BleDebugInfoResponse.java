/*
 * Holds the debug bytes a vehicle uploads under message id 17. Unlike the other replies,
 * byte2proto does not call the base-class byte2proto, skip two bytes or run parseCmd; it keeps
 * everything from startIndex on as data.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandProtocol(description = "车端调试信息上传响应体", gattProtocolArray = {@GattProtocol(messageId = 17)})
public class BleDebugInfoResponse extends BleBaseResponse {

    /**
     * the debug info sent by the vehicle
     */
    private byte[] data = null;

    @Override
    public byte[] proto2byte() {
        return new byte[0];
    }

    public byte[] getData() {
        return ByteTools.cloneBytes(data);
    }

    public void setData(byte[] data) {
        this.data = ByteTools.cloneBytes(data);
    }

    @Override
    public void byte2proto(byte[] dataBuffer, int startIndex, String soltId) {
        // A negative length is clamped to 0 so the array allocation never gets a negative size;
        // when startIndex equals the buffer length the body is empty.
        int resultLenth = dataBuffer.length - startIndex;
        if (resultLenth < 0) {
            resultLenth = 0;
        }

        byte[] body = new byte[resultLenth];
        System.arraycopy(dataBuffer, startIndex, body, 0, resultLenth);

        // Goes through setData, so the stored array passes through ByteTools.cloneBytes just as
        // reads through getData do.
        setData(body);
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
