/*
 * Builds the encrypted login/sync message that uploads phone number, user type and permission,
 * device brand and model, calibration parameters and a token to the vehicle. proto2byte looks up
 * command 1403 for the current GATT version and chooses a layout: 71 bytes (V1) when the GATT
 * version is 1, otherwise 72 bytes. It frames the data as command byte, length byte and data, then
 * encrypts it with pkiEncrypt using the VIN. Each field is copied into a fixed-width, zero-padded
 * slot by its own byte helper, which truncates longer values. The 72-byte layout also queries
 * DKTAHelper for the TA SDK and TA versions while it is being built.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BlePKISendMultiCalibrationResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.BcdTools;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.tools.DKString;

/**
 * description ：手机端与车端同步信息兼多模块标定信息上传
 */
@CommandProtocol(
        description = "手机端与车端同步信息兼多模块标定信息上传",
        gattProtocolArray = {
                @GattProtocol(messageId = 0x04),
                @GattProtocol(messageId = 0x06, version = 1)

        },
        responseClass = BlePKISendMultiCalibrationResponse.class
)
public class BlePKISendMultiCalibrationRequest extends BleBaseRequest implements IResendProtocol {
    private String vin = "";

    private String phone = "";
    private byte userType = 0x0;
    private byte userPermission = 0x0;
    private String brand = "";
    private String model = "";
    // Defaults to ten zero bytes; the V1 layout copies up to 15 bytes of it and the other layout
    // up to 10, zero-filling the rest of the slot.
    private byte[] calibrateParam = new byte[10];
    private String taSdkVersion = "";
    private String taVersion = "";
    // Only the first four UTF-8 bytes of the token are sent.
    private String token = "0000";
    private BleResendManager resendManager = null;


    // Encodes the token as UTF-8 into exactly four bytes, truncating or zero-padding; for example,
    // "12" gives 31 32 00 00. An encoding exception is logged and leaves the array zero-filled.
    private byte[] getTokenBytes() {
        byte[] token = new byte[4];
        if (TextUtils.isEmpty(getToken())) {
            return token;
        }
        try {
            byte[] origin = getToken().getBytes("utf-8");
            System.arraycopy(origin, 0, token, 0, origin.length > 4 ? 4 : origin.length);
        } catch (Exception e) {
            String msg = e.getMessage();
            LogUtils.e(BlePKISendMultiCalibrationRequest.class, "封装Token出错," + msg);
        }

        return token;
    }

    // Refreshes taSdkVersion from DKTAHelper on each call, then BCD-encodes it into 2 bytes; an
    // empty version yields two zero bytes.
    private byte[] getTASdkVersionBytes() {
        byte[] taSdkVersionBytes = new byte[2];
        setTaSdkVersion(DKTAHelper.getInstance().getTaSdkVersion());
        if (TextUtils.isEmpty(getTaSdkVersion())) {
            return taSdkVersionBytes;
        }
        return BcdTools.str2Bcd(getTaSdkVersion(), taSdkVersionBytes.length);
    }

    /**
     * SDK版本，取版本号前两段，如 2.4.6 -> 0x0204
     */
    private byte[] getSDKVersionBytes() {
        byte[] sdkVersionBytes = new byte[2];
        // Only as many dot-separated parts as the two-byte array holds are read. A part missing
        // from the split leaves its byte at zero. Each part is cast to byte, keeping its low 8
        // bits.
        String[] versions = "2.4.6".split("\\.");
        for (int i = 0; i < sdkVersionBytes.length; i++) {
            if (versions.length > i) {
                sdkVersionBytes[i] = (byte) DKString.toInt(versions[i]);
            }
        }
        return sdkVersionBytes;
    }

    // Refreshes taVersion from DKTAHelper on each call, then BCD-encodes it into 2 bytes; an empty
    // version yields two zero bytes.
    private byte[] getTAVersionBytes() {
        byte[] taVersionBytes = new byte[2];
        setTaVersion(DKTAHelper.getInstance().getTaVersion());
        if (TextUtils.isEmpty(getTaVersion())) {
            return taVersionBytes;
        }
        return BcdTools.str2Bcd(getTaVersion(), taVersionBytes.length);
    }


    /**
     * 封装标定信息字节数组（V1）
     * <p>
     * 手机号 11byte
     * 用户类型（高4位）| PKI钥匙权限（低位） 1byte
     * 手机品牌 16byte
     * 手机型号 24byte
     * 标定参数 15byte
     * 参数token 4byte
     * <p>
     * 共 71byte
     */
    private byte[] generateLoginInfoV1() {
        // Slot offsets: phone 0-10, flags 11, brand 12-27, model 28-51, calibration 52-66, token
        // 67-70.
        byte[] info = new byte[71];
        try {
            System.arraycopy(getPhoneNumBytes(), 0, info, 0, getPhoneNumBytes().length);
            // User type goes into the high nibble and permission is ORed in unmasked; for example,
            // type 0x02 and permission 0x01 give 0x21. The compound OR narrows back to byte,
            // keeping the low 8 bits.
            info[11] |= getUserType() << 4;
            info[11] |= getUserPermission();
            System.arraycopy(getPhoneBrandBytes(), 0, info, 12, getPhoneBrandBytes().length);
            System.arraycopy(getPhoneModelBytes(), 0, info, 28, getPhoneModelBytes().length);
            System.arraycopy(getCalibrateParamBytesV1(), 0, info, 52, getCalibrateParamBytesV1().length);
            System.arraycopy(getTokenBytes(), 0, info, 67, getTokenBytes().length);
        } catch (Exception e) {
            LogUtils.e(BlePKISendMultiCalibrationRequest.class, e);
        }
        return info;
    }

    /**
     * 封装标定信息字节数组
     * <p>
     * 手机号 11byte
     * 用户类型（高4位）| PKI钥匙权限（低位） 1byte
     * 手机品牌 16byte
     * 手机型号 24byte
     * 标定参数 10byte
     * 参数token 4byte
     * TA SDK版本 2byte
     * TA版本 2byte
     * SDK版本 2byte
     * <p>
     * 共 72byte
     */
    private byte[] generateLoginInfo() {
        // Slot offsets: phone 0-10, flags 11, brand 12-27, model 28-51, calibration 52-61, token
        // 62-65, TA SDK version 66-67, TA version 68-69, SDK version 70-71.
        byte[] info = new byte[72];
        try {
            System.arraycopy(getPhoneNumBytes(), 0, info, 0, getPhoneNumBytes().length);
            info[11] |= getUserType() << 4;
            info[11] |= getUserPermission();
            System.arraycopy(getPhoneBrandBytes(), 0, info, 12, getPhoneBrandBytes().length);
            System.arraycopy(getPhoneModelBytes(), 0, info, 28, getPhoneModelBytes().length);
            System.arraycopy(getCalibrateParamBytes(), 0, info, 52, getCalibrateParamBytes().length);
            System.arraycopy(getTokenBytes(), 0, info, 62, getTokenBytes().length);
            // Each helper is called once for the source and once for the length, so DKTAHelper is
            // queried twice per version field.
            System.arraycopy(getTASdkVersionBytes(), 0, info, 66, getTASdkVersionBytes().length);
            System.arraycopy(getTAVersionBytes(), 0, info, 68, getTAVersionBytes().length);
            System.arraycopy(getSDKVersionBytes(), 0, info, 70, getSDKVersionBytes().length);
        } catch (Exception e) {
            LogUtils.e(BlePKISendMultiCalibrationRequest.class, e);
        }
        return info;
    }


    private String getVin() {
        return vin;
    }

    private String getPhone() {
        return phone;
    }

    private byte getUserType() {
        return userType;
    }

    private byte getUserPermission() {
        return userPermission;
    }

    private String getBrand() {
        return brand;
    }

    private String getModel() {
        return model;
    }

    private byte[] getCalibrateParam() {
        return calibrateParam;
    }

    private String getTaSdkVersion() {
        return taSdkVersion;
    }

    private void setTaSdkVersion(String taSdkVersion) {
        this.taSdkVersion = taSdkVersion;
    }

    private String getTaVersion() {
        return taVersion;
    }

    private void setTaVersion(String taVersion) {
        this.taVersion = taVersion;
    }

    private String getToken() {
        return token;
    }

    @Override
    public BleResendManager getResendManager() {
        if (resendManager == null) {
            resendManager = new BleResendManager() {
                @Override
                public void receiveProto(BleWholeProtocol proto) {
                }
            };
        }
        resendManager.setMaxResendCount(0);
        return resendManager;
    }


    @Override
    public byte[] proto2byte() {
        byte[] dataBytes = new byte[0];
        byte[] commandBytes = ByteTools.hexStringToBytes(
                SpecialCommand.getValue(
                        1403,
                        SDKConfigManager.getGattVersion()
                ));

        // Without a command byte for code 1403, the method returns an empty array before building
        // any field.
        if(commandBytes == null || commandBytes.length == 0){
            return dataBytes;
        }

        // GATT version 1 selects the V1 layout, with 15 calibration bytes and no version fields;
        // any other value selects the 72-byte layout.
        if (SDKConfigManager.getGattVersion() == 1) {
            dataBytes = generateLoginInfoV1();
        } else {
            dataBytes = generateLoginInfo();
        }

        byte[] output = new byte[2 + dataBytes.length];

        // 对登录信息进行组装与加密
        output[0] = commandBytes[0];

        // The length fits in one byte (71 gives 0x47 and 72 gives 0x48), so the plaintext frame is
        // 73 or 74 bytes before encryption.
        output[1] = (byte) dataBytes.length;
        System.arraycopy(dataBytes, 0, output, 2, dataBytes.length);
        String logStr = ByteTools.hexBytes2String(output);
        LogUtils.i(BlePKISendMultiCalibrationRequest.class, "(登录信息)多模块标定数据上传 : " + logStr);

        // Encrypts with the vin field directly; a failed result replaces the data with an empty
        // array.
        TAResult tResult = DKTAHelper.getInstance().pkiEncrypt(vin, output);
        if (tResult.isSuccess()) {
            dataBytes = (byte[]) tResult.getResData();
        } else {
            dataBytes = new byte[0];
        }
        return dataBytes;
    }


    @Override
    public void byte2proto(byte[] src, int offset, String vin) {

    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    // Encodes the brand as UTF-8 into a 16-byte slot, truncating at byte 16 or zero-padding; a
    // multi-byte character can be split at the cut.
    private byte[] getPhoneBrandBytes() {
        byte[] brandBytes = new byte[16];
        if (TextUtils.isEmpty(getBrand())) {
            return brandBytes;
        }
        try {
            byte[] origin = this.getBrand().getBytes("utf-8");
            System.arraycopy(origin, 0, brandBytes, 0, origin.length > 16 ? 16 : origin.length);
        } catch (Exception e) {
            String msg = e.getMessage();
            LogUtils.e(BlePKISendMultiCalibrationRequest.class, "封装手机品牌出错," + msg);
        }

        return brandBytes;
    }

    public void setCalibrateParam(byte[] calibrateParam) {
        this.calibrateParam = calibrateParam;
    }

    // Copies at most 10 bytes; a null array gives all zeros, and a shorter array leaves the tail
    // zero, so 6 input bytes give 6 copied bytes and 4 zeros.
    private byte[] getCalibrateParamBytes() {
        byte[] calibrationParamBytes = new byte[10]; // 当前为10个
        if (this.getCalibrateParam() == null) {
            return calibrationParamBytes;
        }
        System.arraycopy(this.getCalibrateParam(), 0, calibrationParamBytes, 0, 10 > this.getCalibrateParam().length ? this.getCalibrateParam().length : 10);
        return calibrationParamBytes;
    }


    /**
     * 对 V1 版本标定信息进行拼接
     */
    private byte[] getCalibrateParamBytesV1() {
        // Same as the 10-byte variant but with a 15-byte slot; for example, a 10-byte parameter
        // array leaves bytes 10-14 at zero.
        byte[] calibrationParamBytes = new byte[15]; // 当前为15个
        if (this.getCalibrateParam() == null) {
            return calibrationParamBytes;
        }
        System.arraycopy(this.getCalibrateParam(), 0, calibrationParamBytes, 0, 15 > this.getCalibrateParam().length ? this.getCalibrateParam().length : 15);
        return calibrationParamBytes;
    }

    public void setModel(String model) {
        this.model = model;
    }

    // Encodes the model as UTF-8 into a 24-byte slot, truncating or zero-padding it.
    private byte[] getPhoneModelBytes() {
        byte[] modelBytes = new byte[24];
        if (TextUtils.isEmpty(getModel())) {
            return modelBytes;
        }
        try {
            byte[] origin = this.getModel().getBytes("utf-8");
            System.arraycopy(origin, 0, modelBytes, 0, origin.length > 24 ? 24 : origin.length);
        } catch (Exception e) {
            String msg = e.getMessage();
            LogUtils.e(BlePKISendMultiCalibrationRequest.class, "封装手机型号出错," + msg);
        }

        return modelBytes;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    // Encodes the phone number as UTF-8 into 11 bytes; an 11-digit number fills the slot exactly,
    // and longer input is cut at 11.
    private byte[] getPhoneNumBytes() {
        byte[] phoneNumBytes = new byte[11];
        if (TextUtils.isEmpty(getPhone())) {
            return phoneNumBytes;
        }

        try {
            byte[] origin = getPhone().getBytes("utf-8");
            System.arraycopy(origin, 0, phoneNumBytes, 0, origin.length > 11 ? 11 : origin.length);
        } catch (Exception e) {
            String msg = e.getMessage();
            LogUtils.e(BlePKISendMultiCalibrationRequest.class, "封装手机号出错," + msg);
        }

        return phoneNumBytes;
    }

    public void setToken(String token) {
        this.token = token;
    }

    // Shares one byte with userType, which occupies the high nibble, so only the low four bits
    // stay separate from the type.
    public void setUserPermission(byte userPermission) {
        this.userPermission = userPermission;
    }

    public void setUserType(byte userType) {
        this.userType = userType;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        // Serializes this object's fields through Gson reflection, so the output includes phone,
        // token and VIN as stored.
        return new Gson().toJson(this);
    }
}
