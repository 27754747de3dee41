/*
 * Builds the 13-byte park data sync frame: two fixed header bytes, ten payload bytes packed from
 * the fields the setters fill, and a checksum byte. proto2byte delegates to packageData, which
 * calls each packageByte helper once and writes its result at a fixed offset. Every field
 * therefore has to be set before proto2byte is called.
 */
package com.quariria.nokeeu.key.ble.bean.send;

public class BleParkDataSyncRequest extends BleUDPPlaintextRequest {

    /**
     * Has no setter, so bit 1 of payload byte 2 is always set.
     */
    private byte rpaCheckRequest = 1;
    //rpa设备状态
    private int rpaDeviceStatus;
    /**
     * 靠车方向
     */
    private int direction;
    private int batteryCapacity;
    /**
     * Rpa 失败原因
     */
    private int rpaFailureReason;
    private int initGestureStatus;
    /**
     * 取消按键是否有效
     */
    private int cancelBtnStatusValid;
    /**
     * 取消按键状态
     */
    private int cancelBtnStatus;
    /**
     * rpa 验证操作是否有效
     */
    private int rpaBtnStatusValid;
    /**
     * rpa 接入验证状态
     */
    private int rpaBtnStatus;

    /**
     * Only its low eight bits reach the frame, so 300 is sent as 44.
     */
    private int msgCounter;

    private byte packageByte0() {
        // Status goes to bits 5 and up, and direction stays in bits 0 to 4 only while it is below
        // 32, because the parts are added rather than ORed. For example, status 2 with direction 1
        // gives 0x41.
        int value0 = (rpaDeviceStatus << 5) + direction;
        return (byte) value0;
    }

    private byte packageByte1() {
        return (byte) batteryCapacity;
    }

    private byte packageByte2() {
        // Failure reason fills the high nibble and the check request sits at bit 1, so reason 3
        // gives 0x30 + 0x02 = 0x32.
        return (byte) ((rpaFailureReason << 4) + (rpaCheckRequest << 1));
    }

    private byte packageByte3() {
        // Each flag takes one bit below the gesture nibble: gesture 1 with cancel valid and RPA
        // valid set gives 0x10 + 0x08 + 0x02 = 0x1A.
        return (byte) ((initGestureStatus << 4) + (cancelBtnStatusValid << 3)
                + (cancelBtnStatus << 2) + (rpaBtnStatusValid << 1) + rpaBtnStatus);
    }

    private byte[] packageByte45() {
        byte[] value45 = new byte[2];     //暂无
        return value45;
    }

    private byte[] packageByte67() {
        byte[] value67 = new byte[2];   //暂无
        return value67;
    }

    private byte packageByte8() {
        return 0;   //暂无
    }

    private byte packageByte9() {
        return (byte) msgCounter;
    }

    /**
     * 封装数据
     *
     * @return 数据
     */
    private byte[] packageData() {
        byte[] data = new byte[13];
        data[0] = (byte) 0x11;
        data[1] = (byte) 0x0B;
        data[2] = packageByte0();
        data[3] = packageByte1();
        data[4] = packageByte2();
        data[5] = packageByte3();
        byte[] byte45 = packageByte45();
        System.arraycopy(byte45, 0, data, 6, 2);
        byte[] byte67 = packageByte67();
        System.arraycopy(byte67, 0, data, 8, 2);
        data[10] = packageByte8();
        data[11] = packageByte9();

        // sum is a byte, so each addition wraps and the total stays in -128..127.
        byte sum = 0;
        for (int i = 2; i <= 11; ++i) {
            sum += data[i];
        }
        // For a value in -128..127 the remainder by 255 leaves it unchanged, and the XOR with 0xFF
        // inverts its low eight bits: a sum of 5 gives 0xFA, and a sum of -3 (0xFD) gives 0x02.
        int checkValue = sum % 255 ^ 0xFF;
        data[12] = (byte) checkValue;
        return data;
    }

    @Override
    public byte[] proto2byte() {
        return packageData();
    }


    public void setBatteryCapacity(int batteryCapacity) {
        this.batteryCapacity = batteryCapacity;
    }

    public void setCancelBtnStatus(int cancelBtnStatus) {
        this.cancelBtnStatus = cancelBtnStatus;
    }

    public void setCancelBtnStatusValid(int cancelBtnStatusValid) {
        this.cancelBtnStatusValid = cancelBtnStatusValid;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setInitGestureStatus(int initGestureStatus) {
        this.initGestureStatus = initGestureStatus;
    }

    public void setRpaBtnStatus(int rpaBtnStatus) {
        this.rpaBtnStatus = rpaBtnStatus;
    }


    public int getRpaBtnStatus() {
        return rpaBtnStatus;
    }

    public void setRpaBtnStatusValid(int rpaBtnStatusValid) {
        this.rpaBtnStatusValid = rpaBtnStatusValid;
    }

    public int getRpaBtnStatusValid() {
        return rpaBtnStatusValid;
    }

    public void setRpaDeviceStatus(int rpaDeviceStatus) {
        this.rpaDeviceStatus = rpaDeviceStatus;
    }

    public void setRpaFailureReason(int rpaFailureReason) {
        this.rpaFailureReason = rpaFailureReason;
    }

    public void setMsgCounter(int msgCounter) {
        this.msgCounter = msgCounter;
    }
}
