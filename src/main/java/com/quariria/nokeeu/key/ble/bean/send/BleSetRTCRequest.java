/*
 * Sends the RTC time bytes given to setRtcTime through withUri, after the base proto2byte runs,
 * with a 3000 ms timeout.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.BleSetRTCResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;

/**
 * 设置RTC时间的请求
 */
@CommandProtocol(description = "设置RTC时间",
                 gattProtocolArray = @GattProtocol(messageId = 0x05),
                 responseClass = BleSetRTCResponse.class)
public class BleSetRTCRequest extends BleBaseRequest {

    /**
     * Stays empty until setRtcTime is called, so an unset request passes zero bytes to withUri.
     */
    private byte[] rtcTimeBytes = new byte[0];

    @Override
    public byte[] proto2byte() {
        super.proto2byte();
        return withUri(rtcTimeBytes);
    }

    public void setRtcTime(byte[] dataPack) {
        // Keeps the caller's array itself, so later changes to it show up in the next proto2byte.
        rtcTimeBytes = dataPack;
    }

    @Override
    public void byte2proto(byte[] dataPack, int typeIndex, String methodName) {

    }

    @Override
    public long getTimeoutMillisecond() {
        return 3000L;
    }
}
