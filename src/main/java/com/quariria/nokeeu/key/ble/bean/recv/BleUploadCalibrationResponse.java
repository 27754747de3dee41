/*
 * Registered for message id 18 at GATT version 1, the same id and version as BleUploadLogResponse,
 * but decodes nothing: byte2proto ignores its input and proto2byte returns an empty array.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;

/**
 * <p>Description:蓝牙端主动上传标定数据响应</p>
 */

@CommandProtocol(description = "蓝牙端主动回调标定数据响应体", gattProtocolArray = @GattProtocol(messageId = 18, version = 1))
public class BleUploadCalibrationResponse extends BleBaseResponse {
    @Override
    public void byte2proto(byte[] bytes, int i, String s) {

    }

    @Override
    public byte[] proto2byte() {
        return new byte[0];
    }
}
