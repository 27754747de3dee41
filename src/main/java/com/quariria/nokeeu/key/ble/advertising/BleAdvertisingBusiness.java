/*
 * Starts BLE advertising for one VIN and reports one combined result to a StartAdAndSyncCallback.
 * startAdAndSync stores the VIN and callback and subscribes to the BleAdvertisingStarter
 * singleton, which later calls update with a result code. Code 0 leads to prepareSyncRandomToBle,
 * which reports success at once or, for advertising type 3, sends the starter's random bytes
 * toward the BLE side and reports that write's outcome; other codes are reported as failure.
 */
package com.quariria.nokeeu.key.ble.advertising;

import android.text.TextUtils;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.exception.QuaririaException;

import java.util.Observable;
import java.util.Observer;

public class BleAdvertisingBusiness implements Observer {
    /**
     * TAG
     */
    private static final String TAG = "BleAdvertisingBusiness";
    /**
     * Kept because the advertising result arrives later in update, and the random write that
     * follows needs it.
     */
    private String vin;
    /**
     * 开始启动广播的回调
     */
    private StartAdAndSyncCallback callback;

    private void prepareSyncRandomToBle() {
        // Type 3 is also the case in which the starter embeds the random bytes in its
        // advertisement, so only then are those bytes sent on.
        if (SDKConfigManager.getBleAdvertisingType() == 3) {
            // 准备随机数
            byte[] randomByte = BleAdvertisingStarter.getInstance().getRandomByte();
            // 发送随机数到BLE
            writeRandomToBle(vin, randomByte);
        } else {
            getCallback().onResult(true, new QuaririaException(0));
        }
    }

    /**
     * BLE下发随机数
     *  @param vinCode     车辆VIN码
     * @param randomByte  随机数
     * @param writeRandomCallback 下发随机数的callback
     */
    private synchronized void sendWriteRandomCommand(final String vinCode,
            final byte[] randomByte, WriteRandomCallback writeRandomCallback) {
    }

    /**
     * 向BLE写随机数
     *
     * @param vin       vin
     * @param randomByte randomByte
     */
    private void writeRandomToBle(String vin, byte[] randomByte) {
        sendWriteRandomCommand(vin, randomByte, new WriteRandomCallback() {
            @Override
            public void onWriteRandomResult(boolean isOk, QuaririaException e) {
                LogUtils.i("BleAdvertisingBusiness", "写随机数到车端，结果 = " + isOk + "___" + e.toString());
                // Success reports a fresh code-0 exception instead of passing e along.
                if (isOk) {
                    getCallback().onResult(true, new QuaririaException(0));
                } else {
                    getCallback().onResult(false, e);
                }
            }
        });
    }

    /**
     * getCallback
     *
     * @return {@link StartAdAndSyncCallback}
     */
    public StartAdAndSyncCallback getCallback() {
        // Falls back to a new no-op callback when none is set, such as after release, so late
        // results are dropped rather than throwing NullPointerException.
        return null == callback ? new StartAdAndSyncCallback() : callback;
    }

    /**
     * 释放
     */
    public void release() {
        BleAdvertisingStarter.getInstance().deleteObserver(this);
        callback = null;
    }

    /**
     * 开启广播并且确保结果，成功后向车通信写入一个随机数，之后才算广播开启成功。
     *
     * @param vin      vin码
     * @param callback 回调
     */
    public void startAdAndSync(String vin, StartAdAndSyncCallback callback) {
        if (null == callback) {
            throw new IllegalArgumentException("You must set callback");
        }
        // An empty VIN fails synchronously with code 3000 and leaves the stored VIN, callback and
        // subscription untouched.
        if (TextUtils.isEmpty(vin)) {
            callback.onResult(false, new QuaririaException(3000, "vin号为空"));
            return;
        }
        this.vin = vin;
        this.callback = callback;
        // 开始广播
        BleAdvertisingStarter.getInstance().startAdvertiser(this);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Unsubscribes first so each start request handles one notification; removing an observer
        // never added, as when the starter answers directly because advertising is already on, is
        // a no-op.
        o.deleteObserver(this);
        if (arg instanceof Integer) {
            int result = (int) arg;
            if (result == 0) {
                // 准备同步随机数
                prepareSyncRandomToBle();
            } else {
                getCallback().onResult(false, new QuaririaException(result));
            }
        }
    }

    /**
     * 写随机数结果回调
     */
    public static class WriteRandomCallback {

        public void onWriteRandomResult(boolean isOk, QuaririaException e) {

        }
    }
}
