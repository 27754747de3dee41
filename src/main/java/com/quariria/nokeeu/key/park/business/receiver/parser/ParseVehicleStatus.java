/*
 * Decodes a vehicle status frame into per-part fields once, in the constructor, and answers closed
 * or locked questions from those fields. Bytes 0, 1 and 2 of the frame are read, so the array
 * needs at least three bytes or the constructor throws ArrayIndexOutOfBoundsException. Doors,
 * trunk, hood, power and sunroof count as closed at 0, while locks and windows count as locked or
 * closed at 1. isVehicleLocked combines every one of these checks.
 */
package com.quariria.nokeeu.key.park.business.receiver.parser;

/**
 * 解析车辆状态
 */
public class ParseVehicleStatus {

    /**
     * All status fields start at 0, and the constructor overwrites them through parseVehicleStatus
     * before any query can run.
     */
    private int driverDoorStatus = 0;
    private int passengerDoorStatus = 0;
    private int leftRearDoorStatus = 0;
    private int rightRearDoorStatus = 0;
    private int driverLockStatus = 0;
    private int passengerLockStatus = 0;
    private int trunkStatus = 0;
    private int hoodStatus = 0;
    private int powerStatus = 0;
    private int driverWindowStatus = 0;
    private int passengerWindowStatus = 0;
    private int leftBehindWindowStatus = 0;
    private int rightBehindWindowStatus = 0;
    private int sunroofStatus = 0;

    public ParseVehicleStatus(byte[] body) {
        parseVehicleStatus(body);
    }

    private boolean isDriverDoorClosed() {
        return driverDoorStatus == 0;
    }

    private boolean isDriverLocked() {
        return driverLockStatus == 1;
    }

    private boolean isDriverWindowClosed() {
        // Windows hold a two-bit value, and only the value 1 counts as closed, so 0, 2 and 3 all
        // report not closed.
        return driverWindowStatus == 1;
    }

    private boolean isLeftRearDoorClosed() {
        return leftRearDoorStatus == 0;
    }

    private boolean isLeftRearWindowClosed() {
        return leftBehindWindowStatus == 1;
    }

    private boolean isPassengerDoorClosed() {
        return passengerDoorStatus == 0;
    }

    private boolean isPassengerLocked() {
        return passengerLockStatus == 1;
    }

    private boolean isPassengerWindowClosed() {
        return passengerWindowStatus == 1;
    }

    private boolean isRightRearDoorClosed() {
        return rightRearDoorStatus == 0;
    }

    private boolean isRightRearWindowClosed() {
        return rightBehindWindowStatus == 1;
    }

    private void parseVehicleStatus(byte[] body) {
        // Masking with 0x01 after the shift cancels sign extension of the signed byte. For
        // example, body[1] = (byte) 0xA0 shifts right by 7 to -1 and then masks to 1, which is
        // locked. Bit 5 of the same byte gives 1, so the driver door reads as not closed.
        driverLockStatus = (body[1] >> 7) & 0x01;
        passengerLockStatus = (body[1] >> 7) & 0x01;

        driverDoorStatus = (body[1] >> 5) & 0x01;
        passengerDoorStatus = (body[1] >> 4) & 0x01;
        leftRearDoorStatus = (body[1] >> 3) & 0x01;
        rightRearDoorStatus = (body[1] >> 2) & 0x01;
        trunkStatus = (body[1]) & 0x01;
        hoodStatus = (body[1] >> 1) & 0x01;

        // body[2] packs four two-bit window values, running from the high pair to the low pair.
        // For example, 0x55 gives 1 for each window, so isWindowClosed returns true.
        driverWindowStatus = (body[2] >> 6) & 0x03;
        passengerWindowStatus = (body[2] >> 4) & 0x03;
        leftBehindWindowStatus = (body[2] >> 2) & 0x03;
        rightBehindWindowStatus = (body[2]) & 0x03;

        // The low nibble of body[0] is the sunroof, and bits 4-5 are power. For example, body[0] =
        // 0x20 gives sunroof 0 and power 2, so isSunroofClosed is true and isPowerClosed is false.
        sunroofStatus = (body[0]) & 0x0f;
        powerStatus = (body[0] >> 4) & 0x03;
    }

    public boolean isDoorClosed() {
        return (isDriverDoorClosed()
                && isPassengerDoorClosed()
                && isLeftRearDoorClosed()
                && isRightRearDoorClosed());
    }

    public boolean isDoorLocked() {
        return (isDriverLocked() && isPassengerLocked());
    }

    public boolean isHoodClosed() {
        return hoodStatus == 0;
    }

    public boolean isPowerClosed() {
        return powerStatus == 0;
    }

    public boolean isSunroofClosed() {
        return sunroofStatus == 0;
    }

    public boolean isTrunkClosed() {
        return trunkStatus == 0;
    }

    public boolean isVehicleLocked() {
        return (isDriverLocked()
                && isPassengerLocked()
                && isDriverDoorClosed() && isPassengerDoorClosed() && isLeftRearDoorClosed() && isRightRearDoorClosed()
                && isDriverWindowClosed()
                && isTrunkClosed()
                && isHoodClosed()
                && isPassengerWindowClosed()
                && isLeftRearWindowClosed()
                && isRightRearWindowClosed()
                && isSunroofClosed()
                && isPowerClosed());
    }

    public boolean isWindowClosed() {
        return (isDriverWindowClosed()
                && isPassengerWindowClosed()
                && isLeftRearWindowClosed()
                && isRightRearWindowClosed());
    }
}
