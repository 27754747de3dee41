/*
 * Decodes the reply that approves a key sync. byte2proto decrypts the payload after outerId plus
 * two bytes with DKTAHelper.pkiDecrypt, stores the plain bytes through setData, and lets
 * parseResult take action and result from them. An empty payload, a failed decryption or an
 * exception during parsing each throw BleBizException(302). The parsing path never fills
 * paramDataStr; it holds whatever setParamDataStr last set, or an empty string.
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
 * 类描述：批准钥匙同步的响应体
 */
@CommandProtocol(description = "批准钥匙同步的响应体", gattProtocolArray = {
        @GattProtocol(messageId = -112)
})
public class BlePKIApprovedKeySyncResponse extends BleBaseResponse {
    private byte[] data = null;
    private byte action = 0; // 指令ID
    private byte result = 0; // 执行结果
    private byte reason = 0; // 描述

    private String paramDataStr = "";

    @Override
    public byte getResult() {
        return result;
    }

    @Override
    public void byte2proto(byte[] inBuffer, int outerId, String tag) throws BleBizException {
        super.byte2proto(inBuffer, outerId, tag);
        int dataLen = inBuffer.length - outerId - 2 - 0;
        if (dataLen > 0) {
            // This local shadows the data field. It holds the still-encrypted payload, and that is
            // what the error logs below print.
            byte[] data = new byte[dataLen];
            System.arraycopy(inBuffer, outerId + 2, data, 0, data.length);
            TAResult result = DKTAHelper.getInstance().pkiDecrypt(tag, data);
            LogUtils.i(this, "pkiDecrypt = " + result.isSuccess());
            if (result.isSuccess()) {
                try {
                    setData((byte[]) result.getResData());
                    parseResult();
                } catch (Exception e) {
                    LogUtils.e(this, "data:BlePKIApprovedKeySyncResponse parseResult err : " + ByteTools.hexBytes2String(data));
                    throw  new BleBizException(302);
                }
            } else {
                LogUtils.e(this, "data:BlePKIApprovedKeySyncResponse err : " + ByteTools.hexBytes2String(data));
                throw  new BleBizException(302);
            }
            // this.data is the decrypted field set by setData, not the encrypted local used in the
            // error logs.
            LogUtils.i(this, "data:BlePKIApprovedKeySyncResponse: " + ByteTools.hexBytes2String(this.data));
        } else {
            LogUtils.e(this, "BlePKIApprovedKeySyncResponse onReceivePack data is Empty");
            throw  new BleBizException(302);
        }

    }

    private void parseResult() {
        LogUtils.d(this, ByteTools.hexBytes2String(getData()));
        // Short replies are logged and skipped without an exception, which leaves action, result
        // and reason at their previous values.
        if (getData().length < 3) {
            LogUtils.e(this, "返回结果长度小于3，有可能是非标准数据");
            return;
        }

        setAction(getData()[0]);
        // Byte 1 is not read: the result comes from byte 2 and reason is forced to 0. For example,
        // {0x21, 0x00, 0x01} gives action 0x21, result 0x01 and reason 0.
        setResult(getData()[2]);
        setReason((byte) 0x00);

    }

    public byte getAction() {
        return action;
    }

    public byte[] getData() {
        return data;
    }

    public String getParamDataStr() {
        return paramDataStr;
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
