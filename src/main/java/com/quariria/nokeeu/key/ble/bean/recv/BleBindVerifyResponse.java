/*
 * Turns an activation verify reply frame into fields, following the same path as the activate
 * reply: the body two bytes past startIndex goes through DKTAHelper.parseCmd with the slot id, the
 * returned bytes are stored, and parseResult reads them. The layout depends on the GATT version
 * and the action byte must match command word 1356. In version 1 the hex result starts at index 2
 * and drops the first two bytes, while other versions read action, result and reason from bytes 0
 * to 2 and take the tail from index 6.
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

@CommandProtocol(description = "激活验签响应体", gattProtocolArray = {@GattProtocol(messageId = -112)})
public class BleBindVerifyResponse extends BleBaseResponse {
    // Bytes returned by parseCmd; parseResult depends on this being set first.
    private byte[] data = null;
    private byte action = 0;
    private byte result = 0;
    private byte reason = 0;

    // Empty string until a matching action byte yields a result tail.
    private String resultData = "";

    public BleBindVerifyResponse() {
    }

    private byte getAction() {
        return action;
    }

    private void setAction(byte action) {
        this.action = action;
    }

    @Override
    public byte getResult() {
        return result;
    }

    public void setResult(byte result) {
        this.result = result;
    }

    public String getResultData() {
        return resultData;
    }

    private void setResultData(String resultData) {
        this.resultData = resultData;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte getReason() {
        return reason;
    }

    private void setReason(byte reason) {
        this.reason = reason;
    }

    private void parseResult() {
        LogUtils.d(this, "绑定验签返回结果:" + ByteTools.hexBytes2String(getData()));

        if (SDKConfigManager.getGattVersion() == 1){
            parseResultV1();
        } else {
            // A payload under three bytes is only logged, so action, result and reason stay 0.
            if (getData().length < 3) {
                LogUtils.e(this, "绑定验签返回结果长度小于3，有可能是非标准数据");
                return;
            }

            setAction(getData()[0]);
            setResult(getData()[1]);
            setReason(getData()[2]);

            // Bytes 3 to 5 are not read in this layout.
            if (ByteTools.byteToInt(getAction()) == SpecialCommand.getCommandWord(1356, SDKConfigManager.getGattVersion())) { //验签结果返回
                if (getData().length > 6) { //有结果返回
                    // For a 9-byte payload this takes 3 bytes, indices 6 to 8, and a payload of 6
                    // or fewer bytes leaves resultData empty.
                    byte[] verifyResult = new byte[getData().length - 6];
                    System.arraycopy(getData(), 6, verifyResult, 0, verifyResult.length);
                    setResultData(ByteTools.hexBytes2String(verifyResult));
                }
            }
        }

    }

    private void parseResultV1(){
        if (getData().length < 3) {
            LogUtils.e(this, "返回结果长度小于3，有可能是非标准数据");
            return;
        }

        setAction(getData()[0]);
        // Version 1 has no result or reason bytes, so both are set to 0.
        setResult((byte)0);
        setReason((byte)0);

        if (ByteTools.byteToInt(getAction()) == SpecialCommand.getCommandWord(1356, SDKConfigManager.getGattVersion())) { //验签结果返回
            // The length check above guarantees at least one byte here, and an 8-byte payload
            // yields 6 bytes, indices 2 to 7.
            byte[] verifyResult = new byte[getData().length - 2];
            System.arraycopy(getData(), 2, verifyResult, 0, verifyResult.length);
            setResultData(ByteTools.hexBytes2String(verifyResult));
        }
    }

    @Override
    public void byte2proto(byte[] dataBuffer, int startIndex, String soltId) throws BleBizException {
        super.byte2proto(dataBuffer, startIndex, soltId);
        int deviceType = 2;
        // A 15-byte buffer with startIndex 3 gives bodyLen 10, copied from index 5; a value of
        // zero or less is reported as an empty reply.
        int bodyLen = dataBuffer.length - deviceType - startIndex - 0;
        if (bodyLen > 0) {
            byte[] body = new byte[bodyLen];
            System.arraycopy(dataBuffer, startIndex + 2, body, 0, bodyLen);
            TAResult taResult = DKTAHelper.getInstance().parseCmd(soltId, body);
            LogUtils.i(this, "data : BleBindVerifyResponse : " + taResult.isSuccess());
            if (taResult.isSuccess()) {

                // Exceptions from the cast or from parseResult are turned into a parse error
                // rather than thrown.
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
            LogUtils.e(this, "BleBindActivateResponse onReceivePack data is Empty");
            onProtocolParseError("onReceivePack data is Empty");
        }
    }

    @Override
    public String toString() {
        // Serializes this object's fields to JSON with Gson.
        return new Gson().toJson(this);
    }
}
