/*
 * Receives an unencrypted vehicle message (ID 0xD0) and keeps every byte after the header offset
 * as an opaque payload for the app; nothing inside it is parsed, and proto2byte produces an empty
 * reply.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandProtocol(description = "车端明文UDP消息，SDK不响应，不处理，只把data数据返回给App",
        gattProtocolArray = {
        @GattProtocol(messageId = (byte) 0xD0)}
)
public class BleVehicleUDPPlaintextResponse extends BleBaseResponse {

    private byte[] data = null;

    @Override
    public void byte2proto(byte[] data, int offsetTotal, String vin) {
        if (data != null && data.length > offsetTotal) {
            // The payload is everything past offsetTotal. A 10-byte packet with offsetTotal 4
            // yields 6 bytes. If the packet is null or no longer than the offset, data stays null.
            int dataLen = data.length - offsetTotal;
            this.data = new byte[dataLen];
            System.arraycopy(data, offsetTotal, this.data, 0, this.data.length);
        }
    }

    @Override
    public byte[] proto2byte() {
        return new byte[0];
    }

    /**
     * 获取数据data
     */
    public byte[] getData() {
        // Hands out the payload through ByteTools.cloneBytes rather than returning the field
        // itself.
        return ByteTools.cloneBytes(data);
    }
}
