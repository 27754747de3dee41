/*
 * Sends the approved-key list signature to the vehicle (ID 0x06). The constructor fixes the vin
 * and setKeyList supplies the list. proto2byte frames the list's hex signature behind a code byte
 * taken from SpecialCommand 1411 for the current GATT version. It then packages the frame with
 * DKTAHelper.packageCmd for that vin and logs both the plain and the packaged bytes as hex.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.bean.recv.BleApprovedKeySyncResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.implementation.http.response.bean.ApprovedKeyList;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandProtocol(
        description = "批准钥匙列表同步",
        responseClass = BleApprovedKeySyncResponse.class,
        gattProtocolArray = {
                @GattProtocol(messageId = (byte) 0x06)
        }
)
public class BleApprovedKeySyncRequest extends BleBaseRequest {

    private String vin;
    private ApprovedKeyList keyList;

    public BleApprovedKeySyncRequest(String vin) {
        // TextUtils.isEmpty rejects both null and empty vin with IllegalArgumentException, so
        // every constructed instance holds a non-empty vin.
        if (TextUtils.isEmpty(vin)) {
            throw new IllegalArgumentException("传参不合法");
        }
        this.vin = vin;
    }

    @Override
    public void byte2proto(byte[] rawBytes, int offsetTotal, String vin) {
    }

    private byte[] packageData() {
        byte[] data;
        // Without a key list the payload is empty, yet proto2byte still passes it to packageCmd.
        if (keyList == null) {
            return new byte[0];
        }
        byte[] signByte = ByteTools.hexStringToBytes(keyList.getSignValue());
        short signLen = (short) signByte.length;
        // The frame is [code byte][signature length][signature]. A 64-byte signature gives 66
        // bytes with byte 1 = 0x40. The length byte holds only the low 8 bits of signLen.
        data = new byte[signLen + 2];
        String specialCodeStr = SpecialCommand.getValue(1411, SDKConfigManager.getGattVersion());
        byte[] specialCodeByte = ByteTools.hexStringToBytes(specialCodeStr);
        // Only the first byte of the configured special command is used.
        data[0] = specialCodeByte[0];
        data[1] = (byte) signLen;
        System.arraycopy(signByte, 0, data, 2, signLen);
        return data;
    }

    @Override
    public byte[] proto2byte() {
        byte[] uData = packageData();
        TAResult taResult = DKTAHelper.getInstance().packageCmd(vin, uData);

        byte[] bytes = new byte[0];
        // If packaging fails, the request yields an empty array rather than throwing.
        if (taResult.isSuccess()) {
            bytes = (byte[]) taResult.getResData();
        }

        String originMsg = ByteTools.hexBytes2String(uData);
        String encryptMsg = ByteTools.hexBytes2String(bytes);

        LogUtils.d(BleApprovedKeySyncRequest.class, "批准钥匙列表同步指令组装：\n明文：" + originMsg + "\n密文：" + encryptMsg);

        return bytes;
    }

    /**
     * 设置keyList
     */
    public void setKeyList(ApprovedKeyList keyList) {
        this.keyList = keyList;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

}
