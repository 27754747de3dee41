/*
 * Builds the encrypted payload for a personalized-settings message. The profile bit string is
 * packed into bytes and prefixed with two bytes: a command byte looked up for the current GATT
 * version and a length byte. The result is then encrypted through DKTAHelper.pkiEncrypt, keyed by
 * the VIN. Callers set the VIN and profile before proto2byte runs. Replies are accepted but not
 * parsed, and the resend manager is configured with a maximum resend count of zero.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BlePKIPersonalizedResponse;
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
 * description ：个性化设置
 */
@CommandProtocol(
        description = "个性化信息设置",
        gattProtocolArray = {
                @GattProtocol(messageId = 0x04),
                @GattProtocol(messageId = 0x06, version = 1)},
        responseClass = BlePKIPersonalizedResponse.class
)
public class BlePKIPersonalizedRequest extends BleBaseRequest implements IResendProtocol {
    // VIN handed to pkiEncrypt with the plaintext frame; it defaults to empty until setVin is
    // called.
    private String vin = "";

    // Created lazily on the first getResendManager call and reused on later calls.
    private BleResendManager resendManager = null;
    @Override
    public BleResendManager getResendManager() {
        if (resendManager == null) {
            resendManager = new BleResendManager() {
                @Override
                public void receiveProto(BleWholeProtocol proto) {
                }
            };
        }
        // The limit is set to zero on every call, so any other limit applied to the returned
        // manager is overwritten the next time it is fetched.
        resendManager.setMaxResendCount(0);
        return resendManager;
    }

    private String getVin() {
        return vin;
    }

    private String getProfile() {
        return profile;
    }

    // Bit string read by BitTools.bitStringToBytes in proto2byte; it has no default and stays null
    // until setProfile is called.
    private String profile;


    @Override
    public byte[] proto2byte() {
        byte[] dataBytes = BitTools.bitStringToBytes(getProfile());
        // An empty conversion result is replaced by one zero byte, so the frame always carries at
        // least one data byte and its length byte is at least 1.
        if(dataBytes.length == 0){
            dataBytes = new byte[]{0x00};
        }

        // 指令字节 + 数据长度 + 数据
        byte[] encryptBytes = new byte[dataBytes.length + 2];
        // Command code 1401 is resolved for the configured GATT version and only its first byte is
        // used; if the lookup yields null or no bytes, byte 0 stays 0x00.
        byte[] commandBytes = ByteTools.hexStringToBytes(
                SpecialCommand.getValue(
                        1401,
                        SDKConfigManager.getGattVersion()
                ));
        if (commandBytes != null && commandBytes.length > 0) {
            encryptBytes[0] = commandBytes[0];
        }
        // The (byte) cast keeps only the low 8 bits of the length; for example, a 16-bit profile
        // gives 2 data bytes and the frame [cmd, 0x02, b0, b1].
        encryptBytes[1] = (byte) dataBytes.length;
        System.arraycopy(dataBytes, 0, encryptBytes, 2, dataBytes.length);
        String encryptString = ByteTools.hexBytes2String(encryptBytes);
        LogUtils.i(BlePKIPersonalizedRequest.class, "个性化设置数据为:" + encryptString);


        // If encryption fails, the method returns an empty array instead of the plaintext frame.
        TAResult result = DKTAHelper.getInstance().pkiEncrypt(getVin(), encryptBytes);
        byte[] data = new byte[0];
        if(result.isSuccess()){
            data = (byte[]) result.getResData();
        }
        return data;
    }

    @Override
    public void byte2proto(byte[] src, int offset, String vin) {
        // 此处当收到回复时,不做处理
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        // The VIN is passed through DKString.captchaString before being printed, while the profile
        // is printed as stored.
        return "{" +
                "vin = " + DKString.captchaString(this.getVin()) +
                ", profile = " + this.getProfile() +
                '}';
    }
}
