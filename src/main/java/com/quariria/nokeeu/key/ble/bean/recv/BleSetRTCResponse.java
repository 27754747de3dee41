/*
 * Decodes the reply to setting the RTC: byte2proto copies the payload two bytes past offset and
 * passes it to parseResData, which has an empty body, so nothing is read from it. An empty payload
 * is only logged, with no exception and no error callback.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

/**
 * 设置RTC响应
 * <p>
 */
@CommandProtocol(description = "设置RTC响应体", gattProtocolArray = @GattProtocol(messageId = -112))
public class BleSetRTCResponse extends BleBaseResponse {
    private static final String TAG = "BleSetRTCResponse";
    /**
     * This is never reassigned in this class, so getErrorCode returns the empty string.
     */
    private String errorCode = "";

    @Override
    public void byte2proto(byte[] resultByte, int offset, String carKey) throws BleBizException {
        super.byte2proto(resultByte, offset, carKey);
        int hex = 2;
        int start = offset + hex;  // 0X9000-指令应答消息ID
        int end = resultByte.length - start;
        if (end > 0) {
            byte[] bytes = new byte[end];
            System.arraycopy(resultByte, start, bytes, 0, bytes.length);
            parseResData(bytes);
        } else {
            LogUtils.e(TAG, "信息交换返回数据异常");
        }
    }

    public String getErrorCode() {
        return errorCode;
    }

    // 响应数据当前不做解析
    private void parseResData(byte[] resData) {
    }
}
