/*
 * Decrypts the payload of an incoming BLE response and keeps the plaintext for the caller.
 * byte2proto first lets the base class parse the packet, then treats every byte from two past the
 * offset as ciphertext and passes it, with the key id, to the DKTAHelper singleton. On success it
 * stores the plaintext and marks the result field. Decrypt failures and exceptions are only
 * logged, so callers learn the outcome from getResult and getData, not from a thrown error.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * 密文自定义通道，一问一答，暴露给App
 */
@CommandProtocol(
        description = "密文自定义通道，一问一答，暴露给App",
        gattProtocolArray = {
            @GattProtocol(messageId = -112)
        }
)
public class BlePKICustomCiphertextResponse extends BleBaseResponse {

    private static final String TAG = "BleInnerCustomCiphertextResponse";
    private byte[] data = null;
    // Stays 0 unless decryption succeeds. getResult is overridden to return this field, so callers
    // never see the result code the base class parsed.
    private byte result = 0;

    public BlePKICustomCiphertextResponse() {
    }


    // Runs only after a successful decrypt, so a result of 0xF3 means data holds the plaintext.
    private void parseResult() {
        setResult((byte) 0xF3);
    }


    @Override
    public void byte2proto(byte[] bytes, int offset, String keyId) throws BleBizException {
        super.byte2proto(bytes, offset, keyId);

        // Two bytes past the offset are skipped. For a 20-byte packet at offset 4, the ciphertext
        // is bytes 6 to 19, which is 14 bytes.
        int queryOffset = offset + 2;
        int resultDataLen = bytes.length - queryOffset - 0;
        int queryOffset2 = queryOffset + 0;

        // A packet no longer than offset plus two gives a length of zero or less, so nothing is
        // decrypted and data stays null.
        if (resultDataLen > 0) {
            byte[] dataFinal = new byte[resultDataLen];
            System.arraycopy(bytes, queryOffset2, dataFinal, 0, resultDataLen);

            try {
                //解密
                TAResult result = DKTAHelper.getInstance().pkiDecrypt(keyId, dataFinal);
                if (result.isSuccess()) {
                    setData((byte[]) result.getResData());
                    // This logs only the decrypted payload length at error level.
                    LogUtils.e(TAG, "parse result success, length : "+ (getData() == null ? 0 : getData().length));
                    parseResult();
                }else {
                    LogUtils.e(TAG, "parse result failed ："+result.toString());
                }
            } catch (Exception e) {
                // A non-byte[] resData, which fails the cast, also lands here, leaving result at
                // 0.
                LogUtils.e(TAG, "parse result error : "+e.toString());
            }
        } else {
            LogUtils.e(TAG, "onReceivePack data is Empty");
        }

    }

    public byte[] getData() {
        return data;
    }

    @Override
    public byte getResult() {
        return result;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setResult(byte result) {
        this.result = result;
    }

}
