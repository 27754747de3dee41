/*
 * Builds the app's plain 9-byte answer to a vehicle message (ID 0x02), whose reply is parsed as
 * VerifyRandomResponse. Instances come only from the nested Builder, because the constructor and
 * setters are private. The builder copies the serial code, answered message ID and result into a
 * new request, and proto2byte lays them out with fixed bytes between them. The payload is returned
 * without TA packaging, and byte2proto parses nothing.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.VerifyRandomResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandProtocol(responseClass = VerifyRandomResponse.class,
        gattProtocolArray = {
                @GattProtocol(messageId = (byte) 0x02)
        }
)
public class AnswerVehicleRandomRequest extends BleBaseRequest {

    // serial code
    private short answerSerialCode;
    private int answerMsgId;
    private byte result;

    private void setAnswerSerialCode(short answerSerialCode) {
        this.answerSerialCode = answerSerialCode;
    }

    private void setAnswerMsgId(int answerMsgId) {
        this.answerMsgId = answerMsgId;
    }

    private void setResult(byte result) {
        this.result = result;
    }

    private AnswerVehicleRandomRequest() {
    }

    @Override
    public void byte2proto(byte[] rawBytes, int offsetTotal, String vin) throws BleBizException {

    }

    @Override
    public byte[] proto2byte() {
        // Layout: bytes 0-1 hold the serial code written by ByteTools.putShort, byte 2 the
        // answered message ID, bytes 3-5 the fixed 0xFB 00 00, bytes 6 and 7 the fixed values 2
        // and 1, and byte 8 the result.
        int appDataLen = 9;
        byte[] appData = new byte[appDataLen];
        ByteTools.putShort(appData, answerSerialCode, 0);
        // The cast keeps only the low byte, so an answerMsgId of 0x1A2 is written as 0xA2.
        appData[2] = (byte) answerMsgId;
        System.arraycopy(new byte[]{(byte) 0xFB, 0x00, 0x00}, 0, appData, 3, 3);
        appData[6] = 2;
        appData[7] = 1;
        appData[8] = result;

        return appData;
    }


    // Fields left unset default to zero, so build() with no setters called yields serial 0,
    // message ID 0 and result 0.
    public static class Builder {

        private short answerSerialCode;
        private int answerMsgId;
        private byte result;

        public AnswerVehicleRandomRequest build() {
            AnswerVehicleRandomRequest answerVehicleRandomRequest = new AnswerVehicleRandomRequest();
            answerVehicleRandomRequest.setAnswerSerialCode(answerSerialCode);
            answerVehicleRandomRequest.setAnswerMsgId(answerMsgId);
            answerVehicleRandomRequest.setResult(result);
            return answerVehicleRandomRequest;
        }

        public Builder setAnswerSerialCode(short answerSerialCode) {
            this.answerSerialCode = answerSerialCode;
            return this;
        }

        public Builder setAnswerMsgId(int answerMsgId) {
            this.answerMsgId = answerMsgId;
            return this;
        }

        public Builder setResult(byte result) {
            this.result = result;
            return this;
        }

    }
}
