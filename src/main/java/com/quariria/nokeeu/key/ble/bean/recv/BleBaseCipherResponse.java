/*
 * Handles a generic encrypted reply. The bytes after the two-byte URI go through
 * DKTAHelper.parseCmd, and on success the result bytes become this object's data. It never throws,
 * so on a fresh object a failed parse leaves data as an empty array.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * @Description: 加密响应基类
 */
@CommandProtocol(
        description = "\u901a\u7528\u5bc6\u6587\u54cd\u5e94\u4f53",
        gattProtocolArray = @GattProtocol(messageId = -112))
public class BleBaseCipherResponse extends BleBaseResponse {

    private static final String TAG = "BleBaseCipherResponse";

    private byte[] data = new byte[]{};

    /**
     * Does not call the base parser, so uri stays 0. A body with no payload past offset + 2, or a
     * failed parse, leaves data as it was.
     */
    @Override
    public void byte2proto(byte[] body, int offset, String algName) {
        int fixedHeadLength = offset + 2;
        int fixedFootLength = 0;
        int dataLength = body.length - fixedHeadLength - fixedFootLength;

        if (dataLength > 0) {
            byte[] dataBytes = new byte[dataLength];
            System.arraycopy(body, fixedHeadLength, dataBytes, 0, dataLength);
            TAResult taResult = DKTAHelper.getInstance().parseCmd(algName, dataBytes);
            if (taResult.isSuccess()) {
                data = (byte[]) taResult.getResData();
                LogUtils.d(TAG, "response data = " + ByteTools.hexBytes2String(data));
            }
        }
    }

    public byte[] getData() {
        return ByteTools.cloneBytes(data);
    }

    @Override
    public byte[] proto2byte() {
        return new byte[0];
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

}
