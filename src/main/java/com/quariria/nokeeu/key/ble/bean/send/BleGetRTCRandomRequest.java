/*
 * Builds a request for a random value used to obtain RTC time. The payload is the raw bytes of the
 * VIN given to setVin, or an empty array if setVin was never called. The request supplies its own
 * resend manager, created on first use, which ignores received protocols and is set to a maximum
 * resend count of 0.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BleGetRTCRandomResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;

@CommandProtocol(description = "请求随机数用于获取RTC时间",
        gattProtocolArray = {@GattProtocol(messageId = 0x0A),
                @GattProtocol(version = 1, messageId = 10),},
        responseClass = BleGetRTCRandomResponse.class)
public class BleGetRTCRandomRequest extends BleBaseRequest implements IResendProtocol {

    private byte[] vinBytes = new byte[0];

    private BleResendManager resendManager = null;

    @Override
    public BleResendManager getResendManager() {
        if (resendManager != null) {
            return resendManager;
        }
        // Created once and cached. receiveProto is left empty so that responses are handled
        // elsewhere, not by this manager.
        resendManager = new BleResendManager() {
            @Override
            public void receiveProto(BleWholeProtocol wholeProtocol) {

            }
        };
        resendManager.setMaxResendCount(0);
        return resendManager;
    }

    @Override
    public byte[] proto2byte() {
        if (vinBytes == null) {
            vinBytes = new byte[0];
        }
        return vinBytes;
    }

    public void setVin(String vin) {
        // String.getBytes uses the platform default charset, and passing a null VIN throws
        // NullPointerException.
        vinBytes = vin.getBytes();
    }

    @Override
    public void byte2proto(byte[] originData, int useData, String vin) {

    }
}
