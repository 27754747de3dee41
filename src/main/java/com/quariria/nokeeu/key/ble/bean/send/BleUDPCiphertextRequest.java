/*
 * Carries caller-supplied bytes that proto2byte returns unchanged, with no encryption or framing
 * added here. The annotation binds it to message id 9, version 1, with no response class, and
 * byte2proto ignores its input.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandProtocol(
        description = "密文UDP消息发送，不关心蓝牙端返回数据",
        gattProtocolArray = @GattProtocol(messageId = 9, version = 1)
)
public class BleUDPCiphertextRequest extends BleBaseRequest {

    /**
     * Defaults to an empty array, so sending before setData yields an empty payload.
     */
    private byte[] data = new byte[0];

    @Override
    public void byte2proto(byte[] byteArr, int pos, String childType) {
        // NONE
    }

    @Override
    public byte[] proto2byte() {
        return packageData();
    }

    private byte[] packageData() {
        return getData();
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BleUDPCiphertextRequest:  " +
                "data = " + ByteTools.hexBytes2String(getData());
    }
}
