/*
 * Handles the reply to session-key negotiation: byte2proto passes the payload two bytes past
 * offset, with carKey, to the security helper's parseSessionAuth. Success is only logged; a failed
 * parse or an empty payload is reported through onProtocolParseError, and proto2byte returns an
 * empty array since nothing is encoded.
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
 * 会话秘钥协商响应
 * <p>
 */
@CommandProtocol(description = "会话秘钥协商响应体", gattProtocolArray = @GattProtocol(messageId = -112))
public class BleSessionResponse extends BleBaseResponse {

    @Override
    public void byte2proto(byte[] resultByte, int offset, String carKey) throws BleBizException {
        super.byte2proto(resultByte, offset, carKey);
        int hex = 2;
        int start = offset + hex; // 0X9000-指令应答消息ID
        int end = resultByte.length - start;
        // An end of zero or less means the frame held nothing past the message ID.
        if (end > 0) {
            byte[] bytes = new byte[end];
            System.arraycopy(resultByte, start, bytes, 0, bytes.length);
            // Only isSuccess of the helper's result is used; this class stores nothing from the
            // reply.
            TAResult result = DKTAHelper.getInstance().parseSessionAuth(carKey,bytes);
            LogUtils.i(this, "parseSessionAuth:" + result.isSuccess());
            if (result.isSuccess()) {
                LogUtils.i(this, "parseSessionAuth parse success");
            } else {
                // On failure the whole payload is logged in hex before the error callback.
                LogUtils.e(this, "parseSessionAuth err : " + ByteTools.hexBytes2String(bytes));
                onProtocolParseError("会话建立失败！");
            }
        } else {
            LogUtils.e(this, "onReceivePack data is Empty");
            onProtocolParseError("会话建立失败，数据为空");
        }
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    @Override
    public byte[] proto2byte() {
        return new byte[0];
    }
}
