/*
 * Keeps the payload of a certificate-sending response as received, with no decryption. byte2proto
 * runs the base parse and copies everything from two bytes past the offset into data. isSuccess
 * checks the base result code.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;

/**
 * PKI体系 发送证书到车端请求响应体
 **/
@CommandProtocol(
    description = "PKI体系，下发证书到车端请求响应体",
    gattProtocolArray = {
            @GattProtocol(
                    messageId = -112
            )
    }
)
public class BlePKISendClearCertResponse extends BleBaseResponse {

    private byte[] data;

    public BlePKISendClearCertResponse() {
        // An empty default keeps getData non-null when the packet has no payload.
        this.data = new byte[0];
    }

    @Override
    public void byte2proto(byte[] bytes, int startOffset, String keyId) throws BleBizException {
        super.byte2proto(bytes, startOffset, keyId);
        int dataOffset = startOffset + 2;
        // Example: offset 2 in a 7-byte packet copies the 3 bytes at indexes 4 to 6.
        int dataLen = bytes.length - dataOffset;

        if (dataLen > 0) {
            this.data = new byte[dataLen];
            System.arraycopy(bytes, dataOffset, this.data, 0, dataLen);
        }
    }

    public byte[] getData() {
        return data;
    }

    public boolean isSuccess() {
        // getResult is not overridden in this class, so this compares the code parsed by the base
        // class.
        return this.getResult() == 0x00;
    }
}
