/*
 * Receives a reply on the plaintext custom channel. Unlike the ciphertext reply, the body sliced
 * from two bytes past startIndex is stored as data unchanged, with no parseCmd step. result is
 * then set to the fixed value -13. An empty body or an exception is only logged, with no
 * parse-error callback.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandProtocol(description = "对外明文自定义通道，一问一答，暴露给App使用", gattProtocolArray = {@GattProtocol(messageId = -112)})
public class BleCustomPlaintextResponse extends BleBaseResponse {
    private static final String TAG = "BleInnerCustomPlaintextResponse";

    private byte[] data = null;
    // byte2proto never sets this, so it stays 0 unless setAction is called.
    private byte action = 0;

    private byte result = 0;

    private void parseResult() {
        setResult((byte) -13);
    }

    public BleCustomPlaintextResponse() {
    }

    public byte getAction() {
        return action;
    }

    public void setAction(byte action) {
        this.action = action;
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


    @Override
    public void byte2proto(byte[] dataBuffer, int startIndex, String soltId) throws BleBizException {
        super.byte2proto(dataBuffer, startIndex, soltId);
        int deviceType = 2;
        // A 10-byte buffer with startIndex 4 gives bodyLen 4, copied from index 6.
        int bodyLen = dataBuffer.length - deviceType - startIndex - 0;

        if (bodyLen > 0) {
            // This local shadows the field; setData below stores it in the field.
            byte[] data = new byte[bodyLen];
            System.arraycopy(dataBuffer, startIndex + 2, data, 0, data.length);

            try {

                setData(data);
                parseResult();

            } catch (Exception e) {
                LogUtils.e(TAG, "parseResult err : " + ByteTools.hexBytes2String(data));
            }

            // Logs the field through this.data, which by now holds the same array as the local.
            LogUtils.i(TAG, "parseResult data" + ByteTools.hexBytes2String(this.data));
        } else {
            LogUtils.e(TAG, "onReceivePack data is Empty");
        }
    }

}
