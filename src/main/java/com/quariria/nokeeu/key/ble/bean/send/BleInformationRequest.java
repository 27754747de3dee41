/*
 * Builds a fixed 19-byte capability record that both sides use to agree on protocol versions. The
 * record is a type byte 0x01 and a length byte of 17, followed by the fields written in order by
 * the package helpers at increasing offsets. setRequestAuthType and setTimeOut change the record
 * and the resend timing. setTimeOut only takes effect if it is called before the first
 * getResendManager call.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.BleResendManager;
import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.IResendProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BleInformationResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;

@CommandProtocol(description = "解决车机端SDK和APP端SDK之间的版本兼容问题 ",
        gattProtocolArray = {@GattProtocol(messageId = (byte) 0xFF, version = 1)},
        responseClass = BleInformationResponse.class)
public class BleInformationRequest extends BleBaseRequest implements IResendProtocol {

    private int requestAuthType = 0;
    private int timeOut = 3000;
    private BleResendManager resendManager = null;

    private void packageAppSync(byte[] surportCommand, int offset) {
        byte[] appsync = new byte[3];
        System.arraycopy(appsync, 0, surportCommand, offset, 3);
    }

    private void packageAuthType(byte[] surportCommand, int offset) {
        // Any nonzero auth type is sent as 1; for example, 5 becomes 1.
        surportCommand[offset] = (byte)(requestAuthType == 0 ? 0 : 1);
    }

    /**
     * Length = FF Version Length + App Sync Length + Security Mask Length
     * + Protocol Minimum Version Length + protocol Maximum Version Length + Request Auth Type Length
     * + Device Info Length
     */
    private byte[] packageData() {
        byte[] surportCommand;
        int offset = 2;
        // The parts add up to 2+1+3+4+2+2+1+4 = 19 bytes, so the length byte written below is 17.
        int dataLength = offset //type and length
                + 1 //FF version Length
                + 3 //App Sync Length
                + 4 //Security mask Length
                + 2 //Protocol MIM Version Length
                + 2 //Protocol Max Version Length
                + 1 //Request Auth Type
                + 4;//Device Info;
        surportCommand = new byte[dataLength];
        surportCommand[0] = 0x01;
        surportCommand[1] = (byte)(dataLength - offset);
        // The offset is advanced by each field's width after writing it. The resulting positions
        // are: FF version at 2, app sync at 3 to 5, security mask at 6 to 9, minimum version at 10
        // to 11, maximum version at 12 to 13, auth type at 14, and device info at 15 to 18. Adding
        // a field requires changing both this sequence and dataLength.
        packageFFVersion(surportCommand, offset);
        offset += 1;
        packageAppSync(surportCommand, offset);
        offset += 3;
        packageSecurityMask(surportCommand, offset);
        offset += 4;
        packageProtocolMinimumVersion(surportCommand, offset);
        offset += 2;
        packageProtocolMaximumVersion(surportCommand, offset);
        offset += 2;
        packageAuthType(surportCommand, offset);
        offset += 1;
        packageDeviceInfo(surportCommand, offset);

        return surportCommand;
    }

    private void packageDeviceInfo(byte[] surportCommand, int offset) {
        System.arraycopy(new byte[4], 0, surportCommand, offset, 4);
    }

    private void packageFFVersion(byte[] surportCommand, int offset) {
        System.arraycopy(new byte[]{1}, 0, surportCommand, offset, 1);
    }

    private void packageProtocolMaximumVersion(byte[] surportCommand, int offset) {
        surportCommand[offset] = 1;
        surportCommand[offset + 1] = 0;
    }

    private void packageProtocolMinimumVersion(byte[] surportCommand, int offset) {
        surportCommand[offset] = 1;
        surportCommand[offset + 1] = 0;
    }

    private void packageSecurityMask(byte[] surportCommand, int offset) {
        // Only the last byte carries the mask, which is 7 (bits 0, 1 and 2). The first three bytes
        // are zero.
        byte[] securityMark = new byte[]{0,0,0,(byte)getSupportSecurityMark()};
        System.arraycopy(securityMark, 0, surportCommand, offset, 4);
    }


    @Override
    public void byte2proto(byte[] originData, int useData, String vin) {

    }

    @Override
    public byte[] proto2byte() {
        return packageData();
    }

    @Override
    public BleResendManager getResendManager() {
        // Built once. The split time copies timeOut at this moment, so a later setTimeOut does not
        // change an existing manager.
        if (resendManager == null) {
            resendManager = new BleResendManager() {
                @Override
                public void receiveProto(BleWholeProtocol wholeProtocol) {

                }
            };
            resendManager.setSpiltTime(timeOut);
            resendManager.setMaxResendCount(0);
        }
        return resendManager;
    }

    public void setRequestAuthType(int requestAuthType) {
        this.requestAuthType = requestAuthType;
    }

    private int getSupportSecurityMark() {
        return 1 << 0
                | 1 << 1
                | 1 << 2;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }
}
