/*
 * Handles the reply to the PKI connection identity check. The payload after offset plus two bytes
 * goes unchanged to DKTAHelper.requestSessionWithCert, and the outcome becomes authResultCode: 0
 * on success, the TA error code on failure, and 8000 for an empty payload. An early check for a
 * bare error code 86 would store that code and skip both the base parsing and the session request.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;

/**
 * 类描述：蓝牙身份验证模块 响应体 PKI连接阶段
 */
@CommandProtocol(description = "PKI连接阶段身份认证请求响应体", gattProtocolArray = {
        @GattProtocol(messageId = -112)
})
public class BlePKIConnectAuthResponse extends BleBaseResponse {
    private int authResultCode;

    public int getAuthResultCode() {
        return authResultCode;
    }

    @Override
    public boolean isSuccess() {
        return getAuthResultCode() == 0;
    }

    @Override
    public void byte2proto(byte[] data, int offset, String tag) throws BleBizException {

        // 首先判断是否存在纯错误码
        int errorCode = getErrorCode(data, offset);
        // Code 86 is stored as the auth result, and the method returns before super.byte2proto
        // runs.
        if (errorCode == 86) {
            authResultCode = errorCode;
            return;
        }

        super.byte2proto(data, offset, tag);
        // For example, a 10-byte frame with offset 2 leaves 6 bytes, starting at index 4, for the
        // session request.
        int buffLen = data.length - offset - 2 - 0;
        if (buffLen > 0) {
            byte[] buff = new byte[buffLen];
            System.arraycopy(data, offset + 2, buff, 0, buff.length);

            TAResult result = DKTAHelper.getInstance().requestSessionWithCert(tag, buff);
            if (result.isSuccess()) {
                authResultCode = 0;
            } else {
                authResultCode = result.getErrorCode();
            }
        } else {
            authResultCode = 8000;
            LogUtils.e(this, "auth onReceivePack data is Empty");
        }
    }

    public int getErrorCode(byte[] data, int offset) {
        // Returns 0 for any input, so byte2proto always goes on to the base parsing and the
        // session request.
        return 0;
    }
}
