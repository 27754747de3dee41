/*
 * Decodes the reply to an automatic-parking update. byte2proto decrypts the payload after outerId
 * plus two bytes with DKTAHelper.pkiDecrypt, stores it with setData, and has parseResult fill
 * action, result and reason. The GATT version from SDKConfigManager chooses the byte layout.
 * Failures go to the inherited onProtocolParseError and fill no fields. reason has only a private
 * setter, so outside code can read it but only parsing sets it.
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
 * 类描述：自动泊车更新响应体
 */
@CommandProtocol(description = "自动泊车更新响应体", gattProtocolArray = {
        @GattProtocol(messageId = -112)
})
public class BlePKIAutoParkingUpdateResponse extends BleBaseResponse {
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
        int dataLen = inBuffer.length - outerId - 2 - 0;
        if (dataLen > 0) {
            byte[] data = new byte[dataLen];
            System.arraycopy(inBuffer, outerId + 2, data, 0, data.length);
            TAResult result = DKTAHelper.getInstance().pkiDecrypt(tag, data);
            LogUtils.i(this, "data : BlePKIAutoParkingUpdateResponse : " + result.isSuccess());
            if (result.isSuccess()) {
                try {
                    setData((byte[]) result.getResData());
                    parseResult();
                } catch (Exception e) {
                    // Exceptions from casting or parsing the decrypted bytes are reported as a
                    // parse error, not rethrown here.
                    onProtocolParseError("parseResult error");
                }
            } else {
                onProtocolParseError("parseCmd not success");
            }
        } else {
            LogUtils.e(this,  "BlePKIAutoParkingUpdateResponse onReceivePack data is Empty");
            onProtocolParseError("onReceivePack data is Empty");
        }
    }

    private void parseResult() {
        LogUtils.d(this, "自动泊车返回结果:" + ByteTools.hexBytes2String(getData()));

        // The version check comes before the length check, so each layout carries its own
        // three-byte guard.
        if (SDKConfigManager.getGattVersion() == 1) {
            parseResultV1();
            return;
        }

        if (getData().length < 3) {
            LogUtils.e(this, "返回结果长度小于3，有可能是非标准数据");
            return;
        }

        // Example payload {0x30, 0x00, 0x02}: this layout gives action 0x30, result 0x00 and
        // reason 0x02. Version 1 gives action 0x30, result 0x00 and reason 0.
        setAction(getData()[0]);
        setResult(getData()[1]);
        setReason(getData()[2]);
    }

    private void parseResultV1() {
        if (getData().length < 3) {
            LogUtils.e(this, "返回结果长度小于3，有可能是非标准数据");
            return;
        }

        setAction(getData()[0]);
        // Unlike the version-1 layout of the calibration reply, the result here comes from byte 1,
        // and byte 2 is ignored.
        setResult(getData()[1]);
        setReason((byte) 0x00);
    }

    private void setReason(byte reason) {
        this.reason = reason;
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

    public void setResult(byte result) {
        this.result = result;
    }
}
