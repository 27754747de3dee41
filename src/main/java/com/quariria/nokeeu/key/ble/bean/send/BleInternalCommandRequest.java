/*
 * Sends caller-supplied bytes exactly as given: setData stores the array and proto2byte returns
 * that same reference, with no TA packaging, while byte2proto ignores incoming data. The request
 * also supplies its own resend manager, which is built on first use and then reused.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BleInternalCommandResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;

/**
 * 内部自测命令设置。
 */
@CommandProtocol(description = "内部自测蓝牙命令", gattProtocolArray = { @GattProtocol(messageId = -1) }, responseClass = BleInternalCommandResponse.class)
public class BleInternalCommandRequest extends BleBaseRequest implements IResendProtocol {

    private BleResendManager reSendManager = null;
    // Starts as an empty array, so proto2byte returns a zero-length payload if setData is never
    // called.
    private byte[] data = new byte[0];

    @Override
    public byte[] proto2byte() {
        return data;
    }

    @Override
    public void byte2proto(byte[] dataTemp, int startPosition, String deviceId) {
        //do nothing;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public BleResendManager getResendManager() {
        if (reSendManager == null) {
            // The manager's receiveProto ignores every reply it is given.
            reSendManager = new BleResendManager() {
                @Override
                public void receiveProto(BleWholeProtocol protocol) {
                    // Default is empty
                }
            };
            // The 1000 split time and the resend count of 0 are set only when the manager is
            // created. Later calls return the same instance without changing them.
            reSendManager.setSpiltTime(1000);
            reSendManager.setMaxResendCount(0);
        }
        return reSendManager;
    }
}
