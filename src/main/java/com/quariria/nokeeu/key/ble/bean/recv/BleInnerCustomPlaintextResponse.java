/*
 * Copies the vehicle's reply on the plaintext custom channel without decrypting it. After the base
 * parse, the bytes from two past index to the end become data, and parseResult sets result to
 * 0xF3. With no such bytes, only an error is logged, leaving data null and result 0 on a fresh
 * object. action is never read from the frame; it changes only through setAction.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandProtocol(description = "明文自定义通道，一问一答，仅限SDK业务使用，不可直接给App使用", gattProtocolArray = {
        @GattProtocol(messageId = (byte) 0x90)
})
public class BleInnerCustomPlaintextResponse extends BleBaseResponse {
    private static final String TAG = "BleInnerCustomPlaintextResponse";

    private byte[] data = null;
    private byte action = 0;
    private byte result = 0;

    @Override
    public void byte2proto(byte[] protoData, int index, String type) throws BleBizException {
        super.byte2proto(protoData, index, type);
        // The payload starts two bytes past index; e.g. a length of 10 with index 3 gives 10 - 5 =
        // 5 bytes.
        int datalen = protoData.length - (index + 2) - 0;

        //车端返回的信息
        if (datalen > 0) {
            byte[] plaintextData = new byte[datalen];
            System.arraycopy(protoData, (index + 2), plaintextData, 0, datalen);
            try {
                setData(plaintextData);
                parseResult();
            } catch (Exception e) {
                LogUtils.e(TAG, "parseResult err : " + ByteTools.hexBytes2String(plaintextData));
            }
            // This log sits after the try block, so it runs whether or not parseResult completed.
            LogUtils.i(TAG, "parseResult data" + ByteTools.hexBytes2String(data));
        } else {
            LogUtils.e(TAG, "onReceivePack data is Empty");
        }
    }

    private void parseResult() {
        setResult((byte) 0xF3);
    }

    public byte getAction() {
        return action;
    }

    @Override
    public byte getResult() {
        return result;
    }

    public byte[] getData() {
        // Returns the stored array itself, not a copy.
        return data;
    }

    public void setResult(byte result) {
        this.result = result;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setAction(byte action) {
        this.action = action;
    }
}
