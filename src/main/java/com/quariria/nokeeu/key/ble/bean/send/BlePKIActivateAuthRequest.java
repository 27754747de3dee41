/*
 * Produces the activation authentication message by calling the TA helper's
 * requestAuthWithSERootCert for the VIN. It returns the resulting bytes, or an empty array after
 * logging a failure. No payload is built locally. The class also supplies a resend manager that is
 * created once, ignores replies, and has its resend count set to zero each time it is fetched.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BlePKIActivateAuthResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;

/**
 * 激活认证请求
 */
@CommandProtocol(description = "PKI体系，激活的认证请求",
        gattProtocolArray = {@GattProtocol(messageId = -0x40)}, responseClass =
        BlePKIActivateAuthResponse.class)
public class BlePKIActivateAuthRequest extends BleBaseRequest implements IResendProtocol {

    private String vin = "";

    // Created lazily in getResendManager and reused for the life of this request.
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
        // This sits outside the null check, so it runs on every call. Any other count set on the
        // shared instance goes back to 0 whenever the manager is fetched.
        resendManager.setMaxResendCount(0);
        return resendManager;
    }


    @Override
    public byte[] proto2byte() {
        // The whole message comes from the TA helper; this class supplies only the VIN, which
        // defaults to an empty string.
        TAResult taResult = DKTAHelper.getInstance().requestAuthWithSERootCert(getVin());

        byte[] result = new byte[0];
        if (taResult.isSuccess()) {
            result = (byte[]) taResult.getResData();
        } else {
            // Failure details go to the error log, and the caller gets an empty array rather than
            // an exception.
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
