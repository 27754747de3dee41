/*
 * Decodes the reply to a single-module calibration upload: byte2proto takes the payload two bytes
 * past offset, has the security helper's parseCmd process it under carKey, stores the returned
 * bytes directly in data and calls parseResult to fill action, result and reason. An empty
 * payload, an unsuccessful parseCmd or an exception inside parseResult is reported through
 * onProtocolParseError. The bytes read depend on the configured GATT version.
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
 * 单模块标定信息上传响应体
 * <p>
 */
@CommandProtocol(description = "单模块标定信息上传响应体", gattProtocolArray = @GattProtocol(messageId = -112))
public class BleSendSingleCalibrationResponse extends BleBaseResponse {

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
        // An 8-byte frame with offset 1 gives start 3 and a 5-byte payload; zero or less means
        // only the header and message ID arrived.
        int end = resultByte.length - start;
        if (end > 0) {
            byte[] bytes = new byte[end];
            System.arraycopy(resultByte, start, bytes, 0, bytes.length);
            TAResult taData = DKTAHelper.getInstance().parseCmd(carKey,bytes);
            LogUtils.i(this, "data : BleSendSingleCalibrationResponse : " + taData.isSuccess());
            if (taData.isSuccess()) {
                // This is assigned outside the try, so a ClassCastException from this cast is not
                // converted into a parse error and propagates to the caller.
                data = (byte[]) taData.getResData();
                try {
                    parseResult();
                } catch (Exception e) {
                    onProtocolParseError("parseResult error");
                }
            } else {
                onProtocolParseError("parseCmd not success");
            }
        } else {
            LogUtils.e(this, "BleSendSingleCalibrationResponse onReceivePack data is Empty");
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
        // 0X02-1字节：单模块标定信息上传
        int len = 0;
        byte[] bytes = getData();
        // Under three bytes the reply is only logged, with no error callback, and the fields keep
        // their current values.
        if (bytes.length < 3) {
            LogUtils.e(this, "指令返回结果长度小于3，有可能是非标准数据");
            return;
        }
        if (SDKConfigManager.getGattVersion() == 1) {
            parseResultV1();
        } else {
            // In the default layout, bytes 0, 1 and 2 are action, result and reason; masking then
            // casting leaves each byte as received.
            setAction((byte) (bytes[len] & 0xFF));
            // 0X0002-上传结果
            // 0X01-1字节：成功； 0x00失败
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
        // Version 1 reads the result from byte 2 and sets reason to zero; payload 02 00 01 yields
        // action 2, result 1, reason 0.
        setAction(bytes[0]);
        setResult(bytes[2]);
        setReason((byte) 0x00);
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
