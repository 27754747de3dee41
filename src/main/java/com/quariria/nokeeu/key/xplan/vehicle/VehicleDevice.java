/*
 * Holds per-vehicle state read from the device: identity and version strings, the cipher suite
 * code, RTC data and status, and single-byte configuration flags. Flags are kept as raw bytes, and
 * the boolean methods compare them to fixed values. So a setter can store any byte, but only the
 * matching value reads as true.
 */
package com.quariria.nokeeu.key.xplan.vehicle;

public class VehicleDevice extends PeripheralDevice {
    /**
     * These are the values compared with rtcStatus by needCalibrateRTC and
     * needCalibrateRTCOptional. For RTC_NORMAL or any other value, both return false.
     */
    public static final int RTC_NORMAL = 0x00; //RTC正常
    public static final int RTC_NEED_CALIBRATE = 0x01; //需要校准RTC
    public static final int RTC_NEED_CALIBRATE_OPTIONAL = 0x02; //考虑校准RTC
    private String vin; //车架号
    private String sn;
    private String hardwareVersion; //硬件版本号
    private String mainframeVersion; //软件版本号
    private String bleFirmwareVersion; //蓝牙固件版本号
    private String bleFirmwareBuildNO;  //蓝牙固件编译版本号
    private int cipherSuiteCode; //密码套件
    /**
     * Starts as an empty array rather than null, so readers get a non-null value until
     * setRtcRandom runs.
     */
    private byte[] rtcRandom = new byte[0]; //RTC随机数
    private byte[] vehicleTimestamp = new byte[0]; //车辆时间戳
    private int rtcStatus; //RTC状态
    /**
     * Starts at the same value isDeviceBond tests for, so a new device counts as bonded until
     * setBondState stores something else.
     */
    private byte bondState = 17; //设备绑定状态
    /**
     * Zero makes isCompatCommand return true until setCommandProtocolVersion stores another value.
     */
    private byte commandProtocolVersion = 0; //命令协议版本
    private byte smartLockConfig = 0; //智能锁功能开关
    private byte locationReportConfig = 0; //定位上传开关

    public String getBleFirmwareBuildNO() {
        return bleFirmwareBuildNO;
    }

    public String getBleFirmwareVersion() {
        return bleFirmwareVersion;
    }

    public int getCipherSuiteCode() {
        return cipherSuiteCode;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public String getMainframeVersion() {
        return mainframeVersion;
    }

    public byte[] getRtcRandom() {
        // setRtcRandom can store null; this guard turns that into an empty array.
        if (null == rtcRandom) {
            return new byte[0];
        }
        return rtcRandom;
    }

    public int getRtcStatus() {
        return rtcStatus;
    }

    public String getSn() {
        return sn;
    }

    /**
     * Unlike getRtcRandom, this returns whatever was set, so null passes through if
     * setVehicleTimestamp was given null.
     */
    public byte[] getVehicleTimestamp() {
        return vehicleTimestamp;
    }

    public String getVin() {
        return vin;
    }

    public boolean isCompatCommand() {
        return commandProtocolVersion == 0;
    }
    public boolean isDeviceBond() {
        return bondState == 17;
    }

    /**
     * Only a stored value of exactly 1 counts as opened. 0 and every other byte read as closed.
     * isSmartLockOpened follows the same rule.
     */
    public boolean isLocationReportOpened() {
        return locationReportConfig == 1;
    }

    public boolean isSmartLockOpened() {
        return smartLockConfig == 1;
    }

    public boolean needCalibrateRTC() {
        return rtcStatus == RTC_NEED_CALIBRATE;
    }

    public boolean needCalibrateRTCOptional() {
        return rtcStatus == RTC_NEED_CALIBRATE_OPTIONAL;
    }


    public void setBleFirmwareBuildNO(String bleFirmwareBuildNO) {
        this.bleFirmwareBuildNO = bleFirmwareBuildNO;
    }

    public void setBleFirmwareVersion(String bleFirmwareVersion) {
        this.bleFirmwareVersion = bleFirmwareVersion;
    }

    public void setBondState(byte bondState) {
        this.bondState = bondState;
    }

    public void setCipherSuiteCode(int cipherSuiteCode) {
        this.cipherSuiteCode = cipherSuiteCode;
    }

    public void setCommandProtocolVersion(byte commandProtocolVersion) {
        this.commandProtocolVersion = commandProtocolVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public void setLocationReportConfig(byte locationReportConfig) {
        this.locationReportConfig = locationReportConfig;
    }

    public void setMainframeVersion(String mainframeVersion) {
        this.mainframeVersion = mainframeVersion;
    }

    /**
     * The array is kept by reference, not copied, so later changes made by the caller show up
     * here.
     */
    public void setRtcRandom(byte[] rtcRandom) {
        this.rtcRandom = rtcRandom;
    }

    public void setRtcStatus(int rtcStatus) {
        this.rtcStatus = rtcStatus;
    }

    public void setSmartLockConfig(byte smartLockConfig) {
        this.smartLockConfig = smartLockConfig;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setVehicleTimestamp(byte[] vehicleTimestamp) {
        this.vehicleTimestamp = vehicleTimestamp;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }


}
