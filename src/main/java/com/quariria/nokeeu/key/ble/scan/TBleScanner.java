/*
 * Singleton that runs repeated BLE scan rounds for as long as a target is registered. register
 * starts a Timer that calls startScanBle immediately and then every 12 s. Each round posts a stop
 * message for 10 s later, and when it arrives enterScanInterval stops the scanner, which leaves
 * about 2 s idle. When the presenter reports no targets left, cancelScanTask stops the timer.
 * isScanning guards against starting a second timer, and init must supply a Context before any
 * round can succeed.
 */
package com.quariria.nokeeu.key.ble.scan;

import android.annotation.TargetApi;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelUuid;

import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.tools.BleTool;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * TBleScanner, 蓝牙扫描者
 *
 */

public class TBleScanner {

    private final static String TAG = "TBleScanner";
    // 每轮扫描持续十秒
    private final static long SCAN_PERIOD = 10000;
    // 两轮扫描之间空闲两秒
    private final static long SCAN_PERIOD_IDLE = 2 * 1000;

    /**
     * Posted at the start of each round and delivered SCAN_PERIOD ms later to end that round.
     */
    private final static int MSG_TO_STOP_SCAN = 0x100;

    /**
     * Volatile so the double-checked locking in getSingleton publishes a fully constructed
     * instance.
     */
    private static volatile TBleScanner singleton = null;

    /**
     * The weak reference keeps the scanner from holding the Context alive. Until init runs it
     * points to null, so startScanBle fails with SCAN_FAIL_INVALID_PARAMETER.
     */
    private WeakReference<Context> contextHolder;
    private final AtomicBoolean isScanning;
    private Timer scanTimer;
    private TimerTask scanTimerTask;

    private final TBleScanPresenter presenter;
    private final Handler handler;

    private TBleScanner() {
        // A Handler built without an explicit Looper binds to the calling thread's Looper. The
        // first getSingleton call must therefore come from a thread that has one, and stop
        // messages run on that thread.
        this.handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == MSG_TO_STOP_SCAN) {
                    enterScanInterval();
                    return true;
                }
                return false;
            }
        });
        contextHolder = new WeakReference<>(null);
        isScanning = new AtomicBoolean(false);
        this.presenter = new TBleScanPresenter();
    }

    /**
     * Resetting isScanning lets a later register start a new timer. Timer.cancel also discards any
     * scheduled runs.
     */
    private synchronized void cancelScanTask() {
        LogUtils.d(TAG, "cancelScanTask");
        isScanning.set(false);
        if (scanTimerTask != null) {
            scanTimerTask.cancel();
        }
        if (scanTimer != null) {
            scanTimer.cancel();
        }
        scanTimer = null;
        scanTimerTask = null;
    }

    /**
     * Runs on the handler thread when a round's 10 s elapse. Stopping the scanner also triggers
     * round-over processing, so targets may time out and be removed just before the emptiness
     * check.
     */
    private void enterScanInterval() {
        LogUtils.d(TAG, "enterScanInterval, state = " + isScanning.get());
        stopScanner();
        // 如果没有等待扫描的target，停止扫描任务
        if (!this.presenter.shouldContinueScan()) {
            cancelScanTask();
        }
    }

    public static TBleScanner getSingleton() {
        if (singleton == null) {
            synchronized (TBleScanner.class) {
                if (singleton == null) {
                    singleton = new TBleScanner();
                }
            }
        }
        return singleton;
    }

    /**
     * Runs on the Timer thread once per 12 s period.
     */
    @TargetApi(23)
    private void startScanBle() {
        LogUtils.d(TAG, "startScanBle");
        final Context context = contextHolder.get();
        if (context == null) {
            presenter.onScanFailed(TScanErrorCode.SCAN_FAIL_INVALID_PARAMETER);
            cancelScanTask();
            return;
        }

        if (BleTool.isBleNotEnable(contextHolder.get())) {
            LogUtils.e(TAG, "stop scan cause of ble not enable");
            presenter.onScanFailed(TScanErrorCode.SCAN_FAIL_BLE_DISABLE);
            cancelScanTask();
            return;
        }
        // Only advertisements carrying the service UUID from SDKConfigManager are delivered to the
        // presenter.
        List<ScanFilter> filters = new ArrayList<>();
        ScanFilter.Builder builder = new ScanFilter.Builder();
        builder.setServiceUuid(ParcelUuid.fromString(SDKConfigManager.getBleServiceUUID()));
        ScanFilter filter = builder.build();
        filters.add(filter);

        ScanSettings.Builder settingBuilder = new ScanSettings.Builder();
        // Low-power mode, aggressive matching, and a callback for every matching advertisement
        // rather than only the first.
        settingBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_POWER);
        settingBuilder.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE);
        settingBuilder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
        // setLegacy exists only from API 26, where true limits the scan to legacy advertisements.
        if (Build.VERSION.SDK_INT >= 26) {
            settingBuilder.setLegacy(true);
        }
        ScanSettings settings = settingBuilder.build();
        BluetoothLeScanner leScanner = BleTool.getBluetoothLeScanner(contextHolder.get());
        if (leScanner == null) {
            LogUtils.e(TAG, "stop scan cause of no BluetoothLeScanner");
            presenter.onScanFailed(TScanErrorCode.SCAN_FAIL_BLE_NOT_SUPPORT);
            return;
        }
        try {
            // Removing any pending stop first leaves exactly one stop message for the round now
            // starting.
            if (handler.hasMessages(MSG_TO_STOP_SCAN)) {
                handler.removeMessages(MSG_TO_STOP_SCAN);
            }
            handler.sendEmptyMessageDelayed(MSG_TO_STOP_SCAN, SCAN_PERIOD);
            // Called before startScan so targets see the round start before any result arrives.
            presenter.onScanRoundStart();
            leScanner.startScan(filters, settings, presenter);
        } catch (Exception e) {
            LogUtils.e(TAG, "stop scan cause of " + e.toString());
        }
    }

    /**
     * The compareAndSet lets only one caller create the timer. With delay 0 and period 10000 +
     * 2000, rounds start at 0 ms, 12000 ms, 24000 ms and so on.
     */
    private synchronized void startScanTask() {
        if (isScanning.compareAndSet(false, true)) {
            if (scanTimer != null) {
                scanTimer.cancel();
                scanTimer = null;
            }
            scanTimer = new Timer();
            scanTimerTask = new TimerTask() {

                @Override
                public void run() {
                    startScanBle();
                }
            };
            // 每十二秒开始一轮扫描
            scanTimer.schedule(scanTimerTask, 0, SCAN_PERIOD + SCAN_PERIOD_IDLE);
        }
    }

    /**
     * If BLE is disabled it returns before onScanRoundOver, so no target timeout is checked for
     * that round.
     */
    private void stopScanner() {
        if (BleTool.isBleNotEnable(contextHolder.get())) {
            return;
        }
        BluetoothLeScanner leScanner = BleTool.getBluetoothLeScanner(contextHolder.get());
        if (leScanner == null) {
            LogUtils.e(TAG, "stop scan failed cause of no leScanner");
            return;
        }
        try {
            presenter.onScanRoundOver();
            leScanner.stopScan(presenter);
            LogUtils.d(TAG, "scan stopped");
        } catch (Exception e) {
            LogUtils.e(TAG, "stop scan failed cause of " + e.toString());
        }
    }

    /**
     * Must be called before register, or the first round fails for lack of a Context.
     */
    public void init(Context context) {
        contextHolder = new WeakReference<>(context);
    }

    /**
     * 注册一个寻找目标
     *
     * @param target 寻找目标
     */
    public void register(final TBleTarget target) {
        if (target == null) {
            return;
        }
        presenter.addTarget(target);
        if (this.presenter.shouldContinueScan()) {
            // The second check inside startScanTask's compareAndSet still stops two concurrent
            // callers from both creating a timer.
            if (!isScanning.get()) {
                startScanTask();
            }
        }
    }

    /**
     * 解绑一个寻找目标
     *
     * @param target 寻找目标
     */
    public void unregister(final TBleTarget target) {
        if (target == null) {
            return;
        }
        // Only removes the target. If none remain, the timer is cancelled at the next round end.
        presenter.removeTarget(target);
    }
}
