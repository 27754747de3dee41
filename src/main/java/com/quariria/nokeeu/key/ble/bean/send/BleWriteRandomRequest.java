/*
 * Holds the random bytes for message id 0x40 and sends them unchanged from proto2byte.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.BleWriteRandomResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * <p> 写随机数请求
 */
@CommandProtocol(
        description = "写随机数请求",
        responseClass = BleWriteRandomResponse.class,
        gattProtocolArray = @GattProtocol(messageId = 0x40)
)
public class BleWriteRandomRequest extends BleBaseRequest {

    /**
     * Starts as four zero bytes, so an unset request sends four zeros.
     */
    private byte[] data = new byte[4];

    @Override
    public void byte2proto(byte[] byteArr, int pos, String childType) {
        // NONE
    }

    @Override
    public byte[] proto2byte() {
        // Returns the stored array itself, whereas getData passes it through ByteTools.cloneBytes.
        return data;
    }

    public byte[] getData() {
        return ByteTools.cloneBytes(data);
    }

    public void setData(byte[] data) {
        this.data = ByteTools.cloneBytes(data);
    }

}
