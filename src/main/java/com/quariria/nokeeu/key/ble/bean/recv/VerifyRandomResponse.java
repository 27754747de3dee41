/*
 * Validates a reply with message ID 0x90 that shares its description with the write-random
 * response. After base header parsing it only enforces a minimum body size and keeps nothing from
 * the body.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;

@CommandProtocol(description = "写随机数响应体",
        gattProtocolArray = {
                @GattProtocol(messageId = (byte) 0x90)
        }
)
public class VerifyRandomResponse extends BleBaseResponse {
    private int result = 0;

    @Override
    public void byte2proto(byte[] recvPackData, int offsetTotal, String vin) throws BleBizException {
        super.byte2proto(recvPackData, offsetTotal, vin);

        int dataLen = recvPackData.length - offsetTotal;
        // Fewer than six bytes after offsetTotal is rejected with code 302. For example, a 9-byte
        // packet with offset 4 leaves 5 bytes and throws.
        if (dataLen < 6) {
            throw new BleBizException(302);
        }
    }

    @Override
    public byte[] proto2byte() {
        return super.proto2byte();
    }
}
