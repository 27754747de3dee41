/*
 * Produces the connection authentication message by calling the TA helper's requestAuthWithCert
 * for the VIN set through setVin. On success it logs the returned bytes in hex; on failure it logs
 * the TA result. A failure returns an empty array. The request is mapped to message 0x02. Its
 * resend manager is created lazily, ignores replies, and has its count reset to zero on every
 * fetch.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BlePKIConnectAuthResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * 连接的认证请求
 */
@CommandProtocol(description = "PKI体系，连接的认证请求",
        gattProtocolArray = {@GattProtocol(messageId = 0x02)}, responseClass =
        BlePKIConnectAuthResponse.class)
public class BlePKIConnectAuthRequest extends BleBaseRequest implements IResendProtocol {

    // Defaults to an empty string, so requestAuthWithCert gets a non-null VIN even if setVin is
    // never called.
    private String vin = "";

    private BleResendManager resendManager = null;

    private String getVin() {
        return vin;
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
        // Runs on every fetch, so a count changed elsewhere on the shared manager goes back to 0.
        resendManager.setMaxResendCount(0);
        return resendManager;
    }

    @Override
    public byte[] proto2byte() {

        // Initialised before the TA call, so an unsuccessful result returns this empty array.
        byte[] result = new byte[0];
        TAResult taResult = DKTAHelper.getInstance().requestAuthWithCert(getVin());

        if (taResult.isSuccess()) {
            result = (byte[]) taResult.getResData();
            // Hex logging happens only on the success path; failures log the TA result instead.
            String encrypt = ByteTools.hexBytes2String(result);
            LogUtils.d(BlePKIConnectAuthRequest.class,
                    "requestAuth:" + encrypt);
        } else {
            LogUtils.e(this, taResult.toString());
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
