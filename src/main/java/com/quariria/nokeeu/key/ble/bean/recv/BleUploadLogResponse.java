/*
 * Declares the same message id 18 and version 1 as BleUploadCalibrationResponse; byte2proto is
 * empty, so the received bytes are discarded, and proto2byte yields an empty array.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;

/**
 * <p>Description:蓝牙端主动上传日志响应</p>
 */

@CommandProtocol(description = "蓝牙端主动上传日志响应体", gattProtocolArray = @GattProtocol(messageId = 18, version = 1))
public class BleUploadLogResponse extends BleBaseResponse {
    @Override
    public void byte2proto(byte[] bytes, int i, String s) {

    }

    @Override
    public byte[] proto2byte() {
        return new byte[0];
    }
}
