/*
 * Carries a certificate to the vehicle without encryption. proto2byte returns the bytes given to
 * setData unchanged, with no command or length prefix. The VIN is stored but not used to build the
 * payload. Replies are ignored and the resend manager allows zero resends.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BlePKISendClearCertResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * description ：下发明文证书
 */
@CommandProtocol(
        description = "PKI体系，下发明文证书到车端请求",
        gattProtocolArray = {
                @GattProtocol(messageId = (byte) 0xC3)
        },
        responseClass = BlePKISendClearCertResponse.class
)
public class BlePKISendClearCertRequest extends BleBaseRequest implements IResendProtocol {
    // Empty by default, so an empty body is sent if setData was never called.
    private byte[] data = new byte[0];
    private String vin = "";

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
        // Reset to zero on every fetch, so no resend limit set elsewhere survives.
        resendManager.setMaxResendCount(0);
        return resendManager;
    }

    @Override
    public byte[] proto2byte() {
        // Returns the same array reference that was stored, so changes made to it after setData
        // alter what is sent.
        return getData();
    }

    @Override
    public void byte2proto(byte[] src, int offset, String vin) {

    }

    public void setData(byte[] data) {
        // The hex dump is logged before the field is assigned, using the argument exactly as
        // passed.
        LogUtils.d("下发明文证书", ByteTools.hexBytes2String(data));
        this.data = data;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

}
