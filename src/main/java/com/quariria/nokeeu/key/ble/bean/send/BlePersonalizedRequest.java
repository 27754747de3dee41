/*
 * Builds the vehicle personalization command from a profile bit string. The string is converted to
 * bytes and prefixed with a tag byte, read from SpecialCommand entry 1401 for the current GATT
 * version, and a length byte. The result goes with the VIN to DKTAHelper.packageCmd, whose bytes
 * are returned, or an empty array when packaging fails. It also supplies a resend manager through
 * IResendProtocol.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BlePersonalizedResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.BitTools;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.tools.DKString;

/**
 * 用于车辆个性化信息设置
 */
@CommandProtocol(description = "个性化信息设置",
        gattProtocolArray = {@GattProtocol(messageId = 4),
                @GattProtocol(messageId = 6,version = 1)},
        responseClass = BlePersonalizedResponse.class)
public class BlePersonalizedRequest extends BleBaseRequest implements IResendProtocol {
    /**
     * 车vin
     */
    private String vin = "";

    /**
     * profile
     */
    private String profile;

    // Created on the first getResendManager call and reused after that.
    private BleResendManager resendManager = null;

    @Override
    public BleResendManager getResendManager() {
        if (resendManager == null) {
            resendManager = new BleResendManager() {
                @Override
                public void receiveProto(BleWholeProtocol bleWholeProtocol) {

                }
            };
        }
        // Runs on every call, so the split time is reset to 5000 ms even on an existing manager.
        resendManager.setSpiltTime(5000L);
        return resendManager;
    }

    /**
     * 获取 profile
     *
     * @return profile
     */
    private String getProfile() {
        return profile;
    }

    /**
     * 获取车辆VIN
     *
     * @return 车辆VIN
     */
    private String getVin() {
        return vin;
    }

    @Override
    public byte[] proto2byte() {

        //profile 2转16
        byte[] profileData = BitTools.bitStringToBytes(getProfile());
        // A profile that converts to no bytes is sent as one zero byte, so the length byte is at
        // least 1.
        if (profileData.length == 0) {
            profileData = new byte[]{0};
        }
        // Layout is tag, length, then profile bytes, so a two-byte profile gives four bytes.
        byte[] burnData = new byte[profileData.length + 2];
        byte[] tag = ByteTools.hexStringToBytes(SpecialCommand.getValue(1401, SDKConfigManager.getGattVersion()));
        // Without a configured tag the first byte stays 0.
        if (tag != null && tag.length > 0) {
            burnData[0] = tag[0];
        }
        // The cast keeps the low eight bits, so a 256-byte profile would be marked 0.
        burnData[1] = (byte) (profileData.length);
        System.arraycopy(profileData, 0, burnData, 2, profileData.length);
        String hexString = ByteTools.hexBytes2String(burnData);
        LogUtils.i(BlePersonalizedRequest.class, "个性化设置数据为:" + hexString);

        TAResult captchaResult = DKTAHelper.getInstance().packageCmd(getVin(), burnData);
        byte[] data = new byte[0];
        // On failure data stays empty, and the empty array is returned.
        if (captchaResult.isSuccess()) {
            data = (byte[]) captchaResult.getResData();
        }

        return data;
    }

    @Override
    public void byte2proto(byte[] dataPack, int typeIndex, String methodName) {

    }

    /**
     * 设置profile
     *
     * @param profile profile
     */
    public void setProfile(String profile) {
        // Holds the string later passed to BitTools.bitStringToBytes.
        this.profile = profile;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        return "{vin = " + DKString.captchaString(getVin())+
                ", profile = " + getProfile()   +
                '}';
    }

}
