/*
 * Builds the identity-authentication command sent over BLE under message id 3, whose reply is
 * parsed as BleTrustKeyAuthResponse. proto2byte asks the DKTAHelper singleton to package either a
 * full or a passive auth blob for the vin, chosen by type. It then wraps the blob with withUri,
 * and the request allows 5 seconds for a reply.
 */
package com.quariria.nokeeu.key.xplan.ble.request;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.bean.send.BleBaseRequest;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.xplan.ble.response.BleTrustKeyAuthResponse;

@CommandProtocol(description = "身份认证请求",
        gattProtocolArray = @GattProtocol(messageId = 3),
        responseClass = BleTrustKeyAuthResponse.class)
public class BleTrustKeyAuthRequest extends BleBaseRequest {
    /**
     * Defaults to an empty string and is read only through the private getter inside proto2byte.
     */
    private String vin  = "";
    /**
     * The default of 2 selects the full identity-auth path.
     */
    private int    type = 2;

    private String getVin() {
        return vin;
    }

    public int getType() {
        return type;
    }

    @Override
    public void byte2proto(byte[] protocol, int offset, String className) {

    }

    @Override
    public byte[] proto2byte() {
        // Called for its effect in the base class; its return value is discarded.
        super.proto2byte();
        byte[] data = new byte[0];

        TAResult taResult = null;
        // Only type 2 takes full auth; any other value, such as 1, falls through to passive auth.
        if (getType() == 0x02) {
            taResult = DKTAHelper.getInstance().packageIdentityAuth(getVin());
            LogUtils.diting(3124, "进行Auth认证，type = 重认证，AUTH_TYPE_FULL");
        } else {
            taResult = DKTAHelper.getInstance().packagePassiveAuth(getVin());
            LogUtils.diting(3124, "进行Auth认证，type = 轻认证，AUTH_TYPE_LITE");
        }
        // If the TA call fails, data stays a zero-length array, so withUri receives an empty
        // payload instead of null.
        if (taResult.isSuccess()) {
            data = (byte[]) taResult.getResData();
        }

        return withUri(data);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    @Override
    public long getTimeoutMillisecond() {
        // 5 * 1000 = 5000 ms.
        return 5 * 1000;
    }
}
