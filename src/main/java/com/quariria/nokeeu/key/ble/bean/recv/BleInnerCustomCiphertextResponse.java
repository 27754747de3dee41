/*
 * Decrypts the vehicle's reply on the internal ciphertext channel. byte2proto lets the base class
 * parse first, takes the bytes that start two past index, and passes them with type to
 * DKTAHelper.parseCmd. A successful result becomes data, and parseResult then sets result to 0xF3.
 * A failed result, an exception during decryption or an empty payload is only logged, so data
 * stays null and result stays 0 on a fresh object, and callers can tell the outcome from those two
 * values.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandProtocol(description = "内部密文自定义通道，一问一答，仅限SDK业务使用，不可暴露给App", gattProtocolArray = {
        @GattProtocol(messageId = (byte) 0x90)
})
public class BleInnerCustomCiphertextResponse extends BleBaseResponse {
    private static final String TAG = "BleInnerCustomCiphertextResponse";

    private byte[] data = null;
    private byte result = 0;

    @Override
    public void byte2proto(byte[] protoData, int index, String type) throws BleBizException {
        super.byte2proto(protoData, index, type);
        // E.g. a 20-byte frame with index 4 gives 20 - 6 = 14 cipher bytes, starting at offset 6.
        int datalen = protoData.length - (index + 2) - 0;

        //车端返回的密文信息
        if (datalen > 0) {
            byte[] businessCipher = new byte[datalen];
            System.arraycopy(protoData, (index + 2), businessCipher, 0, datalen);
            try {
                TAResult taResult = DKTAHelper.getInstance().parseCmd(type, businessCipher);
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

    private void parseResult() {
        setResult((byte) 0xF3);
    }

    @Override
    public byte getResult() {
        return result;
    }

    public byte[] getData() {
        // Returns the decrypted array itself, not a copy.
        return data;
    }

    public void setResult(byte result) {
        this.result = result;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
