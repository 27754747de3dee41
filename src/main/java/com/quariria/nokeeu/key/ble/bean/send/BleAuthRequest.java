/*
 * Produces the identity-authentication request (ID 0x02, answered by BleAuthResponse). Its whole
 * body comes from DKTAHelper.packageIdentityAuth for the stored vin. It also takes part in
 * resending through IResendProtocol, handing out one lazily created BleResendManager whose
 * receiveProto ignores responses.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BleAuthResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.DKString;

@CommandProtocol(
        description = "身份认证请求",
        responseClass = BleAuthResponse.class,
        gattProtocolArray = {
                @GattProtocol(messageId = (byte) 0x02)
        }
)
public class BleAuthRequest extends BleBaseRequest implements IResendProtocol {

    // Defaults to empty, so proto2byte still runs if setVin was never called.
    private String vin = "";
    private BleResendManager resendManager = null;

    @Override
    public void byte2proto(byte[] rawBytes, int offsetTotal, String vin) {

    }

    private String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public byte[] proto2byte() {
        byte[] uData;
        TAResult taResult = DKTAHelper.getInstance().packageIdentityAuth(getVin());
        if (taResult.isSuccess()) {
            uData = (byte[]) taResult.getResData();
        } else {
            // On failure it returns an empty body and logs a freshly created Exception, which
            // records the call stack at this point.
            uData = new byte[0];
            LogUtils.e(this, new Exception());
        }
        return uData;
    }

    @Override
    public String toString() {
        // The vin goes through DKString.captchaString instead of being printed directly.
        return "BleAuthRequest: vin = " + DKString.captchaString(getVin());
    }

    @Override
    public BleResendManager getResendManager() {
        // The manager is created on the first call and reused afterwards, so all callers share one
        // manager per request.
        if (resendManager != null) {
            return resendManager;
        }
        resendManager = new BleResendManager() {
            @Override
            public void receiveProto(BleWholeProtocol responseProtocol) {

            }
        };
        return resendManager;
    }
}
