/*
 * Keeps a UDP message's bytes as raw data; nothing is decrypted in this class, and with no setter,
 * data changes only through byte2proto.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * <p>Description:车端密文UDP消息，SDK不响应，不处理，只把data数据解密后返回给App</p>
 */

@CommandProtocol(description = "车端密文UDP消息，SDK不响应，不处理，只把data数据解密后返回给App", gattProtocolArray = @GattProtocol(messageId = -47))
public class BleVehicleUDPCiphertextResponse extends BleBaseResponse {


    private byte[] data = null;

    @Override
    public void byte2proto(byte[] bytes, int i, String s) {
        // Copies from offset itself, without the two-byte skip the other responses use; e.g. 8
        // bytes at offset 2 keep bytes 2 to 7.
        int index = i;
        if (bytes != null && bytes.length > index) {
            data = new byte[bytes.length - index];
            System.arraycopy(bytes, index, data, 0, data.length);
        }
    }

    @Override
    public byte[] proto2byte() {
        return new byte[0];
    }

    public byte[] getData() {
        return ByteTools.cloneBytes(data);
    }
}
