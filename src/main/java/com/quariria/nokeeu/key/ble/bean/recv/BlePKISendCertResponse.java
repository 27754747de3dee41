/*
 * Decrypts the payload of a certificate-sending response and records whether decryption worked.
 * byte2proto runs the base parse, decrypts everything from two bytes past the offset through the
 * DKTAHelper singleton, and copies the plaintext into a fresh array. isSuccess combines the base
 * result code with the decrypt flag.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;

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
public class BlePKISendCertResponse extends BleBaseResponse {

    private byte[] data;

    // Set only when pkiDecrypt reports failure. An empty payload leaves it false, so isSuccess
    // then depends on the base result alone.
    private boolean decryptFailed;

    public BlePKISendCertResponse() {
        // Starting with an empty array means getData returns a non-null, zero-length array when
        // there is no payload or decryption fails.
        this.data = new byte[0];
    }

    @Override
    public void byte2proto(byte[] bytes, int startOffset, String keyId) throws BleBizException {
        super.byte2proto(bytes, startOffset, keyId);
        int dataOffset = startOffset + 2;
        // Example: offset 1 in a 9-byte packet gives dataOffset 3 and 6 bytes of ciphertext. A
        // length of zero or less skips decryption.
        int dataLen = bytes.length - dataOffset;

        if (dataLen > 0) {
            byte[] decryptData = new byte[dataLen];
            System.arraycopy(bytes, dataOffset, decryptData, 0, dataLen);
                // A failed decrypt leaves data empty and marks the response as unsuccessful.
                TAResult result = DKTAHelper.getInstance().pkiDecrypt(keyId, decryptData);
                if (result.isSuccess()) {
                    // There is no try here, so a resData that is not a byte[] throws
                    // ClassCastException out of byte2proto.
                    byte[] dataTemp = (byte[]) result.getResData();
                    this.data = new byte[dataTemp.length];
                    System.arraycopy(dataTemp, 0, this.data, 0, dataTemp.length);
                } else {
                    this.decryptFailed = true;
                }

        }
    }



    public byte[] getData() {
        return data;
    }

    public boolean isSuccess() {
        // Success is judged by the base class result and by whether decryption worked.
        return this.getResult() == 0x00 && !this.decryptFailed;
    }
}
