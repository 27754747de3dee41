/*
 * Decodes the vehicle's reply to the information exchange (message 0x90) into typed fields.
 * byte2proto lets the base class read first, skips two bytes past the given offset and passes the
 * rest to parseResData. parseResData reads the first byte as the protocol version and then looks
 * up each tag in the remaining bytes with LTVTool.readValue. An error-code entry stops parsing, so
 * every field after it keeps its default. Fields are written only during byte2proto, so the
 * getters are meaningful only after that call.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.util.TextUtils;
import com.quariria.nokeeu.key.xplan.tool.LTVTool;

/**
 * 通信信息交换响应体
 *
 */
@CommandProtocol(
        description = "获取信息交换响应体",
        gattProtocolArray = @GattProtocol(messageId = (byte) 0x90)
)
public class BleFeatureExchangeResponse extends BleBaseResponse {

    private static final String TAG = "BleFeatureExchangeResponse";
    /**
     * 信息交换相应码
     */
    private static final byte VEHICLE_TIMESTAMP = (byte) 0xB9;
    // Tag bytes passed to LTVTool.readValue. Each one selects one entry of the reply, and its
    // field is set only when that entry is found with at least one value byte.
    private static final byte COMMAND_PROTOCOL_VERSION = (byte) 0xB8;
    private static final byte DEVICE_BOND_STATE = (byte) 0xB7;
    private static final byte MAINFRAME_VERSION = (byte) 0xB5;
    private static final byte BLE_FIRMWARE_BUILD_NO = (byte) 0xB6;
    private static final byte BLE_FIRMWARE_VERSION = (byte) 0xA2;
    private static final byte SMART_LOCK_CONFIG = (byte) 0xD0;
    private static final byte LOCATION_REPORT_CONFIG = (byte) 0xD1;
    private static final byte HARDWARE_VERSION = (byte) 0xA1;
    private static final byte RTC = (byte) 0xB2;
    private static final byte ERROR_CODE = (byte) 0xE0;
    private static final byte VIN = (byte) 0xA5;
    private static final byte CIPHER_SUITE = (byte) 0xA0;


    // Read from the first payload byte before any tag lookup. It is the only parsed field that is
    // set even when the reply carries an error code.
    private byte version = 0x00;        //协议版本号
    // Only the first value byte of the cipher-suite entry is used, converted by
    // ByteTools.byteToInt. Any further value bytes are ignored.
    private int cipherSuite = 0;            //密钥版本号
    // Unlike the array fields, this stays null rather than empty when no VIN entry exists or
    // parsing stops at an error code.
    private String vin;
    // The array fields start zero-length, so their getters return an empty array, not null, when
    // an entry is missing.
    private byte[] hardwareVersion = new byte[0];     //硬件版本号
    private byte[] rtcResult = new byte[0];           //时间戳+随机数
    private byte[] vehicleTimestamp = new byte[0];    //车辆时间戳
    private byte[] bleFirmwareVersion = new byte[0];  //蓝牙固件版本
    private byte[] bleFirmwareBuildNO = new byte[0];  //蓝牙固件版本日期
    /**
     * 不用
     */
    private final byte[] bleDemarcateData = new byte[0];
    private final byte[] secureSuite = new byte[0];
    private byte[] mainframeVersion = new byte[0];    //主机版本
    // This default of 0x11 is kept whenever the reply has no bond-state entry or has an error
    // code.
    private byte deviceBondState = 0x11;              //绑定标记
    private byte smartLockConfig = 0x00;              //智能钥匙配置
    private byte locationReportConfig = 0x00;         //位置消息配置
    private byte commandProtocolVersion = 0x00;       //命令协议版本
    // Empty means no error. Otherwise it holds the hex text of the error entry's value bytes, and
    // getErrorCode should be checked before the other getters are trusted.
    private String errorCode = "";               //错误码，如果有值表示异常


    // Everything from offset + 2 to the end is taken as the payload. For example, a 20-byte
    // content with offset 3 gives length 15 and copies bytes 5 to 19. When nothing follows offset
    // + 2, the method only logs and leaves every field at its default; it does not throw.
    @Override
    public void byte2proto(byte[] content, int offset, String mConfigKey) throws BleBizException {
        super.byte2proto(content, offset, mConfigKey);

        int length = content.length - offset - 2;
        if (length > 0) {
            int j = offset + 2;
            byte[] data = new byte[length];
            System.arraycopy(content, j, data, 0, length);

            parseResData(data);

            LogUtils.diting(3122, "FFExchange协商完成：" + ByteTools.hexBytes2String(data));
        } else {
            LogUtils.e(TAG, "信息交换返回数据异常");
        }
    }

    // Requires at least one byte, which byte2proto guarantees through its length > 0 check. For
    // each tag, the item returned by LTVTool.readValue is used only when it is longer than two
    // bytes. Its first two bytes are dropped, and the rest is the value.
    private void parseResData(byte[] data) {
        //协议版本号
        version = data[0];

        // Drops the version byte so that tag lookups see only the entries. A one-byte payload
        // leaves an empty buffer here.
        int length = data.length - 1;
        byte[] newData = new byte[length];
        System.arraycopy(data, 1, newData, 0, length);

        //错误码
        byte[] errorCodeItem = LTVTool.readValue(newData, ERROR_CODE);
        LogUtils.d(TAG, "errorCodeItem = " + ByteTools.hexBytes2String(errorCodeItem));
        // An item of exactly two bytes has no value bytes and is treated like a missing one.
        if (null != errorCodeItem && errorCodeItem.length > 2) {
            int valueLength = errorCodeItem.length - 2;
            byte[] errorCodeTem = new byte[valueLength];
            System.arraycopy(errorCodeItem, 2, errorCodeTem, 0, valueLength);
            errorCode = ByteTools.hexBytes2String(errorCodeTem);
        }
        // Returning here skips every later lookup. On an error reply, vin therefore stays null and
        // every other field keeps its initial value.
        if (TextUtils.isNotEmpty(errorCode)) {
            LogUtils.e(TAG, "get an error code = " + errorCode);
            return;
        }

        //vin
        byte[] vinItem = LTVTool.readValue(newData, VIN);
        LogUtils.d(TAG, "vinItem = " + ByteTools.hexBytes2String(vinItem));
        if (null != vinItem && vinItem.length > 2) {
            int valueLength = vinItem.length - 2;
            byte[] vinTem = new byte[valueLength];
            System.arraycopy(vinItem, 2, vinTem, 0, valueLength);
            // No charset is passed, so the bytes are decoded with the platform default charset.
            vin = new String(vinTem);
        }

        //密钥版本号
        byte[] cipherSuiteItem = LTVTool.readValue(newData, CIPHER_SUITE);
        LogUtils.d(TAG, "cipherSuiteItem = " + ByteTools.hexBytes2String(cipherSuiteItem));
        if (null != cipherSuiteItem && cipherSuiteItem.length > 2) {
            cipherSuite = ByteTools.byteToInt(cipherSuiteItem[2]);
        }

        //远程时钟
        byte[] rtcItem = LTVTool.readValue(newData, RTC);
        LogUtils.d(TAG, "rtcItem = " + ByteTools.hexBytes2String(rtcItem));
        if (null != rtcItem && rtcItem.length > 2) {
            // The value is copied into a new array of item length minus 2. For example, a 10-byte
            // item yields an 8-byte rtcResult.
            rtcResult = new byte[rtcItem.length - 2];
            System.arraycopy(rtcItem, 2, rtcResult, 0, rtcResult.length);
        }

        //蓝牙模块固件版本
        byte[] bleFirmwareVersionItem = LTVTool.readValue(newData, BLE_FIRMWARE_VERSION);
        LogUtils.d(TAG, "bleFirmwareVersionItem = " + ByteTools.hexBytes2String(bleFirmwareVersionItem));
        if (null != bleFirmwareVersionItem && bleFirmwareVersionItem.length > 2) {
            bleFirmwareVersion = new byte[bleFirmwareVersionItem.length - 2];
            System.arraycopy(bleFirmwareVersionItem, 2, bleFirmwareVersion, 0, bleFirmwareVersion.length);
        }

        //蓝牙模块固件版本日期
        byte[] bleFirmwareBuildNOItem = LTVTool.readValue(newData, BLE_FIRMWARE_BUILD_NO);
        LogUtils.d(TAG, "bleFirmwareBuildNOItem = " + ByteTools.hexBytes2String(bleFirmwareBuildNOItem));
        if (null != bleFirmwareBuildNOItem && bleFirmwareBuildNOItem.length > 2) {
            bleFirmwareBuildNO = new byte[bleFirmwareBuildNOItem.length - 2];
            System.arraycopy(bleFirmwareBuildNOItem, 2, bleFirmwareBuildNO, 0, bleFirmwareBuildNO.length);
        }

        //硬件版本号
        byte[] hardwareVersionItem = LTVTool.readValue(newData, HARDWARE_VERSION);
        LogUtils.d(TAG, "hardwareVersionItem = " + ByteTools.hexBytes2String(hardwareVersionItem));
        if (null != hardwareVersionItem && hardwareVersionItem.length > 2) {
            hardwareVersion = new byte[hardwareVersionItem.length - 2];
            System.arraycopy(hardwareVersionItem, 2, hardwareVersion, 0, hardwareVersion.length);
        }

        //主机固件版本
        byte[] mainframeVersionItem = LTVTool.readValue(newData, MAINFRAME_VERSION);
        LogUtils.d(TAG, "mainframeVersionItem = " + ByteTools.hexBytes2String(mainframeVersionItem));
        if (null != mainframeVersionItem && mainframeVersionItem.length > 2) {
            mainframeVersion = new byte[mainframeVersionItem.length - 2];
            System.arraycopy(mainframeVersionItem, 2, mainframeVersion, 0, mainframeVersion.length);
        }

        //绑定标记
        byte[] bondStateItem = LTVTool.readValue(newData, DEVICE_BOND_STATE);
        LogUtils.d(TAG, "bondStateItem = " + ByteTools.hexBytes2String(bondStateItem));
        if (null != bondStateItem && bondStateItem.length > 2) {
            // Single-byte settings take only item[2]. Any further value bytes are ignored.
            deviceBondState = bondStateItem[2];
        }

        //智能钥匙配置
        byte[] smartLockConfigItem = LTVTool.readValue(newData, SMART_LOCK_CONFIG);
        LogUtils.d(TAG, "smartLockConfigItem = " + ByteTools.hexBytes2String(smartLockConfigItem));
        if (null != smartLockConfigItem && smartLockConfigItem.length > 2) {
            smartLockConfig = smartLockConfigItem[2];
        }

        //位置消息配置
        byte[] locationReportConfigItem = LTVTool.readValue(newData, LOCATION_REPORT_CONFIG);
        LogUtils.d(TAG, "locationReportConfigItem = " + ByteTools.hexBytes2String(locationReportConfigItem));
        if (null != locationReportConfigItem && locationReportConfigItem.length > 2) {
            locationReportConfig = locationReportConfigItem[2];
        }

        //命令协议版本
        byte[] commandProtocolVersionItem = LTVTool.readValue(newData, COMMAND_PROTOCOL_VERSION);
        LogUtils.d(TAG, "commandProtocolVersionItem = " + ByteTools.hexBytes2String(commandProtocolVersionItem));
        if (null != commandProtocolVersionItem && commandProtocolVersionItem.length > 2) {
            commandProtocolVersion = commandProtocolVersionItem[2];
        }

        //车辆时间戳
        byte[] vehicleTimestampItem = LTVTool.readValue(newData, VEHICLE_TIMESTAMP);
        LogUtils.d(TAG, "vehicleTimestampItem = " + ByteTools.hexBytes2String(vehicleTimestampItem));
        if (null != vehicleTimestampItem && vehicleTimestampItem.length > 2) {
            vehicleTimestamp = new byte[vehicleTimestampItem.length - 2];
            System.arraycopy(vehicleTimestampItem, 2, vehicleTimestamp, 0, vehicleTimestamp.length);
        }
    }

    /**
     * 获取蓝牙解密信息
     *
     * @return byte[]
     */
    public byte[] getBleDemarcateData() {
        return bleDemarcateData;
    }

    /**
     * 获取蓝牙固件版本时间
     *
     * @return byte[]
     */
    public byte[] getBleFirmwareBuildNO() {
        // These getters return the field arrays themselves, so a caller that changes a returned
        // array also changes this object's state.
        return bleFirmwareBuildNO;
    }

    /**
     * 获取蓝牙固件版本
     *
     * @return byte[]
     */
    public byte[] getBleFirmwareVersion() {
        return bleFirmwareVersion;
    }

    /**
     * 获取密钥版本号
     *
     * @return int
     */
    public int getCipherSuite() {
        return cipherSuite;
    }

    /**
     * 获取命令协议版本
     *
     * @return byte
     */
    public byte getCommandProtocolVersion() {
        return commandProtocolVersion;
    }

    /**
     * 获取绑定标记
     *
     * @return byte
     */
    public byte getDeviceBondState() {
        return deviceBondState;
    }

    /**
     * 获取错误码
     *
     * @return String
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * 获取硬件版本号
     *
     * @return byte[]
     */
    public byte[] getHardwareVersion() {
        return hardwareVersion;
    }

    /**
     * 获取位置消息配置
     *
     * @return byte
     */
    public byte getLocationReportConfig() {
        return locationReportConfig;
    }

    /**
     * 获取主机版本
     *
     * @return byte[]
     */
    public byte[] getMainframeVersion() {
        return mainframeVersion;
    }

    /**
     * 获取远程时钟
     *
     * @return byte[]
     */
    public byte[] getRtcResult() {
        return rtcResult;
    }

    /**
     * 获取安全套件
     *
     * @return byte[]
     */
    public byte[] getSecureSuite() {
        return secureSuite;
    }

    /**
     * 获取智能钥匙配置
     *
     * @return byte
     */
    public byte getSmartLockConfig() {
        return smartLockConfig;
    }

    /**
     * 获取车辆时间戳
     *
     * @return byte[]
     */
    public byte[] getVehicleTimestamp() {
        return vehicleTimestamp;
    }

    /**
     * 获取协议版本号
     *
     * @return byte
     */
    public byte getVersion() {
        return version;
    }

    /**
     * 获取车辆VIN码
     *
     * @return String
     */
    public String getVin() {
        // Null unless a VIN entry was parsed before any error code.
        return vin;
    }
}
