/*
 * Describes one device to look for, built through Builder. TBleScanPresenter drives it:
 * onScanRoundStart and onScanRoundOver bracket each round, and onMatch runs for every scan result.
 * A match or failure goes to the TScanCallback. The timeout is measured from startScanTime and
 * checked only at round ends, so it fires up to one round late.
 */
package com.quariria.nokeeu.key.ble.scan;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.DKString;
import com.quariria.nokeeu.key.util.TextUtils;

/**
 * TBleTarget, 蓝牙扫描目标
 *
 */

public class TBleTarget {
    private final static String TAG = "TBleTarget";

    // 1: 车辆, 2: 充电桩
    private int type;

    private String brand;

    private String vin;
    private String address;
    private String name;

    /**
     * A value of 0 or less disables the timeout, and onScanRoundOver then never marks one.
     */
    private long scanTimeout = 0;

    /**
     * Set when the object is constructed, so the timeout counts from create() rather than from the
     * first round. The reset in onScanRoundStart applies only when it is 0.
     */
    private long startScanTime = System.currentTimeMillis();

    /**
     * Once set, onScanRoundOver returns early, so a matched target is never marked as timed out.
     */
    private boolean hasMatched;
    private boolean hasTimeout;
    private TScanCallback callback;

    private void onScanResult(ScanResult result) {
        hasMatched = true;
        if (callback != null) {
            callback.onScanResult(result);
        } else {
            LogUtils.d(TAG, "扫描到设备，但是无回调~~~");
        }
    }

    private void resetStartScanTime() {
        startScanTime = System.currentTimeMillis();
    }

    public void callTimeout() {
        if (this.callback != null) {
            this.callback.onScanFailed(TScanErrorCode.SCAN_FAIL_TIMEOUT);
        }
    }

    public String getAddress() {
        return address;
    }

    /**
     * For type 1, brand "B", mac "M" and no vin or name, the result is "Scan Target : vehicle, B,
     * M, ". A VIN is passed through DKString.captchaString first, and any type other than 1 or 2
     * adds no type text.
     */
    public String getDescription() {
        int type = this.type;
        String typeStr = "";
        if (type == 1) {
            typeStr = "vehicle, ";
        } else if (type == 2) {
            typeStr = "pile, ";
        }
        return "Scan Target : " +
                typeStr +
                (TextUtils.isNotEmpty(brand) ? brand + ", " : "") +
                (TextUtils.isNotEmpty(vin) ? DKString.captchaString(vin) + ", " : "") +
                (TextUtils.isNotEmpty(address) ? address + ", " : "") +
                (TextUtils.isNotEmpty(name) ? name + ", " : "");
    }

    public String getVin() {
        return vin;
    }

    public boolean isHasTimeout() {
        return hasTimeout;
    }

    /**
     * Targets are equal when their descriptions match, so scanTimeout and callback are ignored in
     * the comparison.
     */
    public boolean isSame(final TBleTarget target) {
        if (target == null) {
            return false;
        }
        return this.getDescription().equals(target.getDescription());
    }

    /**
     * A result counts only if brand is set, the device has a non-empty name, and the target's MAC
     * equals the device address ignoring case. A target built without a MAC never reports a match.
     */
    public void onMatch(final ScanResult result) {
        BluetoothDevice device = result.getDevice();
        if (android.text.TextUtils.isEmpty(brand)) {
            // 默认brand不能为空的
            LogUtils.e(TAG, "brand is null !!");
            return;
        }
        if (device == null || android.text.TextUtils.isEmpty(device.getName())) {
            LogUtils.e(TAG, "device or device's name is null !!");
            return;
        }

        // 如果设置了MAC，进行过滤
        if (TextUtils.isNotEmpty(this.address)) {
            if (this.address.equalsIgnoreCase(device.getAddress())) {
                onScanResult(result);
            }
        }
    }

    public void onScanFailed(int errorCode) {
        if (callback != null) {
            callback.onScanFailed(errorCode);
        }
    }

    /**
     * For example, with scanTimeout 30000, a round ending 36000 ms after startScanTime gives 36000
     * > 30000, so hasTimeout is set and the presenter then removes the target and calls
     * callTimeout.
     */
    public void onScanRoundOver() {
        if (hasMatched) {
            return;
        }
        if (scanTimeout <= 0) {
            return;
        }
        if ((System.currentTimeMillis() - this.startScanTime) > this.scanTimeout) {
            hasTimeout = true;
        }
    }

    public void onScanRoundStart() {
        if (startScanTime == 0) {
            resetStartScanTime();
        }
        LogUtils.d(TAG, "onScanRoundStart");
    }

    /**
     * Private so instances come only from Builder.create.
     */
    private TBleTarget() {

    }

    public static class Builder {

        private String vin;
        private String mac;
        private String name;
        private int type;
        private String brand;
        private long scanTimeout;
        private TScanCallback callback;

        public Builder setBrand(final String value) {
            this.brand = value;
            return this;
        }

        public Builder setCallback(final TScanCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setMac(final String value) {
            this.mac = value;
            return this;
        }

        public Builder setName(final String name) {
            this.name = name;
            return this;
        }

        public Builder setScanTimeout(final long value) {
            this.scanTimeout = value;
            return this;
        }

        public Builder setType(final int type) {
            this.type = type;
            return this;
        }

        public Builder setVin(final String value) {
            this.vin = value;
            return this;
        }

        /**
         * The builder's mac becomes the target's address, which onMatch compares against each
         * device.
         */
        public TBleTarget create() {
            TBleTarget target = new TBleTarget();
            target.type = this.type;
            target.brand = this.brand;
            target.vin = this.vin;
            target.address = this.mac;
            target.name = this.name;
            target.scanTimeout = this.scanTimeout;
            target.callback = this.callback;
            return target;
        }
    }
}
