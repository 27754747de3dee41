/*
 * Handles the reply to a custom ciphertext business command. The payload after outerId plus two
 * bytes is decrypted with DKTAHelper.pkiDecrypt and kept as data. The result code is not read from
 * the payload: parseResult sets it to a fixed 0xF3 after each successful decryption. Every
 * failure, whether an empty payload, an unsuccessful decryption or an exception, ends in
 * BleBizException(302).
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * 类描述：密文自定义业务响应体
 */
@CommandProtocol(description = "密文自定义业务响应体", gattProtocolArray = {
        @GattProtocol(messageId = -112)
})
public class BlePKICiphertextConfigResponse extends BleBaseResponse {
    private byte[] data = null;
    private byte result = 0; // 执行结果

    @Override
    public byte getResult() {
        return result;
    }

    @Override
    public void byte2proto(byte[] inBuffer, int outerId, String tag) throws BleBizException {
        super.byte2proto(inBuffer, outerId, tag);
        int dataLen = inBuffer.length - outerId - 2 - 0;
        if (dataLen > 0) {
            byte[] data = new byte[dataLen];
            // The two bytes after outerId are skipped. For example, a 16-byte buffer with outerId
            // 2 gives 12 bytes, copied from index 4.
            System.arraycopy(inBuffer, outerId + 2, data, 0, data.length);
            try {
                TAResult result = DKTAHelper.getInstance().pkiDecrypt(tag, data);
                if (result.isSuccess()) {
                    setData((byte[]) result.getResData());

                    LogUtils.e(BlePKICiphertextConfigResponse.class,  "parse result success");

                    parseResult();
                    // Returning here is the only way out of the try block that does not throw.
                    return;
                }

                String errorMsg = result.toString();
                LogUtils.e(BlePKICiphertextConfigResponse.class,  "parse result failed ：" + errorMsg);
                // The catch below catches this exception, logs it again through e.toString(), and
                // replaces it with a new BleBizException(302).
                throw  new BleBizException(302);
            } catch (Exception e) {
                String errorMsg = e.toString();
                LogUtils.e(BlePKICiphertextConfigResponse.class,  "parse result error : " + errorMsg);
                throw  new BleBizException(302);
            }

        } else {
            LogUtils.e(BlePKICiphertextConfigResponse.class,  "onReceivePack data is Empty");
            throw  new BleBizException(302);
        }
    }

    private void parseResult() {
        // Always the same value, whatever the decrypted bytes contain.
        setResult((byte) 0xF3);
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setResult(byte result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
