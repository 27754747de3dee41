/*
 * Parses the session authentication reply. The bytes after the two-byte URI go to
 * DKTAHelper.packageSessionAuth with the algorithm name, and the result bytes become this object's
 * data. An empty payload or an unsuccessful result throws BleBizException 302.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * @Description: 身份认证请求响应体
 */
@CommandProtocol(
        description = "\u8eab\u4efd\u8ba4\u8bc1\u8bf7\u6c42\u54cd\u5e94\u4f53",
        gattProtocolArray = @GattProtocol(messageId = -112))
public class BleAuthResponse extends BleBaseResponse {
    private byte[] data = null;

    /**
     * The payload starts at offset + 2, after the URI the base class has already read. A body with
     * nothing past that point is rejected.
     */
    @Override
    public void byte2proto(byte[] body, int offset, String algName) throws BleBizException {
        super.byte2proto(body, offset, algName);

        int fixedHeadLength = offset + 2;
        int fixedFootLength = 0;
        int dataLength = body.length - fixedHeadLength - fixedFootLength;

        if (dataLength > 0) {
            byte[] dataBytes = new byte[dataLength];
            System.arraycopy(body, fixedHeadLength, dataBytes, 0, dataLength);
            LogUtils.i(this, "auth Data = " + ByteTools.hexBytes2String(dataBytes));
            TAResult ta = DKTAHelper.getInstance().packageSessionAuth(algName, dataBytes);
            boolean success = ta.isSuccess();
            LogUtils.i(BleAuthResponse.class, "data:BleAuthResponse packageSessionAuth :" + success);

            if (ta.isSuccess()) {
                // The result is copied into a new array of the same length, so this object does
                // not share storage with the TAResult.
                byte[] tempData = (byte[]) ta.getResData();
                this.data = new byte[tempData.length];
                System.arraycopy(tempData, 0, this.data, 0, tempData.length);
            } else {
                String hex = ByteTools.hexBytes2String(dataBytes);
                LogUtils.e(BleAuthResponse.class, "data:BleAuthResponse err :" + hex);
                throw new BleBizException(302);
            }

            // This local String shadows the data field and is used only for the log line.
            String data = ByteTools.hexBytes2String(this.data);
            LogUtils.i(BleAuthResponse.class, "data:BleAuthResponse:" + data);
        } else {
            LogUtils.e(BleAuthResponse.class, "auth onReceivePack data is Empty");
            throw new BleBizException(302);
        }
    }

    /**
     * Both accessors pass through ByteTools.cloneBytes instead of handing out the field directly.
     */
    public byte[] getData() {
        return ByteTools.cloneBytes(this.data);
    }

    public void setData(byte[] data) {
        this.data = ByteTools.cloneBytes(data);
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
