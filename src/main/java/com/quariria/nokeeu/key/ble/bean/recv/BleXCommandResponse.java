/*
 * Decodes a vehicle-control reply (ID 0x90). After the base header it skips two more bytes. If the
 * remaining vehicle stream is a top-level error or an unsupported URI, it keeps the stream as-is.
 * Otherwise it hands the stream to DKTAHelper.parseCmd with the vin and stores the parsed bytes.
 * An empty stream or a failed parse raises BleBizException, so callers only get data back from a
 * completed byte2proto.
 */
package com.quariria.nokeeu.key.ble.bean.recv;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandProtocol(description = "车控指令响应体",
        gattProtocolArray = {
                @GattProtocol(messageId = (byte) 0x90)
        }
)
public class BleXCommandResponse extends BleBaseResponse {
    private static final String TAG = "BleXCommandResponse";

    // Starts as an empty array rather than null.
    private byte[] data = new byte[0];

    @Override
    public void byte2proto(byte[] rawBytes, int offsetTotal, String vin) throws BleBizException {
        super.byte2proto(rawBytes, offsetTotal, vin);

        // Data begins two bytes past the header offset. With offsetTotal 4 and a 12-byte packet,
        // dataStart is 6 and dataLen is 6. A 6-byte packet gives dataLen 0 and error 301.
        int dataStart = offsetTotal + 2;
        int dataLen = rawBytes.length - dataStart;

        if (dataLen <= 0) {
            LogUtils.e(TAG, "onReceivePack data is Empty");
            throw new BleBizException(301);
        } else {
            byte[] vehicleAppDataStream = new byte[dataLen];
            System.arraycopy(rawBytes, dataStart, vehicleAppDataStream, 0, vehicleAppDataStream.length);
            // Error and unsupported-URI streams skip TA parsing, so the caller sees the vehicle's
            // bytes unchanged.
            if (isTopLevelError(vehicleAppDataStream) || isUnsupportedUri(vehicleAppDataStream)) {
                this.data = vehicleAppDataStream;
            } else {
                LogUtils.i(TAG, "to parse data = " + ByteTools.hexBytes2String(vehicleAppDataStream));
                TAResult taResult = DKTAHelper.getInstance().parseCmd(vin, vehicleAppDataStream);
                if (taResult.isSuccess()) {
                    data = (byte[]) taResult.getResData();
                    LogUtils.i(TAG, "parse result : " + ByteTools.hexBytes2String(data));
                } else {
                    LogUtils.e(TAG, "parse err : " + ByteTools.hexBytes2String(vehicleAppDataStream));
                    // A parse failure is reported as code 302 with the TA description appended,
                    // and data keeps its previous value.
                    throw new BleBizException(302, "parse vehicle command error : " + taResult.getDescription());
                }
            }
        }
    }

    public byte[] getData() {
        // Returns the stored array itself, not a copy.
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
