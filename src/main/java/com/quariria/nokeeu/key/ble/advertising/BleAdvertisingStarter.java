/*
 * Singleton BLE advertising controller that reports each start attempt to java.util.Observer
 * subscribers as a result code, 0 meaning success or no advertising needed. startAdvertiser
 * answers at once when already STARTED, queues the observer while STARTING, and otherwise picks
 * the advertising type, finishes early for type 1, or moves to STARTING, creates fresh random
 * bytes and calls onStart. advertiseCallback sets the state and notifies observers, or asks the
 * retry helper for another attempt on internal errors.
 */
package com.quariria.nokeeu.key.ble.advertising;

import android.annotation.SuppressLint;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;

import com.quariria.nokeeu.key.ble.base.AsyncRetryHelper;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.QuaririaSdkConfig;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.exception.QuaririaException;

import java.security.SecureRandom;
import java.util.Observer;

public class BleAdvertisingStarter extends AsyncRetryHelper {

    private static final String TAG = "BleAdvertisingStarter";

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static BleAdvertisingStarter instance = new BleAdvertisingStarter();

    /**
     * Empty until the first advertising start calls initRandomBytes; each later start replaces it
     * with a new array.
     */
    private byte[] randomByte = new byte[0];

    /**
     * 当前广播状态
     */
    private AD_STATE adState = AD_STATE.STOPPED;

    private BleAdvertisingStarter() {

    }

    /**
     * 广播失败
     *
     * @param e 返回失败携带的异常错误码
     */
    private void adStartFailure(QuaririaException e) {
        setAdState(AD_STATE.STOPPED);
        // Observable.notifyObservers sends nothing unless setChanged has been called, so each
        // notify here is preceded by it.
        setChanged();
        notifyObservers(e.getErrorCode());
    }


    /**
     * 广播成功
     */
    private void adStartSuccess() {
        setAdState(AD_STATE.STARTED);
        setChanged();
        notifyObservers(0);
    }

    /**
     * 设置广播数据
     *
     * @return AdvertiseData
     */
    @SuppressLint("NewApi")
    private AdvertiseData createAdvertiseData() {
        AdvertiseData.Builder builder = new AdvertiseData.Builder();
        if (SDKConfigManager.getBleAdvertisingType() == 3) {
            // Only type 3 carries the random bytes, so they must be set before this runs, which
            // startAdvertiser ensures by calling initRandomBytes before onStart; other types get
            // an empty payload.
            builder.addManufacturerData(69, getRandomByte());
        }
        return builder.build();
    }

    /**
     * BLE广播设置
     *
     * @return AdvertiseSettings
     */
    @SuppressLint("NewApi")
    private AdvertiseSettings createAdvertiseSettings() {
        AdvertiseSettings.Builder builder = new AdvertiseSettings.Builder();
        // Fast, high-power, non-connectable advertising; a timeout of 0 keeps it running with no
        // time limit.
        builder.setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY);
        builder.setConnectable(false);
        builder.setTimeout(0);
        builder.setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH);
        return builder.build();
    }

    /**
     * 如果不需要广播则直接回调结果
     */
    private void doNotNeedAd() {
        setAdState(AD_STATE.STOPPED);
        setChanged();
        notifyObservers(0);
    }

    /**
     * getInstance
     *
     */
    public static BleAdvertisingStarter getInstance() {
        return instance;
    }

    /**
     * 初始化随机数
     */
    private void initRandomBytes() {
        // 随机生成的四位数
        byte[] generatedRandom = new byte[5];
        SecureRandom secureRandom = new SecureRandom();
        // nextInt(9) yields 0 to 8, so each of the four digits is 1 to 9; draws 3, 0, 8, 5 give
        // the array {1, 4, 1, 9, 6}, with the leading byte fixed at 1.
        int randomNumber1 = secureRandom.nextInt(9) + 1;
        int randomNumber2 = secureRandom.nextInt(9) + 1;
        int randomNumber3 = secureRandom.nextInt(9) + 1;
        int randomNumber4 = secureRandom.nextInt(9) + 1;
        generatedRandom[0] = (byte) 0x0001;
        generatedRandom[1] = (byte) randomNumber1;
        generatedRandom[2] = (byte) randomNumber2;
        generatedRandom[3] = (byte) randomNumber3;
        generatedRandom[4] = (byte) randomNumber4;
        setRandomByte(generatedRandom);
    }

    @SuppressLint("NewApi")
    private AdvertiseCallback advertiseCallback = new AdvertiseCallback() {
        @Override
        public void onStartFailure(int errorCode) {
            super.onStartFailure(errorCode);
            LogUtils.d(TAG, "startAdvertise().onStartFailure(): errorCode:" + errorCode);
            switch (errorCode) {
                // 广播已经开启，按成功处理
                case AdvertiseCallback.ADVERTISE_FAILED_ALREADY_STARTED:
                    // The platform reports an advertiser already running; that counts as success
                    // and moves the state to STARTED.
                    adStartSuccess();
                    break;
                // 广播失败,广播的数据长度超出31个字节
                case AdvertiseCallback.ADVERTISE_FAILED_DATA_TOO_LARGE:
                // Shares the data-too-large branch, so both errors reach observers as code 3000
                // with the same message.
                case AdvertiseCallback.ADVERTISE_FAILED_TOO_MANY_ADVERTISERS:
                    // 广播的数据内容太多
                    adStartFailure(new QuaririaException(3000, "广播数据内容太多"));
                    break;
                case AdvertiseCallback.ADVERTISE_FAILED_INTERNAL_ERROR:
                    // 尝试重新广播
                    retry();
                    break;
                default:
                    adStartFailure(new QuaririaException(6002));
                    break;
            }
        }

        @Override
        public void onStartSuccess(AdvertiseSettings settingsInEffect) {
            super.onStartSuccess(settingsInEffect);
            LogUtils.d(TAG, "startAdvertise().onStartSuccess()");
            adStartSuccess();
        }
    };

    /**
     * 开启广播失败后定时重试
     */
    private void retry() {
        // When callRetry accepts, nothing is notified now and observers stay subscribed; when it
        // declines, they get failure 6002 and the state returns to STOPPED.
        if (callRetry(300L)) {
            LogUtils.d(TAG, "开启广播失败，重试一次");
        } else {
            LogUtils.d(TAG, "开启广播失败，返回结果");
            adStartFailure(new QuaririaException(6002));
        }
    }

    /**
     * 设置广播状态
     *
     * @param state AD_STATE
     */
    private void setAdState(AD_STATE state) {
        this.adState = state;
    }

    /**
     * 设置随机数
     *
     * @param randomByte byte[]
     */
    private void setRandomByte(byte[] randomByte) {
        this.randomByte = randomByte;
    }

    public byte[] getRandomByte() {
        return this.randomByte;
    }

    public boolean isAdvertising() {
        // STARTING reads as false, and so does the type-1 path, which reports success while
        // leaving the state STOPPED.
        return adState == AD_STATE.STARTED;
    }

    @Override
    public void onStart() {
        startBleAdvertise();
    }

    /**
     * 重试的次数
     *
     * @return 总重试次数
     */
    @Override
    public int getTotalRetryTime() {
        return 2;
    }

    /**
     * 当前广播状态枚举
     */
    public enum AD_STATE {
        /**
         * 广播已停止
         */
        STOPPED,
        /**
         * 开启广播中
         */
        STARTING,
        /**
         * 广播开启完成
         */
        STARTED,
    }

    /**
     * 开始广播
     */
    @SuppressLint("NewApi")
    private void startBleAdvertise() {
    }

    /**
     * 开启广播
     *
     *
     * @param o 广播结果的观察者
     */
    public void startAdvertiser(Observer o) {
        // The observer is called synchronously and never registered, so it receives no later
        // notifications from this starter.
        if (adState == AD_STATE.STARTED) {
            LogUtils.v(TAG, "广播已经开启，直接返回。。。");
            o.update(this, 0);
        } else {
            /**放入观察者队列中**/
            addObserver(o);
            // The observer is only queued and gets the pending attempt's result; Observable
            // ignores a duplicate addObserver of the same object.
            if (adState == AD_STATE.STARTING) {
                LogUtils.v(TAG, "广播正在开启中。。。");
            } else {
                // 未配置广播类型时，按定位类型决定广播类型
                if (SDKConfigManager.getBleAdvertisingType() == 0) {
                    // With no type configured, location type 3 selects advertising type 3 and
                    // anything else type 1; the choice is written through QuaririaSdkConfig and
                    // re-read from SDKConfigManager below.
                    if (SDKConfigManager.getBleLocationType() == 3) {
                        QuaririaSdkConfig.setBleAdvertisingType(3);
                    } else {
                        QuaririaSdkConfig.setBleAdvertisingType(1);
                    }
                }
                if (SDKConfigManager.getBleAdvertisingType() == 1) {
                    LogUtils.d(TAG, "Need't send advertise ");
                    // No advertising is started, yet observers get code 0; the state stays
                    // STOPPED, so each later call takes this path again while the type is 1.
                    doNotNeedAd();
                } else {
                    // Set before the attempt begins so calls arriving before the callback queue up
                    // instead of starting a second advertiser.
                    adState = AD_STATE.STARTING;
                    LogUtils.d(TAG, "running advertising");
                    init();
                    initRandomBytes();
                    onStart();
                }
            }
        }
    }

    @SuppressLint("NewApi")
    public void stopAdvertise() {
    }
}
