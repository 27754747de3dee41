/*
 * Builds a slave device's name and two 4-byte random values from a payload and a vehicle VIN, and
 * checks a random value received from the vehicle against the stored one.
 */
package com.quariria.nokeeu.key.multi.business.slave.model;

import com.quariria.nokeeu.key.tools.ByteTools;

public class SlaveDevice {
    private byte[] randomA = new byte[4];
    private byte[] randomB = new byte[4];
    private String vin;
    private byte[] data;
    private String deviceName;

    /**
     * This constructor does not run parseData, so deviceName stays null and both randoms stay
     * zero-filled 4-byte arrays.
     */
    public SlaveDevice() {
    }

    /**
     * Needs at least 10 bytes of data and a non-null vin. The name is "STB", then the vin, then
     * the ByteTools string of bytes 0-1. Bytes 2-5 fill randomA and bytes 6-9 fill randomB.
     */
    private void parseData() {
        byte[] bytes = new byte[2];
        System.arraycopy(data, 0, bytes, 0, 2);
        deviceName = "STB".concat(vin).concat(ByteTools
                .bytesToString(bytes));

        System.arraycopy(data, 2, randomA, 0, randomA.length);
        System.arraycopy(data, 6, randomB, 0, randomB.length);
    }

    /**
     * Returns false for a null argument. Otherwise it compares both arrays by their ByteTools hex
     * strings.
     */
    public boolean checkRandomBSuccess(byte[] BleVehicleRandomB) {
        if (BleVehicleRandomB == null || this.randomB == null) {
            return false;
        }

        final String BleVehicleRandomBString = ByteTools.hexBytes2String(BleVehicleRandomB);
        final String randomBSring = ByteTools.hexBytes2String(this.randomB);

        return BleVehicleRandomBString.equals(randomBSring);
    }

    public String getDeviceName() {
        return deviceName;
    }

    public byte[] getRandomA() {
        return randomA;
    }

    public byte[] getRandomB() {
        return randomB;
    }

    @Override
    public String toString() {
        return "deviceName: " + deviceName + ": randomA: "
                + ByteTools.hexBytes2String(randomA) + "  randomB: "
                + ByteTools.hexBytes2String(randomB);
    }

    public SlaveDevice(String vin, byte[] data) {
        this.vin = vin;
        this.data = data;
        parseData();
    }
}
