/*
 * Receives a reply on the ciphertext custom channel. byte2proto skips two bytes after startIndex
 * and passes the body with the slot id to DKTAHelper.parseCmd. On success it keeps the returned
 * bytes as data and sets result to the fixed value -13, without inspecting the bytes. Failures and
 * exceptions are only logged under TAG and never reported through onProtocolParseError, so data
 * stays null and result stays 0.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandProtocol(description = "密文自定义通道，一问一答，暴露给App", gattProtocolArray = {@GattProtocol(messageId = -112)})
public class BleCustomCiphertextResponse extends BleBaseResponse {
    private static final String TAG = "BleInnerCustomCiphertextResponse";

    // Null until parseCmd succeeds and its returned bytes are stored.
    private byte[] data = null;

    // Stays 0 unless parsing succeeds.
    private byte result = 0;

    private void parseResult() {
        // The result does not depend on the payload; any successful parse yields -13.
        setResult((byte) -13);
    }

    @Override
    public void byte2proto(byte[] dataBuffer, int startIndex, String soltId) throws BleBizException {
        super.byte2proto(dataBuffer, startIndex, soltId);

        int deviceType = 2;
        // With a 12-byte buffer and startIndex 2, bodyLen is 8 and bytes 4 to 11 are copied.
        int bodyLen = dataBuffer.length - deviceType - startIndex - 0;
        if (bodyLen > 0) {
            byte[] out = new byte[bodyLen];
            System.arraycopy(dataBuffer, startIndex + 2, out, 0, bodyLen);

            // Wraps parseCmd as well, so its exceptions and the cast of getResData are both only
            // logged.
            try {

                TAResult taResult = DKTAHelper.getInstance().parseCmd(soltId, out);
                if (taResult.isSuccess()) {
                    setData((byte[]) taResult.getResData());
                    LogUtils.e(TAG, "parse result success");
                    parseResult();

                } else {
                    LogUtils.e(TAG, "parse result failed ：" + taResult.toString());
                }
            } catch (Exception e) {
                LogUtils.e(TAG, "parse result error : " + e.toString());
            }

        } else {
            LogUtils.e(TAG, "onReceivePack data is Empty");
        }
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public byte getResult() {
        return result;
    }

    public void setResult(byte result) {
        this.result = result;
    }
}
