/*
 * Decodes the device's reply to a multi-module calibration command. byte2proto strips the frame
 * prefix and hands the remaining bytes to DKTAHelper.parseCmd with the tag. On success it stores
 * the returned plain bytes, and parseResult splits them into action, result and reason. Which
 * bytes feed result and reason depends on the GATT version read from SDKConfigManager at parse
 * time. A failure at any step goes to the inherited onProtocolParseError and sets no fields, so
 * action, result and reason keep their prior values (0 on a new object).
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * 类描述：多模块校准指令响应体
 */
@CommandProtocol(description = "多模块校准指令响应体", gattProtocolArray = {
        @GattProtocol(messageId = -112)
})
public class BleMultiCalibrationResponse extends BleBaseResponse {
    private byte[] data = null;
    private byte action = 0; // 指令ID
    private byte result = 0; // 执行结果
    private byte reason = 0; // 描述

    @Override
    public byte getResult() {
        return result;
    }

    @Override
    public void byte2proto(byte[] inBuffer, int outerId, String tag) throws BleBizException {
        super.byte2proto(inBuffer, outerId, tag);
        // The payload is whatever follows outerId plus two bytes. For example, a 20-byte buffer
        // with outerId 4 gives 14 bytes, copied from index 6. A length of zero or less takes the
        // empty-payload error branch.
        int dataLen = inBuffer.length - outerId - 2 - 0;
        if (dataLen > 0) {
            byte[] data = new byte[dataLen];
            System.arraycopy(inBuffer, outerId + 2, data, 0, data.length);
            TAResult result = DKTAHelper.getInstance().parseCmd(tag, data);
            LogUtils.i(this, "data : BleMultiCalibrationResponse : " + result.isSuccess());
            if (result.isSuccess()) {
                try {
                    // Any exception from the cast or from parsing, such as a result that is not a
                    // byte[], is reported as a parse error and not propagated.
                    setData((byte[]) result.getResData());
                    parseResult();
                } catch (Exception e) {
                    onProtocolParseError("parseResult error");
                }
            } else {
                onProtocolParseError("parseCmd not success");
            }
        } else {
            LogUtils.e(this,  "BleMultiCalibrationResponse onReceivePack data is Empty");
            onProtocolParseError("onReceivePack data is Empty");
        }
    }

    private void parseResult() {
        LogUtils.d(this, "蓝牙校准返回数据:" + ByteTools.hexBytes2String(getData()));
        // Replies shorter than three bytes are logged and ignored, which leaves action, result and
        // reason untouched. This check runs before the version branch, so it guards both layouts.
        if (getData().length < 3) {
            LogUtils.e(this, "指令返回结果长度小于3，有可能是非标准数据");
            return;
        }

        // Example payload {0x10, 0x00, 0x05}: version 1 gives action 0x10, result 0x05 and reason
        // 0. Other versions give action 0x10, result 0x00 and reason 0x05.
        if (SDKConfigManager.getGattVersion() == 1) {
            parseResultV1();
            return;
        }

        setAction(getData()[0]);
        setResult(getData()[1]);
        setReason(getData()[2]);
    }

    private void parseResultV1() {

        setAction(getData()[0]);
        // Version 1 skips byte 1 and takes the result from byte 2. The length check in parseResult
        // guarantees that index 2 exists.
        setResult(getData()[2]);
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

    public void setAction(byte action) {
        this.action = action;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setReason(byte reason) {
        this.reason = reason;
    }

    public void setResult(byte result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

}
