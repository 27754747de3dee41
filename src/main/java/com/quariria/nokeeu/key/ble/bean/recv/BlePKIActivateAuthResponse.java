/*
 * Handles the reply to the PKI activation identity check. The bytes after offset plus two are
 * passed unchanged to DKTAHelper.requestSessionWithSERootCert. The outcome is reduced to a single
 * code: 0 means success, a failed TA call yields its error code, and an empty payload yields 8000.
 * A failed session throws nothing; callers read isSuccess or getAuthResultCode instead.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * 类描述：蓝牙身份验证模块 响应体 PKI激活阶段
 */
@CommandProtocol(description = "PKI激活阶段身份认证请求响应体", gattProtocolArray = {
        @GattProtocol(messageId = -112)
})
public class BlePKIActivateAuthResponse extends BleBaseResponse {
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
        super.byte2proto(data, offset, tag);
        // For example, a 12-byte frame with offset 3 leaves 7 bytes, starting at index 5, for the
        // session request.
        int buffLen = data.length - offset - 2 - 0;
        if (buffLen > 0) {
            byte[] buff = new byte[buffLen];
            System.arraycopy(data, offset + 2, buff, 0, buff.length);
            LogUtils.i(this, "pki activate auth result = " + ByteTools.hexBytes2String(buff));

            TAResult result = DKTAHelper.getInstance().requestSessionWithSERootCert(tag, buff);
            LogUtils.i(this, "pki activate requestSessionWithSERootCert result :" + result.isSuccess());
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
}
