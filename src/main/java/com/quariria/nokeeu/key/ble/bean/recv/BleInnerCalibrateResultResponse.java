/*
 * Holds the decrypted payload of the vehicle's manual-calibration upload, message id 0x12.
 * byte2proto takes every byte from index to the end, without skipping a header or calling the base
 * parser, and passes them with type to DKTAHelper.parseCmd. On success the result becomes data;
 * otherwise an error is logged and data keeps its earlier value.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandProtocol(description = "车端手动标定参数上传响应体", gattProtocolArray = {
        @GattProtocol(messageId = 0x12)
})
public class BleInnerCalibrateResultResponse extends BleBaseResponse {

    private byte[] data;

    public BleInnerCalibrateResultResponse() {
        super();
        // Starting with an empty array gives getData and toString an array to work on before any
        // successful parse.
        data = new byte[0];
    }

    @Override
    public void byte2proto(byte[] protoData, int index, String type) {
        if (protoData != null) {
            // A null frame, or one with nothing past index, is skipped without logging, leaving
            // data unchanged.
            if (protoData.length > index) {
                byte[] encryData = new byte[protoData.length - index];
                System.arraycopy(protoData, index, encryData, 0, encryData.length);
                TAResult taResult = DKTAHelper.getInstance().parseCmd(type, encryData);
                if (taResult.isSuccess()) {
                    data = (byte[]) taResult.getResData();
                } else {
                    LogUtils.e(this, "BleInnerCalibrateResultResponse parse error");
                }
            }
        }
    }

    @Override
    public byte[] proto2byte() {
        // Serializing this receive-side type produces no bytes.
        return new byte[0];
    }

    public byte[] getData() {
        return ByteTools.cloneBytes(data);
    }

    @Override
    public String toString() {
        return "BleInnerCalibrateResultResponse {"
                + "data=" + ByteTools.hexBytes2String(data)
                + '}';
    }
}
