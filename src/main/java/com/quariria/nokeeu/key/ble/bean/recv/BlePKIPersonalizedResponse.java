/*
 * Decrypts a personalization-settings response and splits the plaintext into action, result and
 * reason. byte2proto runs the base parse, takes the bytes from two past the offset as ciphertext,
 * decrypts them through the DKTAHelper singleton with the key id, and passes the stored plaintext
 * to parseResult. The field layout is chosen by the GATT version that SDKConfigManager reports
 * while parsing. An empty payload, a failed decrypt or an exception while parsing goes to
 * onProtocolParseError and is not thrown.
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
 * 个性化设置指令响应体
 *
 */
@CommandProtocol(
        description = "个性化设置响应体",
        gattProtocolArray = {
                @GattProtocol(
                        messageId = -112
                )
        }
)
public class BlePKIPersonalizedResponse extends BleBaseResponse {
    private byte[] data = null;

    private byte action = 0;

    // Overrides the base result as seen through getResult. It remains 0 if the plaintext is too
    // short or decryption fails.
    private byte result = 0;

    private byte reason = 0;

    public BlePKIPersonalizedResponse() {
    }

    //解析个性化设置结果
    private void parseResult() {

        LogUtils.d(this, "个性化设置返回数据:" + ByteTools.hexBytes2String(getData()));

        // Plaintext of fewer than three bytes returns silently, leaving all three fields at 0 with
        // no parse error raised.
        if (getData().length < 3) {
            LogUtils.e(this,
                    "指令返回结果长度小于3，有可能是非标准数据");
            return;
        }

        // Version 1 reads result from index 2. Any other version reads action, result and reason
        // from indexes 0, 1 and 2 in order.
        if (SDKConfigManager.getGattVersion() == 1) {
            parseResultV1();
            return;
        }

        // The 0xFF mask followed by a byte cast gives back the same byte. Plaintext 02 01 03
        // yields action 2, result 1 and reason 3.
        setAction((byte) (getData()[0] & 0xFF));
        setResult((byte) (getData()[1] & 0xFF));
        setReason((byte) (getData()[2] & 0xFF));
    }

    // Index 1 is skipped and reason is fixed at 0. Plaintext 02 FF 01 yields action 2 and result
    // 1.
    private void parseResultV1() {
        setAction(getData()[0]);
        setResult(getData()[2]);
        setReason((byte) 0);
    }

    @Override
    public void byte2proto(byte[] bytes, int offset, String keyId) throws BleBizException {
        super.byte2proto(bytes, offset, keyId);

        int queryOffset = offset + 2;
        // Two header bytes after the offset are skipped. Offset 0 in a 6-byte packet leaves 4
        // bytes to decrypt.
        int resultDataLen = bytes.length - queryOffset - 0; // 总长度 - 已解析长度
        int queryOffset2 = queryOffset + 0; // 数据偏移，供arrayCopy使用

        if (resultDataLen > 0) {
            byte[] dataFinal = new byte[resultDataLen];
            System.arraycopy(bytes, queryOffset2, dataFinal, 0, resultDataLen);

            TAResult result = DKTAHelper.getInstance().pkiDecrypt(keyId, dataFinal);
            LogUtils.i(this, "data : BlePersonalizedResponse pkiDecrypt: "+result.isSuccess());
            if (result.isSuccess()) {
                // The cast and parseResult share one try, so either failing is reported as
                // "parseResult error".
                try {
                    setData((byte[]) result.getResData());
                    parseResult();
                } catch (Exception e) {
                    this.onProtocolParseError("parseResult error");
                }
            } else {
                this.onProtocolParseError("parseCmd not success");
            }
        } else {
            LogUtils.e(this, "BlePersonalizedResponse onReceivePack data is Empty");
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

    // Gson writes all fields, including the plaintext array in data.
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

}
