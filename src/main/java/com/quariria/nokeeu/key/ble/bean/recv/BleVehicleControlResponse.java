/*
 * Decodes the reply to a vehicle control command into action, result and reason bytes. byte2proto
 * runs the base decoding, takes the bytes after offset+2 and passes them to parseBodyData.
 * parseBodyData checks for an error status and passes the rest to DKTAHelper.parseCmd for the
 * connection MAC. On success it stores the output, and parseResult reads its first three bytes.
 * Every failure path goes through parseErrorResult, which sets result 3 and a reason code; the
 * reason is -18 when the payload is empty, too short or not accepted by parseCmd.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.ProtocolHelper;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * <p>Description:车控指令响应体</p>
 */

@CommandProtocol(description = "车控指令响应体", gattProtocolArray = @GattProtocol(messageId = -112))
public class BleVehicleControlResponse extends BleBaseResponse {

    private static final String TAG = "BleVehicleControlResponse";

    /**
     * data
     */
    private byte[] data = new byte[0];
    /**
     * action
     */
    private byte action = 0x00;
    /**
     * result
     */
    private byte result = 0x00;
    /**
     * reason
     */
    private byte reason = 0x00;

    /**
     * Decides which error check parseBodyData applies, based on the inherited uri.
     */
    private boolean isCompatCommand() {
        return ProtocolHelper.isCompatCommandProtocol(uri);
    }

    private boolean isProtocolError(byte[] data) {
        if (isCompatCommand()) {
            return false;
        } else {
            return ProtocolHelper.isProtocolError(data[0]);
        }
    }

    /**
     * Non-compat payloads start with one status byte that is stripped after the check; e.g.
     * [s,b1,b2,b3] with s not an error sends [b1,b2,b3] to parseCmd. Compat payloads go to
     * parseCmd whole, and byte 2 becomes the reason if isTopLevelError reports an error.
     */
    private void parseBodyData(byte[] data, String connectMac) {
        if (isCompatCommand()) {
            if (isTopLevelError(data)) {
                parseErrorResult(data[2]);
                return;
            }
        } else {
            if (isProtocolError(data)) {
                parseErrorResult(data[0]);
                return;
            }
            byte[] body = new byte[data.length - 1];
            System.arraycopy(data, 1, body, 0, data.length - 1);
            data = body;
        }

        LogUtils.i(TAG, "to parse result = " + ByteTools.hexBytes2String(data));

        TAResult taResult = DKTAHelper.getInstance().parseCmd(connectMac, data);
        LogUtils.i(TAG, "parse result = " + taResult.toString());
        if (taResult.isSuccess()) {
            setData((byte[]) taResult.getResData());
            parseResult();
            LogUtils.i(TAG, "data:BleVehicleControlResponse: " + ByteTools.hexBytes2String(this.data));
        } else {
            LogUtils.e(TAG, "data:BleVehicleControlResponse err : " + ByteTools.hexBytes2String(data));
            parseErrorResult((byte) -18);
        }
    }

    /**
     * Takes the action from the stored data field, not from the payload under inspection, so an
     * error before any successful parse records action 0 from the initial empty array.
     */
    private void parseErrorResult(byte reason) {
        LogUtils.d(TAG, "parseErrorResult");

        setAction(getData().length == 0 ? 0 : getData()[0]);
        setResult((byte) 3);
        setReason(reason);
    }

    private void parseResult() {
        LogUtils.d(TAG, ByteTools.hexBytes2String(getData()));

        // Fewer than 6 decoded bytes counts as a failure with reason -18, even though only the
        // first three are read.
        if (getData().length < 6) {
            parseErrorResult((byte) -18);
            return;
        }

        setAction(getData()[0]);
        setResult(getData()[1]);
        setReason(getData()[2]);
    }

    @Override
    public void byte2proto(byte[] bytes, int i, String s) throws BleBizException {
        super.byte2proto(bytes, i, s);
        int index = i + 2;

        int arrayLen = bytes.length - index;
        if (arrayLen > 0) {
            byte[] cryptedData = new byte[arrayLen];
            System.arraycopy(bytes, index, cryptedData, 0, arrayLen);
            parseBodyData(cryptedData, s);

        } else {
            LogUtils.e(TAG, "CtrlVehicleProto onReceivePack data is Empty");
            parseErrorResult((byte) -18);
        }
    }


    public byte getAction() {
        return action;
    }

    public byte[] getData() {
        return data;
    }

    public byte getReason() {
        return reason;
    }

    @Override
    public byte getResult() {
        return result;
    }

    public void setAction(byte action) {
        this.action = action;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setReason(byte reason) {
        this.reason = reason;
    }

    public void setResult(byte result) {
        this.result = result;
    }

}
