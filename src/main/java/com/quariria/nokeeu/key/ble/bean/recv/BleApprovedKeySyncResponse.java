/*
 * Parses the reply to an approved key sync. After the base class reads the two-byte URI, the
 * remaining bytes go to DKTAHelper.parseCmd with the given algorithm name, and the returned bytes
 * are split into action, result and reason. An empty payload, an unsuccessful parse or an
 * exception while splitting all end in BleBizException 302.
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
 * @Description: 批准钥匙同步的响应体
 */
@CommandProtocol(
        description = "\u6279\u51c6\u94a5\u5319\u540c\u6b65\u7684\u54cd\u5e94\u4f53",
        gattProtocolArray = @GattProtocol(messageId = -112))
public class BleApprovedKeySyncResponse extends BleBaseResponse {
    private byte[] data = null;
    private byte action = 0;
    private byte result = 0;
    private byte reason = 0;
    private String paramDataStr = "";

    /**
     * The payload starts two bytes after offset, past the URI, and runs to the end of body; with
     * offset 0 and a 20-byte body, 18 bytes go to parseCmd.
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
            TAResult taResult = DKTAHelper.getInstance().parseCmd(algName, dataBytes);
            LogUtils.i(this, "parseCmd = " + taResult.isSuccess());
            if (taResult.isSuccess()) {
                // Any exception from the cast or from parseResult, such as a null result array, is
                // logged with the raw payload and rethrown as code 302.
                try {
                    setData((byte[]) taResult.getResData());
                    parseResult();
                } catch (Exception e) {
                    LogUtils.e(this, "data:BleApprovedKeySyncResponse parseResult err : " + ByteTools.hexBytes2String(dataBytes));
                    throw new BleBizException(302);
                }

            } else {
                LogUtils.e(this, "data:BleApprovedKeySyncResponse err : " + ByteTools.hexBytes2String(dataBytes));
                throw new BleBizException(302);
            }

            LogUtils.i(this, "data:BleApprovedKeySyncResponse: " + ByteTools.hexBytes2String(data));
        } else {
            LogUtils.e(this, "BleApprovedKeySyncResponse onReceivePack data is Empty");
            throw new BleBizException(302);
        }
    }

    /**
     * Overrides the base default of 0 with the byte parsed from the payload.
     */
    @Override
    public byte getResult() {
        return this.result;
    }

    /**
     * Reads action from byte 0 and result from byte 2, leaves byte 1 unread, and always sets
     * reason to 0. With fewer than 3 bytes it only logs, so action and result keep their earlier
     * values, which are 0 on a fresh object.
     */
    private void parseResult() {
        LogUtils.d(this, ByteTools.hexBytes2String(getData()));

        if (getData().length < 3) {
            LogUtils.e(this, "返回结果长度小于3，有可能是非标准数据");
            return;
        }

        setAction(getData()[0]);
        setResult(getData()[2]);
        setReason((byte) 0x00);
    }

    public byte getAction() {
        return this.action;
    }

    public byte[] getData() {
        return this.data;
    }

    public String getParamDataStr() {
        return this.paramDataStr;
    }

    public byte getReason() {
        return this.reason;
    }

    public void setAction(byte action) {
        this.action = action;
    }

    /**
     * Stores the given array itself, so a caller's later changes to it show through getData.
     */
    public void setData(byte[] data) {
        this.data = data;
    }

    public void setParamDataStr(String paramDataStr) {
        this.paramDataStr = paramDataStr;
    }

    public void setReason(byte reason) {
        this.reason = reason;
    }

    public void setResult(byte result) {
        this.result = result;
    }
}
