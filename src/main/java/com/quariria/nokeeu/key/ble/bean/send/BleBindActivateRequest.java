/*
 * Builds the vehicle activation-binding request that carries the user's phone number, sent as ID
 * 0x04, or 0x06 under GATT version 1. proto2byte chooses a 13-byte layout for GATT version 1 and a
 * 14-byte layout otherwise. Both are built from the SpecialCommand 1355 value and an 11-byte phone
 * field. The result is then packaged with DKTAHelper.packageCmd for the stored vin, and the plain
 * payload is logged.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import android.text.TextUtils;

import com.quariria.nokeeu.key.ble.bean.recv.BleBindActivateResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandProtocol(description = "车辆激活绑定请求",
        responseClass = BleBindActivateResponse.class,
        gattProtocolArray = {
                @GattProtocol(messageId = (byte) 0x04),
                @GattProtocol(messageId = (byte) 0x06, version = 1)
        }
)
public class BleBindActivateRequest extends BleBaseRequest {
    private String vin = "";
    private String phone = "";


    private byte[] getPhoneBytes() {
        // Always returns 11 bytes, zero-padded. An empty or null phone gives all zeros, and an
        // encoding error also leaves zeros. A longer UTF-8 encoding is cut after 11 bytes,
        // possibly inside a multi-byte character.
        byte[] bytesPhone = new byte[11];

        if (TextUtils.isEmpty(getPhone())) {
            return bytesPhone;
        }

        try {
            byte[] tempBytes = getPhone().getBytes("utf-8");
            System.arraycopy(tempBytes, 0, bytesPhone, 0, tempBytes.length <= 11 ? tempBytes.length : 11);
        } catch (Exception e) {
            LogUtils.e(BleBindActivateRequest.class, "封装手机号出错," + e.getMessage());
        }

        return bytesPhone;
    }

    /**
     * 设置vin
     *
     * @param vin vin
     */
    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * 获取vin
     *
     * @return vin
     */
    public String getVin() {
        return vin;
    }

    /**
     * 设置手机号
     *
     * @param phone 手机号
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * 获取手机号
     *
     * @return 手机号
     */
    public String getPhone() {
        return phone;
    }

    @Override
    public void byte2proto(byte[] rawBytes, int offsetTotal, String vin) {

    }

    private byte[] packageDataV1() {
        // The V1 layout is [code byte][0x0b = 11][11 phone bytes].
        byte[] appData = new byte[13];
        String autoFunctionControl = SpecialCommand.getValue(1355, SDKConfigManager.getGattVersion());
        byte[] fullFunctionControl = ByteTools.hexStringToBytes(autoFunctionControl);
        if (fullFunctionControl == null || fullFunctionControl.length == 0) {
            return new byte[0];
        }
        appData[0] = fullFunctionControl[0];
        // Message data content length
        appData[1] = (byte) 0x0b;
        //phone
        System.arraycopy(getPhoneBytes(), 0, appData, 2, 11);
        return appData;
    }

    private byte[] packageData() {
        // The default layout is [code byte][0x0c = 12][byte 2 of the configured value][11 phone
        // bytes]. The length byte counts the extra byte plus the phone bytes.
        byte[] appData = new byte[14];
        String autoFunctionControl = SpecialCommand.getValue(1355, SDKConfigManager.getGattVersion());
        byte[] fullFunctionControl = ByteTools.hexStringToBytes(autoFunctionControl);
        if (fullFunctionControl == null || fullFunctionControl.length == 0) {
            return new byte[0];
        }
        appData[0] = fullFunctionControl[0];
        // Message data content length
        appData[1] = (byte) 0x0c;
        // Index 2 is read, so this layout relies on the configured value decoding to at least
        // three bytes. The check above only rejects an empty value.
        appData[2] = fullFunctionControl[2];
        System.arraycopy(getPhoneBytes(), 0, appData, 3, 11);
        return appData;
    }

    @Override
    public byte[] proto2byte() {
        byte[] appData;

        // The layout follows the same GATT version that selects the message ID in the annotation.
        if (SDKConfigManager.getGattVersion() == 1) {
            appData = packageDataV1();
        } else {
            appData = packageData();
        }

        LogUtils.i(BleBindActivateRequest.class, "激活绑定车辆:" + ByteTools.hexBytes2String(appData));
        // An empty payload caused by a missing special command is still handed to packageCmd. A
        // packaging failure yields an empty array.
        TAResult taResult = DKTAHelper.getInstance().packageCmd(getVin(), appData);
        byte[] bytes = new byte[0];
        if (taResult.isSuccess()) {
            bytes = (byte[]) taResult.getResData();
        }
        return bytes;
    }
}
