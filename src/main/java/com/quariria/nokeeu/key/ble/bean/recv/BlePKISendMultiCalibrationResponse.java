/*
 * Decrypts a multi-module calibration-upload response and splits the plaintext into action, result
 * and reason bytes. byte2proto runs the base parse, copies everything from two bytes past the
 * offset, decrypts it through the DKTAHelper singleton with the key id, stores the plaintext with
 * setData and calls parseResult. The GATT version from SDKConfigManager decides which plaintext
 * index holds the result. Empty payloads, decrypt failures and exceptions raised while parsing are
 * passed to onProtocolParseError rather than thrown.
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
 * 多模块标定信息上传指令响应体
 **/
@CommandProtocol(
    description = "多模块标定信息上传响应体",
    gattProtocolArray = {
            @GattProtocol(
                    messageId = -112
            )
    }
)
public class BlePKISendMultiCalibrationResponse extends BleBaseResponse {
    private byte[] data = null;

    private byte action = 0;

    // Returned by getResult instead of the base class code. It stays 0 when the plaintext has
    // fewer than three bytes.
    private byte result = 0;

    private byte reason = 0;

    public BlePKISendMultiCalibrationResponse() {
    }

    //解析多模块标定结果
    private void parseResult() {

        LogUtils.d(this, ByteTools.hexBytes2String(getData()));

        // Too-short plaintext exits without a parse error, so action, result and reason all keep
        // 0.
        if (getData().length < 3) {
            LogUtils.e(this,
                    "指令返回结果长度小于3，有可能是非标准数据");
            return;
        }

        // In version 1 the result sits at index 2. Otherwise indexes 0, 1 and 2 hold action,
        // result and reason.
        if (SDKConfigManager.getGattVersion() == 1) {
            parseResultV1();
            return;
        }

        setAction((byte) (getData()[0] & 0xFF));
        setResult((byte) (getData()[1] & 0xFF));
        // Reason is read without the 0xFF mask, which gives the same byte as the masked reads
        // above. Plaintext 03 00 09 gives action 3, result 0 and reason 9.
        setReason(getData()[2]);
    }

    // Reason is forced to 0 and index 1 is unused. Plaintext 03 AA 00 gives action 3 and result 0.
    private void parseResultV1() {
        setAction(getData()[0]);
        setResult(getData()[2]);
        setReason((byte) 0);
    }

    @Override
    public void byte2proto(byte[] bytes, int offset, String keyId) throws BleBizException {
        super.byte2proto(bytes, offset, keyId);

        int queryOffset = offset + 2;
        // Example: offset 5 in a 15-byte packet leaves 8 ciphertext bytes from index 7.
        int resultDataLen = bytes.length - queryOffset - 0; // 总长度 - 已解析长度
        int queryOffset2 = queryOffset + 0; // 数据偏移，供arrayCopy使用

        if (resultDataLen > 0) {
            byte[] dataFinal = new byte[resultDataLen];
            System.arraycopy(bytes, queryOffset2, dataFinal, 0, resultDataLen);

            TAResult result = DKTAHelper.getInstance().pkiDecrypt(keyId, dataFinal);
            LogUtils.i(this, "data : BlePKISendMultiCalibrationResponse pkiDecrypt : "+result.isSuccess());
            if (result.isSuccess()) {
                try {
                    setData((byte[]) result.getResData());
                    parseResult();
                } catch (Exception e) {
                    // Catches both a failed byte[] cast of resData and exceptions from
                    // parseResult, even though the message names pkiDecrypt.
                    this.onProtocolParseError("pkiDecrypt error");
                }
            } else {
                this.onProtocolParseError("pkiDecrypt not success");
            }
        } else {
            LogUtils.e(this, "BleSendMultiCalibrationResponse onReceivePack data is Empty");
            this.onProtocolParseError("onReceivePack data is Empty");
        }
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

    // Gson includes every field, the plaintext data among them.
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
