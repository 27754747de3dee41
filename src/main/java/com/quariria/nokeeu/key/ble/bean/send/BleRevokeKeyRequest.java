/*
 * Builds the revoke key command. A six-byte ID is taken from the SHA-256 digest of the user ID,
 * packaged with the VIN by DKTAHelper.packageCmd, and then passed through withUri. It reports a
 * 3000 ms timeout through ITimeoutProtocol.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import android.text.TextUtils;

import com.quariria.nokeeu.key.ble.bean.ITimeoutProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BleBaseCipherResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * 用于钥匙撤销
 */
@CommandProtocol(description = "撤销钥匙请求",
        gattProtocolArray = @GattProtocol(messageId = 0x21),
        responseClass = BleBaseCipherResponse.class)
public class BleRevokeKeyRequest extends BleBaseRequest implements ITimeoutProtocol {
    private static final String TAG = "BleRevokeKeyRequest";
    /**
     * 车vin
     */
    private String vin;

    /**
     * userId
     */
    private String userId;

    @Override
    public byte[] proto2byte() {
        // Its return value is not used; the base call only runs before packaging.
        super.proto2byte();
        TAResult captchaResult = DKTAHelper.getInstance().packageCmd(vin, generateData());
        byte[] data = new byte[0];
        // When packaging fails, withUri receives an empty array.
        if (captchaResult.isSuccess()) {
            data = (byte[]) captchaResult.getResData();
        }
        return withUri(data);
    }

    /**
     * 设置userId
     *
     * @param userId UserId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 设置车架号
     *
     * @param vin 车架号
     */
    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public void byte2proto(byte[] data,
                           int dataType,
                           String uri) throws BleBizException {

    }

    private byte[] generateData() {
        byte[] idNumber = new byte[6];

        // TextUtils.isEmpty is true for both null and "", so a missing user ID yields six zero
        // bytes.
        if (TextUtils.isEmpty(userId)) {
            return idNumber;
        }
        //取userId SHA256 的前6字节
        byte[] userIdBytes = ByteTools.getSHA256(userId.getBytes());
        // A SHA-256 digest is 32 bytes, so this copies its first six; a result of six bytes or
        // fewer leaves the ID all zeros.
        if (userIdBytes.length > 6) {
            System.arraycopy(userIdBytes, 0, idNumber, 0, 6);
        }
        LogUtils.d(TAG, ByteTools.hexBytes2String(idNumber));
        return idNumber;
    }

    @Override
    public long getTimeoutMillisecond() {
        return 3000L;
    }
}
