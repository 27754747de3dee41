/*
 * Builds the certificate-issue message for activation in two stages. First, packageData lays out a
 * fixed 19-byte frame: one command byte, a length byte of 17, and the VIN padded or cut to 17
 * bytes. Then proto2byte passes that frame to the TA helper's pkiEncrypt. The command byte comes
 * from the special command keyed by 0x584 for the configured GATT version. Both stages log, and a
 * failed encryption gives an empty array. The resend manager is created once, and its count is
 * reset to zero on each fetch.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import android.text.TextUtils;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BlePKIActivateIssueResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.config.vehiclecommand.special.SpecialCommand;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandProtocol(description = "PKI体系，激活的签发证书请求",gattProtocolArray = {@GattProtocol(messageId = -0x3f)}
                ,responseClass = BlePKIActivateIssueResponse.class)
public class BlePKIActivateIssueRequest extends BleBaseRequest implements IResendProtocol{

    private String vin = "";
    private BleResendManager resendManager = null;

    private String getVin() {
        return vin;
    }

    // Always returns exactly 17 bytes: the UTF-8 VIN bytes copied from the start, cut at 17, with
    // unused positions left zero. For example, a 10-byte VIN fills positions 0 to 9 and leaves 10
    // to 16 zero, while a 20-byte VIN keeps only its first 17 bytes. An empty VIN or an encoding
    // exception leaves all 17 bytes zero.
    private byte[] getVinBytes() {
        byte[] totalVinByte = new byte[17];//默认为全0
        if(!TextUtils.isEmpty(getVin())) {
            try {
                byte[] vinByte = getVin().getBytes("utf-8");
                // Limits the copy so that a VIN longer than 17 bytes cannot run past the end of
                // the fixed array.
                int effectiveVinLength = vinByte.length <= 17 ? vinByte.length : 17;
                System.arraycopy(vinByte, 0, totalVinByte, 0, effectiveVinLength);
            } catch (Exception e) {
                LogUtils.e(BlePKIActivateIssueRequest.class, "封装Vin号出错," + e.getMessage());
            }
        }
        return totalVinByte;
    }

    /**
     * 固定数据包结构：指令字节 + VIN长度(17) + 17字节VIN，共19字节。
     */
    private byte[] packageData() {
        byte[] packageData = new byte[19];
        byte[] issueCertCMDByte = ByteTools.hexStringToBytes(SpecialCommand.getValue(0x584,SDKConfigManager.getGattVersion()));
        // With no configured command there is no frame. proto2byte still passes the resulting
        // empty array to pkiEncrypt.
        if (issueCertCMDByte.length == 0) {
            return new byte[0];
        }
        // Only the first byte of the converted command is used; any further bytes are ignored.
        packageData[0] = issueCertCMDByte[0];
        //VIN长度，固定为17
        packageData[1] = 17;
        // Copies all 17 bytes that getVinBytes guarantees into positions 2 through 18, filling the
        // frame exactly.
        System.arraycopy(getVinBytes(), 0, packageData, 2, 17);
        return packageData;
    }

    @Override
    public BleResendManager getResendManager() {
        if (null == resendManager) {
            resendManager = new BleResendManager() {
                @Override
                public void receiveProto(BleWholeProtocol protocol) {

                }
            };
        }
        // Runs on every fetch, not just at creation, so the count is always 0 when the manager is
        // handed out.
        resendManager.setMaxResendCount(0);
        return resendManager;
    }

    // Encrypts the 19-byte frame with PKI. If encryption fails, an empty array is returned.
    @Override
    public byte[] proto2byte() {
        byte[] result = packageData();
        // The plain frame is logged in hex before encryption, and the TA result is logged after
        // it.
        String encrypt = ByteTools.hexBytes2String(result);
        LogUtils.d(BlePKIActivateIssueRequest.class,
                "before encrypt:" + encrypt);
        TAResult ta_result = DKTAHelper.getInstance().pkiEncrypt(getVin(), result);
        LogUtils.d(BlePKIActivateIssueRequest.class,
                "after encrypt:" + ta_result.toString());
        if (ta_result.isSuccess()) {
            result = (byte[]) ta_result.getResData();
        } else {
            LogUtils.e(this, ta_result.toString());
            // result still holds the unencrypted frame at this point. Resetting it makes a failure
            // return an empty array instead of the plain bytes.
            result = new byte[0];
        }
        return result;
    }

    @Override
    public void byte2proto(byte[] source, int startPosition, String deviceId) {

    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
