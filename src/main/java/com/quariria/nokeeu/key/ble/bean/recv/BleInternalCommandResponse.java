/*
 * Keeps the raw bytes of an internal debug-command reply. After the base parse, everything from
 * two bytes past index to the end is copied into data. With no such bytes, data keeps its previous
 * value, which is an empty array on a fresh object.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;

@CommandProtocol(description = "内部调试指令响应体", gattProtocolArray = {
        @GattProtocol(messageId = (byte) 0x90)
})
public class BleInternalCommandResponse extends BleBaseResponse {
    private byte[] data;

    public BleInternalCommandResponse() {
        super();
        data = new byte[0];
    }

    @Override
    public void byte2proto(byte[] protoData, int index, String type) throws BleBizException {
        super.byte2proto(protoData, index, type);
        int datalen = protoData.length - (index + 2) - 0;

        //车端返回的数据
        if (datalen > 0) {
            data = new byte[datalen];
            System.arraycopy(protoData, (index + 2), data, 0, datalen);
        }
    }

    public byte[] getData() {
        // Returns the stored array itself, not a copy.
        return data;
    }
}
