/*
 * Builds the single-module calibration command: a five-byte record of 0x54, 0x03 and three
 * parameter bytes, packaged with the VIN by DKTAHelper.packageCmd. An empty array is returned when
 * packaging fails.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.BleSendSingleCalibrationResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandProtocol(description = "单模块标定指令", gattProtocolArray = {@GattProtocol(messageId = 4),
        @GattProtocol(messageId = 6, version = 1)}, responseClass = BleSendSingleCalibrationResponse.class)
public class BleSendSingleCalibrationRequest extends BleBaseRequest {
    private String vin;
    private byte[] calParam = new byte[10];

    private String getVin() {
        return vin;
    }

    @Override
    public byte[] proto2byte() {
        byte[] data = new byte[5];
        data[0] = 0x54;
        data[1] = 0x03;

        // The whole of calParam is copied into data[2..4], so it must hold at most three bytes. A
        // longer array throws IndexOutOfBoundsException, a null one throws NullPointerException,
        // and a shorter one leaves trailing zeros.
        System.arraycopy(calParam, 0, data, 2, calParam.length);

        LogUtils.i(this, "BleSendSingleCalibrationRequest " + ByteTools.hexBytes2String(data));


        TAResult taResult = DKTAHelper.getInstance().packageCmd(getVin(), data);
        byte[] withUriData = new byte[0];
        if (taResult.isSuccess()) {
            withUriData = (byte[]) taResult.getResData();
        }
        return withUriData;
    }

    @Override
    public void byte2proto(byte[] dataPack, int typeIndex, String methodName) {

    }

    /**
     * 设置参数
     *
     * @param vin   车架号
     * @param param 参数信息
     */
    public void setParam(String vin, byte[] param) {
        this.vin = vin;
        // Stores the array reference it is given.
        calParam = param;
    }

}
