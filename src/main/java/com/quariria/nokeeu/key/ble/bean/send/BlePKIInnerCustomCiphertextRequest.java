/*
 * Encrypts a caller-given payload with the TA helper's pkiEncrypt for the VIN and returns the
 * ciphertext, or an empty array if that fails. It uses the same message 0x07, version 1 mapping as
 * the ciphertext config request, but it has no resend manager, and its replies are read by a
 * different response class.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.BlePKIInnerCustomCiphertextResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * 内部密文自定义命令请求, 一问一答，仅限SDK业务使用，不可暴露给App
 */
@CommandProtocol(description = "内部密文自定义通道，一问一答，仅限SDK业务使用，不可暴露给App", responseClass = BlePKIInnerCustomCiphertextResponse.class
        , gattProtocolArray = {@GattProtocol(messageId = 0x07, version = 1)})
public class BlePKIInnerCustomCiphertextRequest extends BleBaseRequest {

    private String vin;
    private byte[] data;

    public BlePKIInnerCustomCiphertextRequest(String vin, byte[] data) {
        this.vin = vin;
        // Keeps what ByteTools.cloneBytes returns; proto2byte handles the case where this is null.
        this.data = ByteTools.cloneBytes(data);
    }

    @Override
    public byte[] proto2byte() {
        // A null payload becomes {0x00} and is stored, so pkiEncrypt always gets at least one
        // byte.
        if (this.data == null) {
            this.data = new byte[]{0x00};
        }
        byte[] result = new byte[0];
        // Exceptions are caught and logged alongside unsuccessful TA results. Either way the empty
        // array is returned, so the caller never sees an exception.
        try {
            TAResult ta_result = DKTAHelper.getInstance().pkiEncrypt(vin, data);
            if (ta_result.isSuccess()) {
                result = (byte[]) ta_result.getResData();
            } else {
                LogUtils.e(this, "package custom data failed " + ta_result.toString());
            }
        } catch (Exception e) {
            LogUtils.e(this, "package custom data error " + e.toString());
        }
        return result;
    }

    public void byte2proto(byte[] source, int startPosition, String deviceId) {

    }
}
