/*
 * Decodes an encrypted vehicle-control reply: after the base class parses the shared header,
 * byte2proto skips two bytes past offset, decrypts the rest with the PKI helper under carKey,
 * stores the plaintext in data, and parseResult reads action, result and reason from it. An empty
 * payload or a failed decryption throws BleBizException, so a caller gets failure as an exception,
 * not as field values.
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
 * PKI车控指令响应体
 * <p>
 */
@CommandProtocol(description = "PKI车控指令响应体", gattProtocolArray = @GattProtocol(messageId = -112))
public class BlePKIVehicleControlResponse extends BleBaseResponse {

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
        // Two bytes after offset hold the reply message ID, so the ciphertext starts at offset +
        // 2; a 20-byte frame with offset 4 gives end 14, copied from index 6.
        int hex = 2;
        int start = offset + hex;
        // 0X9000-指令应答消息ID
        int end = resultByte.length - start;
        if (end <= 0) {
            LogUtils.e(this, "PKI车控返回数据为空");
            throw new BleBizException(302);
        }
        byte[] bytes = new byte[end];
        System.arraycopy(resultByte, start, bytes, 0, bytes.length);
        LogUtils.i(this, "PKI车控返回数据密文 : " + ByteTools.hexBytes2String(bytes));
        TAResult taData = DKTAHelper.getInstance().pkiDecrypt(carKey,bytes);
        if(!taData.isSuccess()){
            LogUtils.e(this, "PKI车控返回数据解密失败");
            throw new BleBizException(302);
        }
        setData((byte[]) taData.getResData());
        LogUtils.i(this, "PKI车控返回数据明文 : " + ByteTools.hexBytes2String(getData()));
        parseResult();
    }


    /**
     * 解析结果
     * <p>
     */
    private void parseResult() {
        // 0X0001-操作行为
        // 0X01-1字节：车控
        int len = 0;
        byte[] bytes = getData();
        // A plaintext under three bytes is only logged, with no exception, so action, result and
        // reason keep their values, which are zero on a fresh object.
        if (bytes.length < 3) {
            LogUtils.e(this, "车控返回结果长度小于3，有可能是非标准数据");
            return;
        }
        // Bytes 0, 1 and 2 map to action, result and reason in that order; masking with 0xFF and
        // casting back leaves the byte unchanged, and bytes past index 2 are ignored.
        setAction((byte) (bytes[len] & 0xFF));
        len++;
        // 0X0002-车控结果
        // 0X01-1字节:成功；0x00失败
        setResult((byte) (bytes[len] & 0xFF));
        len++;
        // 0X0003-原因值
        setReason(bytes[len]);
    }
}
