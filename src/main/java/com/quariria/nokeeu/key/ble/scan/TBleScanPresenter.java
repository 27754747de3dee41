/*
 * Acts as the ScanCallback given to BluetoothLeScanner and fans scan events out to the registered
 * TBleTarget objects. TBleScanner brackets each round with onScanRoundStart and onScanRoundOver.
 * The lists are CopyOnWriteArrayList, so the loops iterate over a snapshot and can remove targets
 * mid-loop without a ConcurrentModificationException.
 */
package com.quariria.nokeeu.key.ble.scan;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.util.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TBleScanPresenter extends ScanCallback {

    private final static String TAG = "TBleScanPresenter";

    private CopyOnWriteArrayList<TBleTarget> targetList;
    /**
     * Holds the distinct non-empty device names seen in the current round and is cleared at each
     * round end.
     */
    private CopyOnWriteArrayList<String> scanLogList;

    public TBleScanPresenter() {
        targetList = new CopyOnWriteArrayList<>();
        scanLogList = new CopyOnWriteArrayList<>();
    }

    private void logScanResult(final ScanResult result) {
        if (result == null) {
            return;
        }
        BluetoothDevice device = result.getDevice();
        if (device == null) {
            return;
        }
        String name = device.getName();
        if (TextUtils.isNotEmpty(name)) {
            if (!scanLogList.contains(name)) {
                scanLogList.add(name);
            }
        }
    }

    public void addTarget(TBleTarget target) {
        LogUtils.d(TAG, "添加" + target.getDescription());
        LogUtils.diting(3002, target.getDescription());
        // Clearing first means the presenter holds at most one target; registering another drops
        // the previous one without notifying it.
        targetList.clear();
        targetList.add(target);
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        super.onBatchScanResults(results);
    }

    @Override
    public void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
        // Android's own scan failure codes are small integers below 101, so they are not passed
        // on. Only TScanErrorCode values reach the targets, and each target is removed after being
        // told.
        if (!isInternalErrorCode(errorCode)) {
            for (TBleTarget target : targetList) {
                target.onScanFailed(errorCode);
                targetList.remove(target);
            }
        }
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);
        logScanResult(result);
        for (TBleTarget target : targetList) {
            target.onMatch(result);
        }
    }

    /**
     * Each target first checks its own timeout. A timed-out target is removed before callTimeout
     * runs, so its callback already sees it unregistered.
     */
    public void onScanRoundOver() {
        for (TBleTarget target : targetList) {
            target.onScanRoundOver();
            if (target.isHasTimeout()) {
                LogUtils.d(TAG, "移除" + target.getDescription());
                targetList.remove(target);
                target.callTimeout();
            }
        }
        scanLogList.clear();
    }

    public void onScanRoundStart() {
        for (TBleTarget target : targetList) {
            target.onScanRoundStart();
        }
    }

    public void removeTarget(TBleTarget target) {
        targetList.remove(target);
    }

    /**
     * TBleScanner stops its repeating timer once this returns false, which happens when the list
     * is empty.
     */
    public boolean shouldContinueScan() {
        if (targetList.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 101 is the lowest TScanErrorCode value.
     */
    private boolean isInternalErrorCode(int errorCode) {
        return errorCode < 101;
    }

}
