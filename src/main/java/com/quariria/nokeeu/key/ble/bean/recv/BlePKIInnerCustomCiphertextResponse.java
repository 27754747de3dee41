/*
 * Decrypts the payload of an incoming BLE response for use inside the SDK. byte2proto runs the
 * base parse, copies everything from two bytes past the offset, and decrypts it through the
 * DKTAHelper singleton with the key id. On success the plaintext goes into data and result is set.
 * Failures and exceptions are only logged, so a failed packet leaves data null and result at 0
 * rather than throwing.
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
 * 内部密文自定义通道，一问一答，仅限SDK业务使用，不可暴露给App
 */
@CommandProtocol(
        description = "内部密文自定义通道，一问一答，仅限SDK业务使用，不可暴露给App",
        gattProtocolArray = {
            @GattProtocol(messageId = -112)
        }
)
public class BlePKIInnerCustomCiphertextResponse extends BleBaseResponse {

    private static final String TAG = "BleInnerCustomCiphertextResponse";
    private byte[] data = null;
    // getResult returns this field instead of the base class code. It is 0 until a decrypt
    // succeeds.
    private byte result = 0;

    public BlePKIInnerCustomCiphertextResponse() {
    }


    // Reached only on a successful decrypt, so 0xF3 tells callers that data is filled.
    private void parseResult() {
        setResult((byte) 0xF3);
    }


    @Override
    public void byte2proto(byte[] bytes, int offset, String keyId) throws BleBizException {
        super.byte2proto(bytes, offset, keyId);

        // Example: with offset 3 and a 10-byte packet, the ciphertext starts at index 5 and is 5
        // bytes long.
        int queryOffset = offset + 2;
        int resultDataLen = bytes.length - queryOffset - 0;
        int queryOffset2 = queryOffset + 0;

        if (resultDataLen > 0) {
            byte[] dataFinal = new byte[resultDataLen];
            System.arraycopy(bytes, queryOffset2, dataFinal, 0, resultDataLen);

            try {
                //解密
                TAResult result = DKTAHelper.getInstance().pkiDecrypt(keyId, dataFinal);
                if (result.isSuccess()) {
                    setData((byte[]) result.getResData());
                    // Unlike the success path's data, this log line carries no payload details.
                    LogUtils.e(TAG, "parse result success");
                    parseResult();
                }else {
                    LogUtils.e(TAG, "parse result failed ："+result.toString());
                }
            } catch (Exception e) {
                // Catches both pkiDecrypt errors and a failed cast of resData to byte[]. Either
                // way the fields keep their previous values.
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
