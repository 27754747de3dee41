/*
 * Encrypts caller-supplied bytes with the TA helper's pkiEncrypt for the given VIN. It returns the
 * ciphertext, or an empty array when encryption fails or throws. The request is mapped to message
 * 0x07 for version 1. It also provides a lazily created resend manager whose count is set to zero
 * on each fetch and which ignores replies.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BlePKICiphertextConfigResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * 密文自定义命令请求
 */
@CommandProtocol(description = "密文自定义业务",responseClass = BlePKICiphertextConfigResponse.class
        ,gattProtocolArray = {@GattProtocol(messageId = 0x07, version = 1)})
public class BlePKICiphertextConfigRequest extends BleBaseRequest implements IResendProtocol {

    private String vin;
    private byte[] data;
    private BleResendManager resendManager = null;

    public BlePKICiphertextConfigRequest(String vin, byte[] data) {
        this.vin = vin;
        // Stores whatever ByteTools.cloneBytes returns for the argument. A null here is handled
        // later, in proto2byte.
        this.data = ByteTools.cloneBytes(data);
    }

    @Override
    public BleResendManager getResendManager() {
        if (null == resendManager) {
            resendManager = new BleResendManager() {
                @Override
                public void receiveProto(BleWholeProtocol protocol) {

                }
            };
        }
        // Set on every call, so any other count assigned to the shared manager is put back to 0
        // when it is fetched again.
        resendManager.setMaxResendCount(0);
        return resendManager;
    }

    @Override
    public byte[] proto2byte() {
        // A null payload is replaced with {0x00}, so pkiEncrypt is always given at least one byte.
        // The replacement is stored, so later calls reuse it.
        if (this.data == null) {
            this.data = new byte[]{0x00};
        }
        byte[] result = new byte[0];
        // Exceptions from the TA helper or from the cast are caught and logged. The caller
        // therefore always gets an array, which is empty when encryption did not succeed.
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
