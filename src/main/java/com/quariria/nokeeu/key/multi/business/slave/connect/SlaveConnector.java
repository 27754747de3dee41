/*
 * Runs the connection sequence for one slave module. It scans and connects through BleService,
 * then turns on notifications, then sets the MTU, and only after the MTU step succeeds does it
 * mark itself connected and tell its owner. Failed scan, connect, notify and MTU steps consult a
 * shared SlaveRetryManager, which allows three retries and is reset after each successful step.
 * Along the way it stamps times and broadcasts elapsed durations as StatisticsTimeModel intents,
 * whose type code depends on the device name's suffix.
 */
package com.quariria.nokeeu.key.multi.business.slave.connect;

import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.multi.business.StatisticsTimeModel;
import com.quariria.nokeeu.key.multi.business.core.BleService;
import com.quariria.nokeeu.key.multi.business.core.callback.DKConnectCallback;
import com.quariria.nokeeu.key.multi.business.core.callback.DKMtuCallback;
import com.quariria.nokeeu.key.multi.business.core.callback.DKNotifyCallback;

import java.lang.ref.WeakReference;

/**
 * 连接模块，并进行验签操作
 */
public class SlaveConnector {

    /**
     * Called after each successful MTU setup, which is the point this class treats as fully
     * connected.
     */
    public interface SlaveConnectCallBack {
        void onBleConnectSuccess();
    }

    private SlaveConnectCallBack slaveConnectCallBack;

    /**
     * Starts at 0 and is set to 4 only when MTU setup succeeds; isConnected compares against that
     * value.
     */
    private int connectStatus;

    /**
     * 重连管理
     */
    private SlaveRetryManager slaveRetryManager;

    /**
     * Wall-clock milliseconds for each stage, used in pairs by processUseTime. A stage that has
     * not happened yet still reads 0, or its time from an earlier attempt.
     */
    private long timeStart = 0L;
    private long timeFindDevice = 0L;
    private long timeConnected = 0L;
    private long timeGetRandom = 0L;
    private long timeStartAuth = 0L;

    /**
     * 蓝牙回调
     */
    private DKConnectCallback connectCallback = new DKConnectCallback() {
        @Override
        public void onScanResult(ScanResult result) {
            // Marks when the device was found; status 0 covers the time from the latest
            // startConnect to this point.
            timeFindDevice = System.currentTimeMillis();
            processUseTime(timeStart, timeFindDevice, 0);
            LogUtils.i(this, "搜索到了从模块：" + result.getDevice().getName());
        }

        @Override
        public void onConnectResult(int result) {
            // Only state codes 4, 5 and 2 are acted on; any other value is ignored.
            if (result == 4) {
                onBleConnectSuccess();
            } else if (result == 5) {
                onBleConnectFailed();
            } else if (result == 2) {
                onBleDisconnected();
            }
        }

        @Override
        public void onScanFailed() {
            // Records a zero-length status 6 event, then reconnects at once, without the
            // two-second delay that retryConnect uses.
            processUseTime(0, 0, 6);
            if (slaveRetryManager.canRetryConnect()) {
                LogUtils.i(this, "未搜索到从模块，重新开始连接设备");
                startConnect();
            }
        }
    };

    /**
     * A failed connect retries immediately and does not call disConnect first.
     */
    private void onBleConnectFailed() {
        processUseTime(0, 0, 5);
        LogUtils.i(this, "从模块" + deviceName + "连接失败，继续重新连接");
        if (slaveRetryManager.canRetryConnect()) {
            startConnect();
        }
    }

    private void onBleConnectSuccess() {
        LogUtils.i(this, "从模块" + deviceName + "物理蓝牙连接成功，开始打开通知");
        // Notifications come next, and the MTU step waits for their result. The retry budget is
        // reset so the later steps get a fresh three attempts.
        bleService.startNotify(notifyCallback);
        slaveRetryManager.init();
    }

    private void onBleDisconnected() {
        processUseTime(0, 0, 4);
        LogUtils.i(this, "从模块" + deviceName + "断开连接");
    }

    /**
     * 打开通知回调
     */
    private DKNotifyCallback notifyCallback = new DKNotifyCallback() {
        @Override
        public void onNotifyResult(boolean result) {
            onBleNotifyResult(result);
        }
    };

    private void onBleNotifyResult(boolean result) {
        LogUtils.i(this, "从模块" + deviceName + "打开通知" + (result ? "成功" : "失败"));
        if (result) {
            slaveRetryManager.init();
            // The MTU request is made only after notifications are on, which keeps the setup steps
            // in a fixed order.
            bleService.setMtu(200, mtuCallback);
        } else {
            // On a notify failure the link is dropped first, then a delayed reconnect runs if the
            // budget allows.
            disConnect();
            if (slaveRetryManager.canRetryConnect()) {
                retryConnect();
            }
        }
    }

    private DKMtuCallback mtuCallback = new DKMtuCallback() {
        @Override
        public void onSetMtuResult(boolean result) {
            onBleSetMtuResult(result);
        }
    };

    private void onBleSetMtuResult(boolean result) {
        LogUtils.i(this, "从模块" + deviceName + "MTU设置" + (result ? "成功" : "失败"));
        if (result) {
            slaveRetryManager.init();
            // timeConnected is measured from timeFindDevice, so status 1 spans from discovery to a
            // finished MTU setup.
            timeConnected = System.currentTimeMillis();
            processUseTime(timeFindDevice, timeConnected, 1);
            // Set before the owner is called back, so isConnected already returns true when
            // setRandom checks it afterwards.
            connectStatus = 4;
            processSetMtuSucceed();
        } else {
            // An MTU failure schedules a delayed reconnect without disconnecting first, unlike a
            // notify failure.
            if (slaveRetryManager.canRetryConnect()) {
                retryConnect();
            }
        }
    }

    private void processSetMtuSucceed() {
        if (slaveConnectCallBack != null) {
            slaveConnectCallBack.onBleConnectSuccess();
        }
    }

    /**
     * The duration is end minus start, so calls with (0, 0, status) broadcast a zero-length marker
     * event. The status is mapped through getType, and the model travels under the "use_time"
     * extra.
     */
    private void processUseTime(long start, long end, int status) {
        int type = getType(status);
        long useTime = end - start;
        StatisticsTimeModel model = new StatisticsTimeModel(type, useTime);
        Intent intent = new Intent();
        intent.setAction(StatisticsTimeModel.KEY_SEND_TIME_ACTION);
        intent.putExtra("use_time", model);
        SDKContext.get().sendBroadcast(intent);
    }

    private void retryConnect() {
        LogUtils.i(this, "从模块连接失败，重新连接");
        // The Handler is bound to the main looper, so the reconnect runs on the main thread 2000
        // ms later, whatever thread failed.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startConnect();
            }
        }, 2000);
    }

    /**
     * The context is held weakly, so this connector does not keep it alive.
     */
    private WeakReference<Context> contextWeakReference;

    private BleService bleService;

    private String deviceName;

    /**
     * Returns the weakly held context, which is null once it has been collected. SDKContext is
     * used only when no reference was stored.
     */
    private Context getContext() {
        if (contextWeakReference != null) {
            return contextWeakReference.get();
        }
        return SDKContext.get();
    }

    /**
     * Maps a status from 0 to 10 into a code block chosen by the name suffix, with bases 16 for
     * DD, 32 for PD, 48 for TC and 64 for BC. Status 6 maps to the base itself, statuses 0 to 5
     * map to base + status + 1, and statuses 7 to 10 map to base + status. For example, a name
     * ending in PD with status 8 gives 40, and status 0 gives 33.
     */
    private int getType(int type) {
        if (deviceName.endsWith("DD")) {
            if (type == 0) {
                return 17;
            }
            if (type == 1) {
                return 18;
            }
            if (type == 2) {
                return 19;
            }
            if (type == 3) {
                return 20;
            }
            if (type == 4) {
                return 21;
            }
            if (type == 5) {
                return 22;
            }
            if (type == 6) {
                return 16;
            }
            if (type == 7) {
                return 23;
            }
            if (type == 8) {
                return 24;
            }
            if (type == 9) {
                return 25;
            }
            if (type == 10) {
                return 26;
            }
        } else if (deviceName.endsWith("PD")) {
            if (type == 0) {
                return 33;
            }
            if (type == 1) {
                return 34;
            }
            if (type == 2) {
                return 35;
            }
            if (type == 3) {
                return 36;
            }
            if (type == 4) {
                return 37;
            }
            if (type == 5) {
                return 38;
            }
            if (type == 6) {
                return 32;
            }
            if (type == 7) {
                return 39;
            }
            if (type == 8) {
                return 40;
            }
            if (type == 9) {
                return 41;
            }
            if (type == 10) {
                return 42;
            }
        } else if (deviceName.endsWith("TC")) {
            if (type == 0) {
                return 49;
            }
            if (type == 1) {
                return 50;
            }
            if (type == 2) {
                return 51;
            }
            if (type == 3) {
                return 52;
            }
            if (type == 4) {
                return 53;
            }
            if (type == 5) {
                return 54;
            }
            if (type == 6) {
                return 48;
            }
            if (type == 7) {
                return 55;
            }
            if (type == 8) {
                return 56;
            }
            if (type == 9) {
                return 57;
            }
            if (type == 10) {
                return 58;
            }
        } else if (deviceName.endsWith("BC")) {
            if (type == 0) {
                return 65;
            }
            if (type == 1) {
                return 66;
            }
            if (type == 2) {
                return 67;
            }
            if (type == 3) {
                return 68;
            }
            if (type == 4) {
                return 69;
            }
            if (type == 5) {
                return 70;
            }
            if (type == 6) {
                return 64;
            }
            if (type == 7) {
                return 71;
            }
            if (type == 8) {
                return 72;
            }
            if (type == 9) {
                return 73;
            }
            if (type == 10) {
                return 74;
            }
        }
        // An unknown suffix, or a status outside 0 to 10, yields 0.
        return 0;
    }

    public SlaveConnector(Context context, BleService service, String name) {
        contextWeakReference = new WeakReference<>(context);
        bleService = service;
        deviceName = name;
        // Each connector gets its own retry manager, so retry counts are not shared between
        // devices.
        slaveRetryManager = new SlaveRetryManager();
    }

    public void setSlaveConnectCallBack(SlaveConnectCallBack slaveConnectCallBack) {
        this.slaveConnectCallBack = slaveConnectCallBack;
    }

    public void disConnect() {
        LogUtils.i(this, "主动断开连接");
        // A deliberate disconnect reports the same zero-length status 4 event as an observed
        // disconnect.
        processUseTime(0, 0, 4);
        if (bleService != null) {
            bleService.disConnect();
        }
    }

    /**
     * 是否已经连接蓝牙，但是不一定获取到随机数据了
     */
    public boolean isConnected() {
        return connectStatus == 4;
    }

    /**
     * Status 2 measures from the start of auth to the answer. Status 3 measures the whole run
     * since the latest startConnect, so it includes only the last retry.
     */
    public void receiveVehicleAnswer() {
        long timeEnd = System.currentTimeMillis();
        processUseTime(timeStartAuth, timeEnd, 2);
        processUseTime(timeStart, timeEnd, 3);
    }

    public void setRandom() {
        timeGetRandom = System.currentTimeMillis();
    }

    public void startAuth() {
        timeStartAuth = System.currentTimeMillis();
        // Measures from whichever of connect or random came earlier. For example, random at 1000,
        // connected at 1500 and auth at 1510 records status 9 with 510 ms. If the connection came
        // first, status 8 is recorded from timeConnected instead.
        if (timeConnected > timeGetRandom) {
            processUseTime(timeGetRandom, timeStartAuth, 9);
        } else {
            processUseTime(timeConnected, timeStartAuth, 8);
        }
    }

    public void startConnect() {
        // The status 10 marker is sent before timeStart is reset, so every retry restarts the find
        // and total durations.
        processUseTime(0, 0, 10);
        timeStart = System.currentTimeMillis();
        bleService.startConnectDevice(getContext(), deviceName, "STB", connectCallback);
    }
}
