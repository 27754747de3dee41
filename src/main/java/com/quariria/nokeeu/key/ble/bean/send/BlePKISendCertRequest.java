/*
 * Encrypts a certificate byte array supplied by the caller with pkiEncrypt, keyed by the VIN, and
 * returns the ciphertext as the message body with no extra framing. On success the ciphertext is
 * logged in hex. On failure the TA result is logged and an empty array is returned. Replies are
 * not parsed, and the resend manager allows zero resends.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BlePKISendCertResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * description ：向车端下发证书
 */
@CommandProtocol(
        description = "PKI体系，下发证书到车端请求",
        gattProtocolArray = {
                @GattProtocol(messageId = (byte) 0xC2)
        },
        responseClass = BlePKISendCertResponse.class
)
public class BlePKISendCertRequest extends BleBaseRequest implements IResendProtocol {
    private String vin = "";
    // Certificate bytes to encrypt; empty by default, so proto2byte encrypts an empty array if
    // setData was never called.
    private byte[] data = new byte[0];

    private BleResendManager resendManager = null;

    private String getVin() {
        return vin;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public BleResendManager getResendManager() {
        if (resendManager == null) {
            resendManager = new BleResendManager() {
                @Override
                public void receiveProto(BleWholeProtocol proto) {
                }
            };
        }
        // Reset to zero each time the manager is fetched, overriding any limit set on it earlier.
        resendManager.setMaxResendCount(0);
        return resendManager;
    }

    @Override
    public byte[] proto2byte() {
        byte[] bytes = new byte[0];
        // The VIN selects the encryption context for the certificate bytes; only a successful
        // result's data is returned.
        TAResult result = DKTAHelper.getInstance().pkiEncrypt(getVin(), getData());
        if (result.isSuccess()) {
            bytes = (byte[]) result.getResData();
            LogUtils.d(BlePKISendCertRequest.class, ByteTools.hexBytes2String(bytes));
        } else {
            LogUtils.e(this, result.toString());
        }

        return bytes;
    }

    @Override
    public void byte2proto(byte[] src, int offset, String vin) {

    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
