/*
 * Decodes the reply to a single-module calibration command. byte2proto runs the base decoding and
 * passes the bytes after offset+2 to DKTAHelper.parseCmd for the connection MAC. It then stores
 * the returned bytes in data and calls parseResult, which fills action, result, reason and
 * calibrationData. The layout read depends on SDKConfigManager.getGattVersion(): version 1 goes
 * through parseResultV1, and any other version through the generic branch. An unsuccessful
 * parseCmd, or any exception while parsing, is reported through onProtocolParseError and not
 * thrown.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * <p>Description:单模块校准指令响应体</p>
 */

@CommandProtocol(description = "单模块校准指令响应体", gattProtocolArray = @GattProtocol(messageId = -112))
public class BleSingleCalibrationResponse extends BleBaseResponse {

    private byte[] data = null;
    private byte action = 0;//请求体ACTION
    private byte result = 0x00;//结果
    private byte reason = 0;//原因
    /**
     * Stays empty unless the reply's action equals the command word SpecialCommand returns for
     * 1410 and the reply passes its branch's success check.
     */
    private String calibrationData = "";

    private void parseResult() {
        LogUtils.d(this, ByteTools.hexBytes2String(getData()));
        if (SDKConfigManager.getGattVersion() == 1) {
            parseResultV1();
            return;
        }
        // Generic layout: bytes 0, 1 and 2 are action, result and reason; a shorter reply leaves
        // all fields at their defaults.
        if (getData().length < 3) {
            LogUtils.e(this, "指令返回结果长度小于3，有可能是非标准数据");
            return;
        }

        setAction(getData()[0]);
        setResult(getData()[1]);
        setReason(getData()[2]);

        if (ByteTools.byteToInt(getAction())
                == SpecialCommand.getCommandWord(1410, SDKConfigManager.getGattVersion())) {
            // Calibration bytes are 5 to 7, so at least 8 bytes are needed; e.g. the 9-byte reply
            // [a,0,r,x,x,c1,c2,c3,y] yields the hex of c1 c2 c3.
            if (getData().length >= 8 && getResult() == 0) {
                byte[] data = new byte[3];
                System.arraycopy(getData(), 5, data, 0, data.length);
                setCalibrationData(ByteTools.hexBytes2String(data));
            }
        }
    }

    private void parseResultV1() {
        // Version 1 puts the result at byte 2 and has no reason byte; a short reply is marked with
        // result 63, the same value the failure check below tests.
        if (getData().length < 3) {
            setResult((byte) 63);
            LogUtils.e(this, "指令返回结果长度小于3，有可能是非标准数据");
            return;
        }
        setAction(getData()[0]);
        setResult(getData()[2]);
        setReason((byte) 0);
        int singleCalibration = SpecialCommand.getCommandWord(1410, SDKConfigManager.getGattVersion());
        if (ByteTools.byteToInt(getAction()) == singleCalibration) {
            // Result 63 only logs a failure; any other result is rewritten to 0xF3, and every byte
            // after the first three becomes calibrationData, so a 3-byte reply yields an empty
            // string.
            if (getResult() == 63) {
                LogUtils.e(BleSingleCalibrationResponse.class, "第三次单模块标定失败了");
            } else {
                // 单模块标定成功
                setResult((byte) 0xF3);
                byte[] data2 = new byte[getData().length - 3];
                System.arraycopy(getData(), 3, data2, 0, data2.length);
                setCalibrationData(ByteTools.hexBytes2String(data2));
            }
        }
    }

    private void setCalibrationData(String calibrationData) {
        this.calibrationData = calibrationData;
    }

    @Override
    public void byte2proto(byte[] data, int offset, String connectMac) throws BleBizException {
        super.byte2proto(data, offset, connectMac);
        // Skips the two bytes after offset; e.g. a 20-byte array at offset 0 sends bytes 2 to 19
        // (18 bytes) to parseCmd, while two or fewer bytes from offset end in the empty-data
        // error.
        int index = offset + 2;
        int arrayLen = data.length - index;

        if (arrayLen > 0) {
            byte[] cryptedData = new byte[arrayLen];
            System.arraycopy(data, index, cryptedData, 0, arrayLen);

            TAResult taResult = DKTAHelper.getInstance().parseCmd(connectMac, cryptedData);
            LogUtils.i(this, "data : BleSingleCalibrationResponse : " + taResult.isSuccess());
            if (taResult.isSuccess()) {
                // Any exception from the cast or from parseResult, such as one caused by a result
                // that is not a byte array, becomes a protocol parse error.
                try {
                    setData((byte[]) taResult.getResData());
                    parseResult();
                } catch (Exception e) {
                    onProtocolParseError("parseResult error");
                }

            } else {
                onProtocolParseError("parseCmd not success");
            }
        } else {
            LogUtils.e(this, "BleSingleCalibrationResponse onReceivePack data is Empty");
            onProtocolParseError("onReceivePack data is Empty");
        }
    }


    public byte getAction() {
        return action;
    }

    public String getCalibrationData() {
        return calibrationData;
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
    public String toString() {
        // Serializes the object's fields with Gson, including the raw data bytes.
        return new Gson().toJson(this);
    }
}
