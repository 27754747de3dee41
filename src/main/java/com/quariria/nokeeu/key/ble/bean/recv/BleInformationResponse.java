/*
 * Parses the vehicle's information-exchange reply. byte2proto skips a four-byte header after
 * index, keeps the remaining bytes as vehicleHello and hands them to parseResData. parseResData
 * walks a fixed layout: a sync-switch block, version pairs, a 7-byte attribute block and an
 * optional authentication byte. Each private helper reads at the offset parseResData passes and
 * writes its own fields, and parseResData then advances the index by that helper's width, so
 * helper widths and index steps must stay in step. Callers read the results through the getters
 * once byte2proto returns, checking isResultValid first.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandProtocol(description = "获取信息交换响应体", gattProtocolArray = {
        @GattProtocol(messageId = (byte) 0x90)
})
public class BleInformationResponse extends BleBaseResponse {

    private int deviceType;//整车类型
    private int slaveModuleCount;//可扩展(从)模块的数量
    private int slaveConnectionType;//从模块的连接类型
    private int availableSlaveModuleCount;//可供使用的扩展(从)模块数量
    private int bleAdvertisingType;//广播类型
    private int bleLocationType;//定位类型
    private int personalizationType;//定制功能
    private int syncLoginInfoType;//同步登录信息类型
    private int rtcCalibrationType;//RTC校准类型
    private int securityKit;//安全包版本号
    // Each Main/Minor pair below comes from one two-byte field: the first byte is the main version
    // and the second the minor, each in 0..255.
    private int communicationMainVersion;//通信协议版本
    private int communicationMinorVersion;
    private int bleSoftwareMainVersion;//BLE软件版本
    private int bleSoftwareMinorVersion;
    private int bleHardwareMainVersion;//BLE硬件版本
    private int bleHardwareMinorVersion;
    private int bleProtocolMainVersion;//BLE协议版本
    private int bleProtocolMinorVersion;
    private int securityComponentMainVersion;//安全组件版本
    private int securityComponentMinorVersion;
    private int securityChipMainVersion;//安全芯片固件版本
    private int securityChipMinorVersion;
    private int bleLocationMainVersion;//BLE定位算法版本
    private int bleLocationMinorVersion;
    private int bleModuleHardwareMainVersion;//BLE从模块硬件版本
    private int bleModuleHardwareMinorVersion;
    private int bleModuleSoftwareMainVersion;//BLE从模块软件版本
    private int bleModuleSoftwareMinorVersion;
    private int vehicleAuthType;//车端认证等级
    // Holds the payload that follows the header, with offsets counted from its first byte; it
    // stays null when the frame carries nothing past the header.
    private byte[] vehicleHello;

    // Starts true, so it reads true before byte2proto runs. Parsing sets it false on a short
    // payload and back to true only after every required field fits.
    private boolean isResultValid = true;

    // Decoded from bits 0x01 through 0x800 of the sync switch, in the order declared here. Of
    // these, only syncLiteAuth changes what is parsed, by adding the trailing authentication byte;
    // the other fields are read whatever their flags say.
    private boolean syncSecurityKit;
    private boolean syncCommunicationVersion;
    private boolean syncBleSoftwareVersion;
    private boolean syncBleFirmwareVersion;
    private boolean syncBleProtocolVersion;
    private boolean syncSecurityComponentVersion;
    private boolean syncSecurityChipVersion;
    private boolean syncBleLocationAlgorithmVersion;
    private boolean syncBleAttributes;
    private boolean syncBleModuleHardwareVersion;
    private boolean syncBleModuleSoftwareVersion;
    private boolean syncLiteAuth;//是否需要轻认证

    @Override
    public void byte2proto(byte[] protoData, int index, String type) throws BleBizException {
        // The base class parses its part of the frame first; a BleBizException from it leaves
        // every field here untouched.
        super.byte2proto(protoData, index, type);

        // Logs the whole frame in hex, header included, before any length check.
        LogUtils.i("ExchangeInfoBusiness", "protoData = " + ByteTools.hexBytes2String(protoData));
        // The payload begins four bytes past index; e.g. a 40-byte frame with index 2 gives 40 - 6
        // = 34 payload bytes, starting at offset 6.
        int datalen = protoData.length - (index + 4) - 0;

        if (datalen > 0) {
            vehicleHello = new byte[datalen];
            System.arraycopy(protoData, index + 4, vehicleHello, 0, datalen);
        }else {
            // With nothing after the header, vehicleHello stays null and no field is parsed.
            isResultValid = false;
            return;
        }

        parseResData(vehicleHello);
    }

    // Returns the stored array itself, so a caller's changes alter this response's copy; it is
    // null if the frame had no payload.
    public byte[] getVehicleHello() {
        return vehicleHello;
    }

    // Each length check equals the end offset of the field about to be read, so a payload of
    // length n parses every field that ends at or before n. E.g. a 20-byte payload passes the
    // checks up to the location version, which ends at 19, then fails the attribute check at 26.
    // Fields read before a failure keep their new values; later ones keep their previous values,
    // which are zero on a fresh object.
    private void parseResData(byte[] protoData) {
        int index = 0;

        //2Bytes开启同步开关
        if(protoData.length<4){
            setResultValid(false);
            return;
        }
        // The switch block is four bytes wide, but parseSyncSwitch takes its flags from bytes 2
        // and 3 only.
        parseSyncSwitch(protoData, index);
        index += 4;

        //1Byte 安全包版本号
        if(protoData.length<5){
            setResultValid(false);
            return;
        }
        parseSecurityKit(protoData, index);
        index += 1;

        //2Byte 通信协议版本
        if(protoData.length<7){
            setResultValid(false);
            return;
        }
        parseCommunicationVersion(protoData, index);
        index += 2;

        //2Bytes BLE软件版本
        if(protoData.length<9){
            setResultValid(false);
            return;
        }
        parseBleSoftwareVersion(protoData, index);
        index += 2;

        //2Bytes BLE硬件版本
        if(protoData.length<11){
            setResultValid(false);
            return;
        }
        parseBleHardwareVersion(protoData, index);
        index += 2;

        //2Bytes BLE协议版本
        if(protoData.length<13){
            setResultValid(false);
            return;
        }
        parseBleProtocolVersion(protoData, index);
        index += 2;

        //2Bytes 安全组件版本
        if(protoData.length<15){
            setResultValid(false);
            return;
        }
        parseSecurityComponentVersion(protoData, index);
        index += 2;


        //2Bytes 安全芯片固件版本
        if(protoData.length<17){
            setResultValid(false);
            return;
        }
        parseSecurityChipVersion(protoData, index);
        index += 2;

        //2Bytes BLE定位算法版本
        if(protoData.length<19){
            setResultValid(false);
            return;
        }

        parseBleLocationVersion(protoData, index);
        index += 2;

        //7Bytes BLE属性
        if(protoData.length<26){
            setResultValid(false);
            return;
        }

        // The attribute block occupies offsets 19 through 25.
        parseBleAttributes(protoData, index);
        index += 7;

        // 2Bytes BLE从模块硬件版本
        if(protoData.length<28){
            setResultValid(false);
            return;
        }

        // The slave-module versions start at offset 26, directly after the attribute block.
        parseBleModuleHardwareVersion(protoData, index);
        index += 2;

        // 2Bytes BLE从模块软件版本
        if(protoData.length<30){
            setResultValid(false);
            return;
        }

        parseBleModuleSoftwareVersion(protoData, index);
        index += 2;

        // The authentication byte is expected only when bit 0x800 of the switch is set. Without
        // that bit, a 30-byte payload is complete, and any bytes beyond the last field read are
        // ignored in both cases.
        if(isSyncLiteAuth()){
            if(protoData.length<31){
                setResultValid(false);
                return;
            }
            // Reads the authentication level from offset 30.
            parseVehicleAuthType(protoData, index);
        }
        // This also restores true after an earlier failed parse on the same object.
        setResultValid(true);
    }


    /**
     * 2Bytes开启同步开关
     */
    private void parseSyncSwitch(byte[] protoData, int index) {
        // Reads the short at offsets index+2 and index+3 and tests one bit per flag; bits above
        // 0x800 have no effect.
        short syncSwitch = ByteTools.getShort(protoData, index + 2);
        syncSecurityKit = (syncSwitch & 0x01) == 0x01;
        syncCommunicationVersion = (syncSwitch & 0x02) == 0x02;
        syncBleSoftwareVersion = (syncSwitch & 0x04) == 0x04;
        syncBleFirmwareVersion = (syncSwitch & 0x08) == 0x08;
        syncBleProtocolVersion = (syncSwitch & 0x10) == 0x10;
        syncSecurityComponentVersion = (syncSwitch & 0x20) == 0x20;
        syncSecurityChipVersion = (syncSwitch & 0x40) == 0x40;
        syncBleLocationAlgorithmVersion = (syncSwitch & 0x80) == 0x80;
        syncBleAttributes = (syncSwitch & 0x100) == 0x100;
        syncBleModuleHardwareVersion = (syncSwitch & 0x200) == 0x200;
        syncBleModuleSoftwareVersion = (syncSwitch & 0x400) == 0x400;
        syncLiteAuth = (syncSwitch & 0x800) == 0x800;
    }

    /**
     * 1Byte 安全包版本号
     */
    private void parseSecurityKit(byte[] protoData, int index) {
        byte[] bytes = new byte[1];
        System.arraycopy(protoData, index, bytes, 0, bytes.length);
        // Masking with 0xff gives 0..255, so a byte 0xF0 becomes 240 rather than -16.
        this.securityKit = (bytes[0] & 0xff);
    }

    /**
     * 2Byte 通信协议版本
     */
    private void parseCommunicationVersion(byte[] protoData, int index) {
        byte[] bytes = new byte[2];
        System.arraycopy(protoData, index, bytes, 0, bytes.length);
        // E.g. the bytes 0x01 0x0A give main version 1 and minor version 10.
        this.communicationMainVersion = (bytes[0] & 0xff);
        this.communicationMinorVersion = (bytes[1] & 0xff);
    }


    /**
     * 2Bytes BLE软件版本
     */
    private void parseBleSoftwareVersion(byte[] protoData, int index) {
        byte[] bytes = new byte[2];
        System.arraycopy(protoData, index, bytes, 0, bytes.length);
        this.bleSoftwareMainVersion = (bytes[0] & 0xff);
        this.bleSoftwareMinorVersion = (bytes[1] & 0xff);
    }

    /**
     * 2Bytes BLE硬件版本
     */
    private void parseBleHardwareVersion(byte[] protoData, int index) {
        byte[] bytes = new byte[2];
        System.arraycopy(protoData, index, bytes, 0, bytes.length);
        this.bleHardwareMainVersion = (bytes[0] & 0xff);
        this.bleHardwareMinorVersion = (bytes[1] & 0xff);
    }

    /**
     * 2Bytes BLE协议版本
     */
    private void parseBleProtocolVersion(byte[] protoData, int index) {
        byte[] bytes = new byte[2];
        System.arraycopy(protoData, index, bytes, 0, bytes.length);
        this.bleProtocolMainVersion = (bytes[0] & 0xff);
        this.bleProtocolMinorVersion = (bytes[1] & 0xff);
    }

    /**
     * 2Bytes 安全组件版本
     */
    private void parseSecurityComponentVersion(byte[] protoData, int index) {
        byte[] bytes = new byte[2];
        System.arraycopy(protoData, index, bytes, 0, bytes.length);
        this.securityComponentMainVersion = (bytes[0] & 0xff);
        this.securityComponentMinorVersion = (bytes[1] & 0xff);
    }

    /**
     * 2Bytes 安全芯片固件版本
     */
    private void parseSecurityChipVersion(byte[] protoData, int index) {
        byte[] bytes = new byte[2];
        System.arraycopy(protoData, index, bytes, 0, bytes.length);
        this.securityChipMainVersion = (bytes[0] & 0xff);
        this.securityChipMinorVersion = (bytes[1] & 0xff);
    }

    /**
     * 2Bytes BLE定位算法版本
     */
    private void parseBleLocationVersion(byte[] protoData, int index) {
        byte[] bytes = new byte[2];
        System.arraycopy(protoData, index, bytes, 0, bytes.length);
        this.bleLocationMainVersion = (bytes[0] & 0xff);
        this.bleLocationMinorVersion = (bytes[1] & 0xff);
    }

    /**
     * 7Bytes BLE属性
     */
    private void parseBleAttributes(byte[] protoData, int index) {
        // Byte layout: 0 is device type, 1 is slave connection type, 2 is slave module count, 3 is
        // available slave module count, 4 and 5 are split into nibbles, and 6 is RTC calibration
        // type.
        byte[] bytes = new byte[7];
        System.arraycopy(protoData, index, bytes, 0, bytes.length);
        this.deviceType = (bytes[0] & 0xff);
        this.slaveConnectionType = bytes[1] & 0xff;
        this.slaveModuleCount = (bytes[2] & 0xff);
        this.availableSlaveModuleCount = bytes[3] & 0xff;
        this.bleAdvertisingType = bytes[4] & 0x0f;
        // The shift acts on the sign-extended byte, and the 0x0f mask removes the extension. E.g.
        // 0xA5 gives advertising type 5 and location type 10.
        this.bleLocationType = (bytes[4] >> 4) & 0x0f;
        this.personalizationType = bytes[5] & 0x0f;
        // Uses the same nibble split: the low four bits give the personalization type and the high
        // four bits give the login-info sync type.
        this.syncLoginInfoType = (bytes[5] >> 4) & 0x0f;
        this.rtcCalibrationType = bytes[6] & 0xff;
    }

    /**
     * 2Bytes BLE从模块硬件版本
     */
    private void parseBleModuleHardwareVersion(byte[] protoData, int index) {
        byte[] bytes = new byte[2];
        System.arraycopy(protoData, index, bytes, 0, bytes.length);
        this.bleModuleHardwareMainVersion = (bytes[0] & 0xff);
        this.bleModuleHardwareMinorVersion = (bytes[1] & 0xff);
    }

    /**
     * 2Bytes BLE从模块软件版本
     */
    private void parseBleModuleSoftwareVersion(byte[] protoData, int index) {
        byte[] bytes = new byte[2];
        System.arraycopy(protoData, index, bytes, 0, bytes.length);
        this.bleModuleSoftwareMainVersion = (bytes[0] & 0xff);
        this.bleModuleSoftwareMinorVersion = (bytes[1] & 0xff);
    }

    /**
     * 1Byte 车端认证等级
     */
    private void parseVehicleAuthType(byte[] protoData, int index) {
        byte[] bytes = new byte[1];
        System.arraycopy(protoData, index, bytes, 0, bytes.length);
        this.vehicleAuthType = (bytes[0] & 0xff);
    }

    // Check this before trusting the getters, since a short payload leaves later fields at their
    // previous values.
    public boolean isResultValid() {
        return isResultValid;
    }

    private void setResultValid(boolean isResultValid) {
        this.isResultValid = isResultValid;
    }

    public int getBleAdvertisingType() {
        return bleAdvertisingType;
    }

    public int getBleHardwareMainVersion() {
        return bleHardwareMainVersion;
    }

    public int getBleHardwareMinorVersion() {
        return bleHardwareMinorVersion;
    }

    public int getBleLocationType() {
        return bleLocationType;
    }

    public int getBleLocationMainVersion() {
        return bleLocationMainVersion;
    }

    public int getBleLocationMinorVersion() {
        return bleLocationMinorVersion;
    }

    public int getBleModuleHardwareMainVersion() {
        return bleModuleHardwareMainVersion;
    }

    public int getBleModuleHardwareMinorVersion() {
        return bleModuleHardwareMinorVersion;
    }

    public int getBleModuleSoftwareMainVersion() {
        return bleModuleSoftwareMainVersion;
    }

    public int getBleModuleSoftwareMinorVersion() {
        return bleModuleSoftwareMinorVersion;
    }

    public int getBleProtocolMainVersion() {
        return bleProtocolMainVersion;
    }

    public int getBleProtocolMinorVersion() {
        return bleProtocolMinorVersion;
    }

    public int getBleSoftwareMainVersion() {
        return bleSoftwareMainVersion;
    }

    public int getBleSoftwareMinorVersion() {
        return bleSoftwareMinorVersion;
    }

    public int getCommunicationMainVersion() {
        return communicationMainVersion;
    }

    public int getCommunicationMinorVersion() {
        return communicationMinorVersion;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getAvailableSlaveModuleCount() {
        return availableSlaveModuleCount;
    }

    public int getPersonalizationType() {
        return personalizationType;
    }

    public int getRtcCalibrationType() {
        return rtcCalibrationType;
    }

    public int getSecurityChipMainVersion() {
        return securityChipMainVersion;
    }

    public int getSecurityChipMinorVersion() {
        return securityChipMinorVersion;
    }

    public int getSecurityComponentMainVersion() {
        return securityComponentMainVersion;
    }

    public int getSecurityComponentMinorVersion() {
        return securityComponentMinorVersion;
    }

    public int getSecurityKit() {
        return securityKit;
    }

    public int getSlaveConnectionType() {
        return slaveConnectionType;
    }

    public int getSlaveModuleCount() {
        return slaveModuleCount;
    }

    public int getSyncLoginInfoType() {
        return syncLoginInfoType;
    }

    // Set by parsing only when isSyncLiteAuth is true; otherwise it keeps its previous value.
    public int getVehicleAuthType() {
        return vehicleAuthType;
    }

    public boolean isSyncBleAttributes() {
        return syncBleAttributes;
    }

    public boolean isSyncBleFirmwareVersion() {
        return syncBleFirmwareVersion;
    }

    public boolean isSyncBleLocationAlgorithmVersion() {
        return syncBleLocationAlgorithmVersion;
    }

    public boolean isSyncBleModuleHardwareVersion() {
        return syncBleModuleHardwareVersion;
    }

    public boolean isSyncBleModuleSoftwareVersion() {
        return syncBleModuleSoftwareVersion;
    }

    public boolean isSyncBleProtocolVersion() {
        return syncBleProtocolVersion;
    }

    public boolean isSyncBleSoftwareVersion() {
        return syncBleSoftwareVersion;
    }

    public boolean isSyncCommunicationVersion() {
        return syncCommunicationVersion;
    }

    public boolean isSyncLiteAuth() {
        return syncLiteAuth;
    }

    public boolean isSyncSecurityChipVersion() {
        return syncSecurityChipVersion;
    }

    public boolean isSyncSecurityComponentVersion() {
        return syncSecurityComponentVersion;
    }

    public boolean isSyncSecurityKit() {
        return syncSecurityKit;
    }
}
