/*
 * Decodes the reply to a multi-module calibration upload: byte2proto takes the payload two bytes
 * past offset, lets the security helper's parseCmd process it under carKey, stores the returned
 * bytes and calls parseResult to fill action, result and reason. Every failure path, whether an
 * empty payload, an unsuccessful parseCmd or an exception while storing or parsing, ends in
 * onProtocolParseError rather than a thrown exception. The byte positions read depend on the
 * configured GATT version.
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
 * 多模块标定信息上传响应体
 * <p>
 */
@CommandProtocol(description = "多模块标定信息上传响应体", gattProtocolArray = @GattProtocol(messageId = -112))
public class BleSendMultiCalibrationResponse extends BleBaseResponse {

    private byte[] data = null; // 临时存储数据

    private byte action = 0x00;
    private byte result = 0x00;
    private byte reason = 0x00;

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

    public void setReason(byte reason) {
        this.reason = reason;
    }

    public void setResult(byte result) {
        this.result = result;
    }

    @Override
    public void byte2proto(byte[] resultByte, int offset, String carKey) throws BleBizException {
        super.byte2proto(resultByte, offset, carKey);
        int hex = 2;
        int start = offset + hex; // 0X9000-指令应答消息ID
        // Payload length after the message ID; a 12-byte frame with offset 2 gives start 4 and end
        // 8.
        int end = resultByte.length - start;
        if (end > 0) {
            byte[] bytes = new byte[end];
            System.arraycopy(resultByte, start, bytes, 0, bytes.length);
            TAResult taData = DKTAHelper.getInstance().parseCmd(carKey,bytes);
            LogUtils.i(this, "data : BleSendMultiCalibrationResponse parseCmd : " + taData.isSuccess());
            if (taData.isSuccess()) {
                // Both the cast of resData to byte[] and parseResult sit in this try, so either
                // one failing becomes a parse error.
                try {
                    setData((byte[]) taData.getResData());
                    parseResult();
                } catch (Exception e) {
                    onProtocolParseError("parseResult error");
                }
            } else {
                onProtocolParseError("parseCmd not success");
            }
        } else {
            LogUtils.e(this, "BleSendMultiCalibrationResponse onReceivePack data is Empty");
            onProtocolParseError("onReceivePack data is Empty");
        }
    }

    /**
     * 解析结果
     * <p>
     */
    private void parseResult() {
        LogUtils.d(this, ByteTools.hexBytes2String(getData()));
        // 0X0001-操作行为
        // 0X01-1字节：多模块标定信息上传
        int len = 0;
        byte[] bytes = getData();
        // Shorter replies are logged and skipped without an error callback; the check also keeps
        // the index-2 reads in both branches in range.
        if (bytes.length < 3) {
            LogUtils.e(this, "指令返回结果长度小于3，有可能是非标准数据");
            return;
        }
        if (SDKConfigManager.getGattVersion() == 1) {
            parseResultV1();
        } else {
            // The non-version-1 layout is action, result, reason in bytes 0 to 2; the 0xFF mask
            // and cast give back the same byte.
            setAction((byte) (bytes[len] & 0xFF));
            // 0X0002-上传结果
            // 0X01-1字节： 成功； 0x00 失败
            setResult((byte) (bytes[len + 1] & 0xFF));
            // 0X0003-原因值
            setReason(bytes[len + 2]);
        }
    }

    /**
     * 解析命令通用返回结构，版本一
     */
    private void parseResultV1() {
        byte[] bytes = getData();
        // Version 1 takes the result from byte 2, not byte 1, and fixes reason at zero; payload 01
        // 07 00 gives action 1, result 0, reason 0.
        setAction(bytes[0]);
        setResult(bytes[2]);
        setReason((byte) 0x00);
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
