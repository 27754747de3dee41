/*
 * Parses the automatic parking update reply. Bytes after the two-byte URI go to
 * DKTAHelper.parseCmd, and the returned bytes are split into action, result and reason using a
 * layout chosen by SDKConfigManager.getGattVersion(). Every failure goes through
 * onProtocolParseError, which logs and throws BleBizException 302.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * @Description: 自动泊车更新响应体
 */
@CommandProtocol(
        description = "\u81ea\u52a8\u6cca\u8f66\u66f4\u65b0\u54cd\u5e94\u4f53",
        gattProtocolArray = @GattProtocol(messageId = -112))
public class BleAutoParkingUpdateResponse extends BleBaseResponse {

    private byte action = 0;
    private byte result = 0;
    private byte reason = 0;
    private byte[] data = null;

    /**
     * Uses the same framing as the other replies: the payload begins at offset + 2 and runs to the
     * end of body.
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
            TAResult tar = DKTAHelper.getInstance().parseCmd(algName, dataBytes);
            LogUtils.i(this, "data : BleAutoParkingUpdateResponse : " + tar.isSuccess());
            if (tar.isSuccess()) {
                try {
                    setData((byte[]) tar.getResData());
                    parseResult();
                } catch (Exception e) {
                    // Exceptions from the cast or from parseResult, such as a null result array,
                    // become the generic parse error.
                    onProtocolParseError("parseResult error");
                }

            } else {
                onProtocolParseError("parseCmd not success");
            }
        } else {
            LogUtils.e(this, "BleAutoParkingUpdateResponse onReceivePack data is Empty");
            onProtocolParseError("onReceivePack data is Empty");
        }

    }

    /**
     * GATT version 1 uses the V1 layout; any other version reads bytes 0, 1 and 2 as action,
     * result and reason. Example: data 01 00 02 gives action 1, result 0, reason 2 here, but
     * reason 0 under version 1.
     */
    private void parseResult() {
        LogUtils.d(this, "自动泊车返回结果:" + ByteTools.hexBytes2String(getData()));

        if (SDKConfigManager.getGattVersion() == 1) {
            parseResultV1();
            return;
        }

        if (getData().length < 3) {
            LogUtils.e(this, "返回结果长度小于3，有可能是非标准数据");
            return;
        }

        setAction(getData()[0]);
        setResult(getData()[1]);
        setReason(getData()[2]);
    }

    /**
     * Still requires 3 bytes, but reads only the first two and forces reason to 0. Shorter data
     * only logs and leaves all three fields unchanged.
     */
    private void parseResultV1() {
        if (getData().length < 3) {
            LogUtils.e(this, "返回结果长度小于3，有可能是非标准数据");
            return;
        }

        setAction(getData()[0]);
        setResult(getData()[1]);
        setReason((byte) 0x00);
    }

    public byte getAction() {
        return action;
    }

    public byte[] getData() {
        return data;
    }

    public byte getReason() {
        return reason;
    }

    @Override
    public byte getResult() {
        return result;
    }

    public void setAction(byte action) {
        this.action = action;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    private void setReason(byte reason) {
        this.reason = reason;
    }

    public void setResult(byte result) {
        this.result = result;
    }
}
