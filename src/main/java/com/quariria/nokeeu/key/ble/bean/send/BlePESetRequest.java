/*
 * Encodes an on/off switch as a single status byte and packages it with the TA helper for the VIN.
 * The result is then wrapped with withUri before it is returned. The request is mapped to message
 * 0x20, and replies are read as BleBaseCipherResponse.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.BleBaseCipherResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;

@CommandProtocol(description = "设置车端智能解锁开关",
        gattProtocolArray = {@GattProtocol(messageId = 0x20)}, responseClass =
        BleBaseCipherResponse.class)
public class BlePESetRequest extends BleBaseRequest {
    private boolean isOpen = false;
    // Has no default and stays null until setVin is called.
    private String vin;


    @Override
    public byte[] proto2byte() {
        super.proto2byte();

        byte[] status = new byte[1];
        // true becomes 0x01 and false becomes 0x00. The field starts false, so the switch is off
        // unless setOpen(true) is called.
        status[0] = isOpen ? (byte) 0x01 : 0x00;
        TAResult taResult = DKTAHelper.getInstance().packageCmd(vin, status);
        byte[] result = new byte[0];
        if (taResult.isSuccess()) {
            result = (byte[]) taResult.getResData();
        }

        // If packaging fails, the empty array is still passed through withUri, so what is returned
        // then depends on that method.
        return withUri(result);
    }

    public void byte2proto(byte[] source, int startPosition, String deviceId) throws BleBizException {
    }


    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
