/*
 * Builds the login information and multi-module calibration upload. proto2byte looks up a tag byte
 * from SpecialCommand entry 1403 for the current GATT version. It then picks a 71-byte record for
 * GATT version 1 or a 72-byte record otherwise, prefixes the tag and a length byte, and passes the
 * result with the VIN to DKTAHelper.packageCmd. Each record field comes from a getter that encodes
 * one value into a fixed width, padding with zeros and cutting longer input, so every field lands
 * at a fixed offset.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.bean.recv.BleSendMultiCalibrationResponse;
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

@CommandProtocol(description = "手机端与车端同步信息兼多模块标定信息上传",
                 gattProtocolArray = {@GattProtocol(messageId = 4),
                                      @GattProtocol(messageId = 6,version = 1)},
                 responseClass = BleSendMultiCalibrationResponse.class)
public class BleSendMultiCalibrationRequest extends BleBaseRequest {

    private String vin = "";
    private String phone = "";
    private byte userType = 0;
    private byte userPermission = 0;
    private String brand = "";
    private String model = "";
    // Starts as ten zero bytes. setCalibrateParam may replace it with any length or with null, and
    // the calibrate getters fit it to 10 or 15 bytes.
    private byte[] calibrateParam = new byte[10];
    private String taSdkVersion = "";
    private String taVersion = "";
    // Encoded as the four UTF-8 bytes of "0000" unless replaced.
    private String token = "0000";

    private byte[] generateLoginInfo() {
        // Offsets are: phone 0-10, type and permission 11, brand 12-27, model 28-51, calibration
        // 52-61, token 62-65, TA SDK version 66-67, TA version 68-69, SDK version 70-71.
        byte[] bytes = new byte[72];
        try {
            System.arraycopy(getPhoneNumBytes(), 0, bytes, 0, getPhoneNumBytes().length);
            // User type fills the high nibble and permission is ORed into the low one, so type 1
            // with permission 2 gives 0x12. A permission above 15 overlaps the type bits.
            bytes[11] |= (getUserType() << 4);
            bytes[11] |= getUserPermission();
            System.arraycopy(getPhoneBrandBytes(), 0, bytes, 12, getPhoneBrandBytes().length);
            System.arraycopy(getPhoneModelBytes(), 0, bytes, 28, getPhoneModelBytes().length);
            System.arraycopy(getCalibrateParamBytes(), 0, bytes, 52, getCalibrateParamBytes().length);
            System.arraycopy(getTokenBytes(), 0, bytes, 62, getTokenBytes().length);
            System.arraycopy(getTASdkVersionBytes(), 0, bytes, 66, getTASdkVersionBytes().length);
            System.arraycopy(getTAVersionBytes(), 0, bytes, 68, getTAVersionBytes().length);
            System.arraycopy(getSDKVersionBytes(), 0, bytes, 70, getSDKVersionBytes().length);
        } catch (Exception e) {
            LogUtils.e(BleSendMultiCalibrationRequest.class, e);
        }
        return bytes;
    }

    private byte[] generateLoginInfoV1() {
        // Matches generateLoginInfo up to the model. After that, calibration takes 15 bytes at
        // 52-66 and the token takes 67-70, and no version fields are written.
        byte[] bytes = new byte[71];
        try {
            System.arraycopy(getPhoneNumBytes(), 0, bytes, 0, getPhoneNumBytes().length);
            bytes[11] |= (getUserType() << 4);
            bytes[11] |= getUserPermission();
            System.arraycopy(getPhoneBrandBytes(), 0, bytes, 12, getPhoneBrandBytes().length);
            System.arraycopy(getPhoneModelBytes(), 0, bytes, 28, getPhoneModelBytes().length);
            System.arraycopy(getCalibrateParamBytesV1(), 0, bytes, 52, getCalibrateParamBytesV1().length);
            System.arraycopy(getTokenBytes(), 0, bytes, 67, getTokenBytes().length);
        } catch (Exception e) {
            LogUtils.e(BleSendMultiCalibrationRequest.class, e);
        }
        return bytes;
    }


    private String getBrand() {
        return brand;
    }

    /**
     * 获取多模标定数据
     *
     * @return 多模标定数据
     */
    private byte[] getCalibrateParam() {
        return calibrateParam;
    }

    /**
     * 获取校准数据
     *
     * @return 校准数据
     */
    private byte[] getCalibrateParamBytes() {
        byte[] buff = new byte[10];
        if (getCalibrateParam() == null) {
            return buff;
        }
        int length = 10;
        // Copies at most ten bytes. A 4-byte parameter fills bytes 0-3 and leaves 4-9 zero, while
        // a 12-byte one loses its last two.
        if (10 > getCalibrateParam().length) {
            length = getCalibrateParam().length;
        }
        System.arraycopy(getCalibrateParam(), 0, buff, 0, length);
        return buff;
    }


    /**
     * 获取校准数据
     *
     * @return 校准数据
     */
    private byte[] getCalibrateParamBytesV1() {
        // This is the 15-byte variant for GATT version 1, so the default 10-byte parameter leaves
        // the last five bytes zero.
        byte[] buff = new byte[15];
        if (getCalibrateParam() == null) {
            return buff;
        }
        int length = 15;
        if (15 > getCalibrateParam().length) {
            length = getCalibrateParam().length;
        }
        System.arraycopy(getCalibrateParam(), 0, buff, 0, length);
        return buff;
    }

    private String getModel() {
        return model;
    }

    private String getPhone() {
        return phone;
    }

    /**
     * 获取手机品牌字节
     *
     * @return 手机品牌字节
     */
    private byte[] getPhoneBrandBytes() {
        byte[] buff = new byte[16];
        if (TextUtils.isEmpty(getBrand())) {
            return buff;
        }
        // getBytes(String) declares the checked UnsupportedEncodingException, hence the try; on
        // failure the all-zero buffer is returned.
        try {
            byte[] buffInput = getBrand().getBytes("utf-8");
            int length = buffInput.length;
            // The cut at byte 16 can fall inside a multi-byte UTF-8 character.
            if (length > 16) {
                length = 16;
            }
            System.arraycopy(buffInput, 0, buff, 0, length);
        } catch (Exception e) {
            String errorMsg = e.getMessage();
            LogUtils.e(BleSendMultiCalibrationRequest.class, "封装手机品牌出错," + errorMsg);
        }
        return buff;
    }

    /**
     * 获取手机型号字节
     *
     * @return 手机型号字节
     */
    private byte[] getPhoneModelBytes() {
        byte[] buff = new byte[24];
        if (TextUtils.isEmpty(getModel())) {
            return buff;
        }
        try {
            byte[] buffInput = getModel().getBytes("utf-8");
            int length = buffInput.length;
            // The model keeps at most 24 bytes, cut the same way as the brand.
            if (length > 24) {
                length = 24;
            }
            System.arraycopy(buffInput, 0, buff, 0, length);
        } catch (Exception e) {
            String errorMsg = e.getMessage();
            LogUtils.e(BleSendMultiCalibrationRequest.class, "封装手机型号出错," + errorMsg);
        }
        return buff;
    }

    /**
     * 获取手机号字节
     *
     * @return 手机号字节
     */
    private byte[] getPhoneNumBytes() {
        byte[] buff = new byte[11];
        if (TextUtils.isEmpty(getPhone())) {
            return buff;
        }
        try {
            byte[] buffInput = getPhone().getBytes("utf-8");
            int length = buffInput.length;
            // A 13-character number keeps only its first 11 bytes.
            if (length > 11) {
                length = 11;
            }
            System.arraycopy(buffInput, 0, buff, 0, length);
        } catch (Exception e) {
            String errorMsg = e.getMessage();
            LogUtils.e(BleSendMultiCalibrationRequest.class, "封装手机号出错," + errorMsg);
        }
        return buff;
    }

    /**
     * 获取SDK版本号字节
     *
     * @return SDK版本号字节
     */
    private byte[] getSDKVersionBytes() {
        byte[] buff = new byte[2];
        // "2.4.6" splits into 2, 4 and 6; only the first two parts are used, giving {2, 4}.
        String versionStr = "2.4.6";
        String[] verName = versionStr.split("\\.");
        for (int i = 0; i < 2; i++) {
            if (verName.length > i) {
                buff[i] = (byte) DKString.toInt(verName[i]);
            }
        }
        return buff;
    }

    /**
     * 获取TA SDK版本字节
     *
     * @return TA SDK版本 字节
     */
    private byte[] getTASdkVersionBytes() {
        byte[] buff = new byte[2];
        // Refreshes the field from DKTAHelper on each call, then encodes it into two bytes with
        // BcdTools.str2Bcd; an empty version gives two zero bytes.
        setTaSdkVersion(DKTAHelper.getInstance().getTaSdkVersion());
        if (TextUtils.isEmpty(getTaSdkVersion())) {
            return buff;
        }
        return BcdTools.str2Bcd(getTaSdkVersion(), 2);
    }

    /**
     * 获取TA版本字节
     *
     * @return TA版本 字节
     */
    private byte[] getTAVersionBytes() {
        byte[] buff = new byte[2];
        // Works like getTASdkVersionBytes, but for the TA version.
        setTaVersion(DKTAHelper.getInstance().getTaVersion());
        if (TextUtils.isEmpty(getTaVersion())) {
            return buff;
        }
        return BcdTools.str2Bcd(getTaVersion(), 2);
    }

    private String getTaSdkVersion() {
        return taSdkVersion;
    }

    private String getTaVersion() {
        return taVersion;
    }

    private String getToken() {
        return token;
    }

    /**
     * 获取Token
     *
     * @return Token
     */
    private byte[] getTokenBytes() {
        byte[] buff = new byte[4];
        if (TextUtils.isEmpty(getToken())) {
            return buff;
        }
        try {
            byte[] buffInput = getToken().getBytes("utf-8");
            int length = buffInput.length;
            // The token keeps at most four bytes: "0000" fills all four, and a shorter token
            // leaves trailing zeros.
            if (length > 4) {
                length = 4;
            }
            System.arraycopy(buffInput, 0, buff, 0, length);
        } catch (Exception e) {
            String errorMsg = e.getMessage();
            LogUtils.e(BleSendMultiCalibrationRequest.class, "封装Token出错," + errorMsg);
        }
        return buff;
    }

    private byte getUserPermission() {
        return userPermission;
    }


    private byte getUserType() {
        return userType;
    }

    private String getVin() {
        return vin;
    }

    private void setTaSdkVersion(String taSdkVersion) {
        this.taSdkVersion = taSdkVersion;
    }

    private void setTaVersion(String taVersion) {
        this.taVersion = taVersion;
    }

    @Override
    public byte[] proto2byte() {
        byte[] data = new byte[0];

        //车端解析Tag
        byte[] tag = ByteTools.hexStringToBytes(SpecialCommand.getValue(1403, SDKConfigManager.getGattVersion()));
        // Without a tag nothing is packaged, and the empty array is returned.
        if (tag == null || tag.length == 0) {
            return data;
        }

        byte[] loginInfo;
        // GATT version 1 selects the shorter record without version fields.
        if (SDKConfigManager.getGattVersion() == 1) {
            loginInfo = generateLoginInfoV1();
        } else {
            loginInfo = generateLoginInfo();
        }

        byte[] calibrateData = new byte[loginInfo.length + 2];
        calibrateData[0] = tag[0];
        // The length byte is 71 or 72, so the whole frame is 73 or 74 bytes.
        calibrateData[1] = (byte) (loginInfo.length);
        System.arraycopy(loginInfo, 0, calibrateData, 2, loginInfo.length);
        String hexString = ByteTools.hexBytes2String(calibrateData);
        LogUtils.i(BleSendMultiCalibrationRequest.class,
                "(登录信息)多模块标定数据上传 : " + hexString);

        TAResult captchaResult = DKTAHelper.getInstance().packageCmd(getVin(), calibrateData);
        // On failure the empty array from the start is returned.
        if (captchaResult.isSuccess()) {
            data = (byte[]) captchaResult.getResData();
        }
        return data;
    }

    @Override
    public void byte2proto(byte[] dataPack, int typeIndex, String methodName) {

    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * 设置多模标定数据
     *
     * @param calibrateParam 多模标定数据
     */
    public void setCalibrateParam(byte[] calibrateParam) {
        this.calibrateParam = calibrateParam;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setToken(String token) {
        this.token = token;
    }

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
        // Gson writes out every field of this object, with calibrateParam as a number array.
        return new Gson().toJson(this);
    }

}
