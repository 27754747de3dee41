/*
 * Decrypts a single-module calibration-upload response and splits the plaintext into action,
 * result and reason bytes. byte2proto runs the base parse, decrypts everything from two bytes past
 * the offset through the DKTAHelper singleton with the key id, stores the plaintext and calls
 * parseResult. The byte layout follows the GATT version from SDKConfigManager at parse time. An
 * empty payload or a failed decrypt goes to onProtocolParseError, as do exceptions thrown inside
 * parseResult.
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
 * 单模块标定信息上传指令响应体
 **/
@CommandProtocol(
    description = "单模块标定信息上传响应体",
    gattProtocolArray = {
            @GattProtocol(
                    messageId = -112
            )
    }
)
public class BlePKISendSingleCalibrationResponse extends BleBaseResponse {
    private byte[] data = null;

    private byte action = 0;

    // getResult returns this field rather than the base class code. It is 0 until parseResult
    // reads a long-enough plaintext.
    private byte result = 0;

    private byte reason = 0;

    public BlePKISendSingleCalibrationResponse() {
    }

    //解析单模块标定结果
    private void parseResult() {

        LogUtils.d(this, ByteTools.hexBytes2String(getData()));

        // Fewer than three bytes returns without raising an error, so all three fields remain 0.
        if (getData().length < 3) {
            LogUtils.e(this,
                    "指令返回结果长度小于3，有可能是非标准数据");
            return;
        }

        // Version 1 takes the result from index 2. Any other version reads indexes 0, 1 and 2 as
        // action, result and reason.
        if (SDKConfigManager.getGattVersion() == 1) {
            parseResultV1();
            return;
        }

        setAction((byte) (getData()[0] & 0xFF));
        setResult((byte) (getData()[1] & 0xFF));
        // The unmasked read gives the same byte as the masked reads above. Plaintext 04 01 02
        // gives action 4, result 1 and reason 2.
        setReason(getData()[2]);
    }

    // Ignores index 1 and sets reason to 0. Plaintext 04 55 01 gives action 4 and result 1.
    private void parseResultV1() {
        setAction(getData()[0]);
        setResult(getData()[2]);
        setReason((byte) 0);
    }

    @Override
    public void byte2proto(byte[] bytes, int offset, String keyId) throws BleBizException {
        super.byte2proto(bytes, offset, keyId);

        int queryOffset = offset + 2;
        // Example: offset 0 in a 5-byte packet leaves 3 ciphertext bytes starting at index 2.
        int resultDataLen = bytes.length - queryOffset - 0; // 总长度 - 已解析长度
        int queryOffset2 = queryOffset + 0; // 数据偏移，供arrayCopy使用

        if (resultDataLen > 0) {
            byte[] dataFinal = new byte[resultDataLen];
            System.arraycopy(bytes, queryOffset2, dataFinal, 0, resultDataLen);

            TAResult result = DKTAHelper.getInstance().pkiDecrypt(keyId, dataFinal);
            LogUtils.i(this, "data : BlePKISendSingleCalibrationResponse : "+result.isSuccess());
            if (result.isSuccess()) {
                // This cast sits outside the try, so a resData that is not a byte[] throws
                // ClassCastException out of byte2proto instead of being reported.
                this.data = (byte[]) result.getResData();
                try {
                    parseResult();
                } catch (Exception e) {
                    this.onProtocolParseError("parseResult error");
                }
            } else {
                this.onProtocolParseError("parseCmd not success");
            }
        } else {
            LogUtils.e(this, "BleSendSingleCalibrationResponse onReceivePack data is Empty");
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

    // Gson serializes all fields, the plaintext data included.
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
