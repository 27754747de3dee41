/*
 * Handles the reply to a write-random request (message ID 0x90). The base response parses the
 * header, and this class then only logs how many bytes follow the header and a further two-byte
 * field. No payload is stored, and toString dumps the object as JSON through Gson.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

@CommandProtocol(description = "写随机数响应体",
        gattProtocolArray = {
                @GattProtocol(messageId = (byte) 0x90)
        }
)
public class BleWriteRandomResponse extends BleBaseResponse {

    @Override
    public void byte2proto(byte[] rawBytes, int offsetTotal, String vin) throws BleBizException {
        super.byte2proto(rawBytes, offsetTotal, vin);
        // Counts the bytes after offsetTotal plus two. For example, 20 bytes with offset 4 gives
        // 14. The value only feeds the log line.
        int dataLen = rawBytes.length - (offsetTotal + 2) + 0;
        LogUtils.i(this, "BleWriteRandomResponse : dataLen : " + dataLen);
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
