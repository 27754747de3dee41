/*
 * Matches a scanned BluetoothDevice to a given sn, either by MAC address or by advertised name as
 * the configured BLE name type selects. It also derives a short hash from a BLE id.
 */
package com.quariria.nokeeu.key.standard.ble.device;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.tools.DKString;

public class BleDeviceHelper {

    private static final String TAG = "BleDeviceHelper";

    /**
     * A null device or empty sn gives false. In MAC mode the address must be well-formed and equal
     * the device's address ignoring case; otherwise findDeviceByVin decides.
     */
    public static boolean isMyDevice(String sn, String address, BluetoothDevice bleDevice) {
        if (bleDevice == null || TextUtils.isEmpty(sn)) {
            LogUtils.e(TAG, "BleDevice or vin is null ！！！");
            return false;
        }
        LogUtils.i(TAG, "try match "
                , "sn = " + sn
                , "address = " + address
                , "target name = " + bleDevice.getName()
                , "target address = " + bleDevice.getAddress());

        boolean isMacAddress = isIdentifiedByMac();

        if (isMacAddress) {
            if (!DKString.isMacAddress(address)) {
                return false;
            }
        }

        if (isMacAddress) {
            return address.equalsIgnoreCase(bleDevice.getAddress());
        } else {
            return findDeviceByVin(sn, bleDevice);
        }

    }

    /**
     * The name must be longer than the prefix, start with it, and have its remainder appear in the
     * upper-cased vin. For example, prefix AB, name AB1234 and vin lx1234, which becomes LX1234
     * and contains 1234, give true.
     */
    private static boolean findDeviceByVin(String vin, BluetoothDevice bleDevice) {

        String blePeripheralPrefix = SDKConfigManager.getBlePeripheralPrefix();

        if (TextUtils.isEmpty(bleDevice.getName()) || bleDevice.getName().length() <= blePeripheralPrefix.length()) {
            LogUtils.e(TAG, "BleDevice's name is wrong ！！！");
            return false;
        }

        boolean nameMatch = false;

        vin = vin.toUpperCase();
        String deviceUniqueCode = bleDevice.getName().substring(blePeripheralPrefix.length());
        if (bleDevice.getName().startsWith(blePeripheralPrefix) && vin.contains(deviceUniqueCode)) {
            nameMatch = true;
        }

        return nameMatch;
    }

    /**
     * Types 1 and 3 share one label and 2 and 4 the other, paired as isIdentifiedByMac pairs them;
     * other values give unknown.
     */
    private static String getDeviceNameType(int nameType) {
        String strNameType = "unknown";
        switch (nameType) {
            case 1:
                strNameType = "由Vin或者Sn生成";
                break;
            case 3:
                strNameType = "由Vin或者Sn生成";
                break;
            case 2:
                strNameType = "由Mac地址生成";
                break;
            case 4:
                strNameType = "由Mac地址生成";
                break;
            default:
                break;
        }

        return strNameType;
    }

    private static boolean isIdentifiedByMac() {
        // 2mac  4连续的6个字节mac地址
        return SDKConfigManager.getBleNameType() == 2
                || SDKConfigManager.getBleNameType() == 4;
    }

    /**
     * Strips colons, hex-decodes, hashes with SHA-256 and hex-encodes the digest's first 6 bytes,
     * so AA:BB:CC:DD:EE:FF yields 12 hex characters.
     */
    public static String getBleIdHash(String bleId) {
        String beHashed = bleId.contains(":") ? bleId.replaceAll(":", "") : bleId;
        return ByteTools.hexBytes2String(
                ByteTools.getStartBytes(ByteTools.hexStringToBytes(ByteTools.getSHA256String(ByteTools.hexStringToBytes(beHashed))), 6));
    }
}
