/*
 * Turns an activate-bind reply frame into fields. byte2proto cuts out the body that starts two
 * bytes past startIndex. It hands that body with the slot id to DKTAHelper.parseCmd and, on
 * success, stores the returned bytes in data and calls parseResult. parseResult picks a layout by
 * SDKConfigManager.getGattVersion(): version 1 keeps only the action byte plus the whole payload
 * as hex, and other versions read action, result and reason plus the hex tail from index 6.
 * Failures in byte2proto go to onProtocolParseError, while a short payload inside parseResult is
 * only logged.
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

@CommandProtocol(description = "激活绑定响应体", gattProtocolArray = {@GattProtocol(messageId = -112)})
public class BleBindActivateResponse extends BleBaseResponse {
    // Bytes returned by parseCmd; parseResult reads only this field, so setData must run before
    // it.
    private byte[] data = null;

    // These stay 0 when the payload is shorter than three bytes, because parseResult returns
    // before setting them.
    private byte action = 0;
    private byte result = 0;
    private byte reason = 0;

    // Stays an empty string unless the action byte matches command 1355 and there are bytes to
    // copy.
    private String activeBindResult = "";

    public BleBindActivateResponse() {
    }

    private void parseResult() {
        LogUtils.d(this, "激活绑定返回数据:" + ByteTools.hexBytes2String(getData()));

        if (SDKConfigManager.getGattVersion() == 1){
            parseResultV1();
        } else {
            // A payload under three bytes is only logged here; no parse error is raised and the
            // fields keep their defaults.
            if (getData().length < 3) {
                LogUtils.e(this, "返回结果长度小于3，有可能是非标准数据");
                return;
            }

            setAction(getData()[0]);
            setResult(getData()[1]);
            setReason(getData()[2]);

            // Bytes 3 to 5 are never read; only the part from index 6 on is kept.
            if (ByteTools.byteToInt(getAction()) == SpecialCommand.getCommandWord(1355, SDKConfigManager.getGattVersion())) { //激活结果返回
                if (getData().length > 6) { //有结果返回
                    // For a 10-byte payload this copies 4 bytes, indices 6 to 9, and a 6-byte
                    // payload leaves activeBindResult empty.
                    byte[] activeResult = new byte[getData().length - 6];
                    System.arraycopy(getData(), 6, activeResult, 0, activeResult.length);
                    setActiveBindResult(ByteTools.hexBytes2String(activeResult));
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
        // The version 1 layout carries no result or reason bytes, so both are forced to 0.
        setResult((byte)0);
        setReason((byte)0);

        if (ByteTools.byteToInt(getAction()) == SpecialCommand.getCommandWord(1355, SDKConfigManager.getGattVersion())) { //激活结果返回
            // Unlike the other layout, the copy starts at index 0 and so includes the action byte
            // itself.
            byte[] activeResult = new byte[getData().length];
            System.arraycopy(getData(), 0, activeResult, 0, activeResult.length);
            setActiveBindResult(ByteTools.hexBytes2String(activeResult));
        }
    }

    public byte getAction() {
        return action;
    }

    public void setAction(byte action) {
        this.action = action;
    }

    @Override
    public byte getResult() {
        return result;
    }

    public void setResult(byte result) {
        this.result = result;
    }

    public String getActiveBindResult() {
        return activeBindResult;
    }

    private void setActiveBindResult(String activeBindResult) {
        this.activeBindResult = activeBindResult;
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

    @Override
    public void byte2proto(byte[] dataBuffer, int startIndex, String soltId) throws BleBizException {
        super.byte2proto(dataBuffer, startIndex, soltId);
        int deviceType = 2;
        // With a 20-byte buffer and startIndex 5, bodyLen is 13 and bytes 7 to 19 are copied; a
        // startIndex at or past length minus 2 gives zero or less and takes the empty branch.
        int bodyLen = dataBuffer.length - deviceType - startIndex - 0;
        if (bodyLen > 0) {
            byte[] body = new byte[bodyLen];
            System.arraycopy(dataBuffer, startIndex + 2, body, 0, bodyLen);
            TAResult taResult = DKTAHelper.getInstance().parseCmd(soltId, body);
            LogUtils.i(this, "data : BleBindVerifyResponse : " + taResult.isSuccess());
            if (taResult.isSuccess()) {
                // Any exception from the cast of getResData or from parseResult, such as one from
                // a null payload, becomes a parse error instead of propagating.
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
