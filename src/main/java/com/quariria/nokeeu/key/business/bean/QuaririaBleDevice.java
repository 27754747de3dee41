/*
 * Serializable value holding a Bluetooth name and signal strength; equals and hashCode both use
 * both fields, so one name seen at -60 and at -70 gives two unequal devices.
 */
package com.quariria.nokeeu.key.business.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * 蓝牙设备基础信息
 */
public class QuaririaBleDevice implements Serializable {

    /**
     * 蓝牙名称
     */
    private String bleName;

    /**
     * 蓝牙信号强度
     */
    private int bleRssi;

    public QuaririaBleDevice(String bleName, int bleRssi) {
        this.bleName = bleName;
        this.bleRssi = bleRssi;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        // Comparing getClass keeps a subclass instance from equalling a base instance.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        QuaririaBleDevice that = (QuaririaBleDevice) o;
        // Objects.equals treats two null names as equal.
        return bleRssi == that.bleRssi && Objects.equals(bleName, that.bleName);
    }

    public String getBleName() {
        return bleName;
    }

    public int getBleRssi() {
        return bleRssi;
    }

    @Override
    public int hashCode() {
        // Both fields are mutable, so changing one on a device already held in a HashSet or as a
        // HashMap key leaves it under its old hash.
        return Objects.hash(bleName, bleRssi);
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public void setBleRssi(int bleRssi) {
        this.bleRssi = bleRssi;
    }

    @Override
    public String toString() {
        return "QuaririaBleDevice{" +
                "bleName='" + bleName + '\'' +
                ", bleRssi=" + bleRssi +
                '}';
    }
}
