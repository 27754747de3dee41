/*
 * Parses the reply to the identity-authentication request, registered under message id -112.
 * Base-class parsing runs first, and then every byte after a two-byte prefix past offset is copied
 * into authResponseData. An empty body leaves the empty default in place and only logs an error.
 */
package com.quariria.nokeeu.key.xplan.ble.response;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.bean.recv.BleBaseResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandProtocol(description = "身份认证请求响应体",
        gattProtocolArray = @GattProtocol(messageId = -112))
public class BleTrustKeyAuthResponse extends BleBaseResponse {
    private static final String TAG               = "BleTrustKeyAuthResponse";
    /**
     * Starts empty rather than null, so the getter returns a zero-length array when no body
     * arrived.
     */
    private              byte[] authResponseData  = new byte[0];

    @Override
    public void byte2proto(byte[] protocol, int offset, String className)
            throws BleBizException {
        super.byte2proto(protocol, offset, className);
        // Skips two bytes past offset; for example, a length of 20 with offset 0 gives start 2 and
        // 18 body bytes.
        int start = offset + 2;
        int contentLength = protocol.length - start;
        // A zero or negative length, meaning protocol is no longer than offset + 2, keeps the
        // empty array.
        if (contentLength > 0) {
            byte[] data = new byte[contentLength];
            System.arraycopy(protocol, start, data, 0, data.length);
            authResponseData  = data;
            LogUtils.i(TAG, "trust key auth response " + ByteTools.hexBytes2String(getAuthResponseData()));
        } else {
            LogUtils.e(TAG, "trust key auth response is Empty");
        }

    }

    public byte[] getAuthResponseData() {
        return authResponseData;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

}
