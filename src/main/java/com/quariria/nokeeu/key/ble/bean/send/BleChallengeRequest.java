/*
 * Builds a fixed 16-byte challenge frame. The first 6 bytes are a header: the answer serial code
 * written with ByteTools.putShort at offset 0, the answer message id, and three zero bytes. The
 * last 10 bytes are the body, which ends in a checksum. Set the answer, counter and RPA fields
 * through the setters before proto2byte; any field not set is sent as zero. byte2proto does
 * nothing.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.ByteTools;

@CommandProtocol(description = "泊车信息同步请求", gattProtocolArray = {@GattProtocol(messageId = (byte) 0x7F)})
public class BleChallengeRequest extends BleBaseRequest {
    private byte answerMsgId;
    private short answerSerialCode;
    private byte msgCounter;
    private byte rpaResponse;

    private byte[] getDataBody() {
        byte[] dataBody = new byte[10];
        dataBody[0] = (byte) 0xA1;
        // Counts the eight bytes that follow this one, indexes 2 through 9, which include the
        // checksum.
        dataBody[1] = 8;
        dataBody[2] = rpaResponse;
        byte[] uwb = new byte[5];
        byte[] random = new byte[5];
        System.arraycopy(uwb, 0, random, 0, 5);
        System.arraycopy(random, 0, dataBody, 3, 5);
        dataBody[8] = msgCounter;
        // checksum: inverted byte sum of bytes 2..8
        byte sum = 0;
        for (int i = 2; i <= 8; i++) {
            sum += dataBody[i];
        }
        // Example: rpaResponse 1, msgCounter 2 and zeros in bytes 3 to 7 sum to 3, and 3 XOR 255
        // gives 0xFC.
        sum = (byte) (sum ^ 255);
        dataBody[9] = sum;
        return dataBody;
    }

    private byte[] getDataHeader() {
        byte[] dataHeader = new byte[6];
        ByteTools.putShort(dataHeader, answerSerialCode, 0);
        dataHeader[2] = answerMsgId;
        System.arraycopy(new byte[3], 0, dataHeader, 3, 3);
        return dataHeader;
    }


    @Override
    public void byte2proto(byte[] originData, int useData, String vin) throws BleBizException {

    }

    @Override
    public byte[] proto2byte() {
        // The header must come first because the receiver takes the body to start at offset 6.
        byte[] dataHeader = getDataHeader();
        byte[] dataBody = getDataBody();

        byte[] result = new byte[dataHeader.length + dataBody.length];
        System.arraycopy(dataHeader, 0, result, 0, dataHeader.length);
        System.arraycopy(dataBody, 0, result, dataHeader.length, dataBody.length);
        LogUtils.i(this,"要发送的挑战码数据为："+ ByteTools.hexBytes2String(result));
        return result;
    }

    public void setAnswerMsgId(byte answerMsgId) {
        this.answerMsgId = answerMsgId;
    }

    public void setAnswerSerialCode(short answerSerialCode) {
        this.answerSerialCode = answerSerialCode;
    }

    public void setMsgCounter(byte msgCounter) {
        this.msgCounter = msgCounter;
    }

    public void setRpaResponse(byte rpaResponse) {
        this.rpaResponse = rpaResponse;
    }
}
