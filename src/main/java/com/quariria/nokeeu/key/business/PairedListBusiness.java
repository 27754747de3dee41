/*
 * Clears the Bluetooth bond of the bonded device whose MAC matches, then power-cycles the adapter:
 * it is disabled at once, re-enabled by a handler message two seconds later, and the stored
 * callback gets onSuccess two seconds after that. The singleton keeps the caller's context weakly
 * and the latest callback in fields, and the handler reads both when its delayed messages arrive.
 * Checks report through onError before any state is stored; after that, onSuccess is the only
 * outcome.
 */
package com.quariria.nokeeu.key.business;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.compat.stone.business.blebusiness.utils.BizBaseChecker;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.SDKContext;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Set;

public class PairedListBusiness {
    private static PairedListBusiness instance = new PairedListBusiness();

    private PairedListBusiness(){}
    private WeakReference<Context> contextHolder = new WeakReference<>(null);

    /**
     * Resolves the adapter afresh on each call from the weakly held context, so it yields null
     * before any request has stored a context or once that context has been collected.
     */
    private BluetoothAdapter getBluetoothAdapter() {
        if(null == contextHolder.get()) {
            return null;
        }

        BluetoothManager bluetoothManager = (BluetoothManager)contextHolder.get().getSystemService(Context.BLUETOOTH_SERVICE);
        if(null == bluetoothManager) {
            return null;
        }

        return bluetoothManager.getAdapter();
    }

    public static PairedListBusiness getInstance() {
        return instance ;
    }

    private static final int MSG_TO_ENABLE_BLE = 0x120;
    private static final int MSG_TO_CALLBACK = 0x121;
    private QuaririaCallback quaririaCallback;
    /**
     * Built without a Looper argument, so messages run on the looper of the thread that first
     * loads this class; the callback message is scheduled even when the adapter could not be
     * resolved for re-enabling.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_TO_ENABLE_BLE: {
                    if(null != getBluetoothAdapter()) {
                        getBluetoothAdapter().enable();
                    }

                    handler.sendEmptyMessageDelayed(MSG_TO_CALLBACK, 2000);
                    return true;
                }
                case MSG_TO_CALLBACK:{

                    // Reads whichever callback the most recent removePairDevice stored, so with
                    // overlapping requests both scheduled callbacks reach the later caller.
                    if(null != quaririaCallback) {
                        quaririaCallback.onSuccess();
                    }
                    return true;
                }
            }

            return false;
        }
    });

    /**
     * 通过反射调用隐藏的 removeBond 清除配对。
     */
    private void removePair(BluetoothDevice device) {
        try {
            LogUtils.d(PairedListBusiness.class,"找到设备，开始清除配对");
            // removeBond is looked up at runtime because it is not in the public BluetoothDevice
            // API; any failure is only logged and the adapter cycle still runs.
            Method m = device.getClass().getMethod("removeBond");
            m.invoke(device);
        } catch (Exception e) {
            String exception = e.getMessage();
            LogUtils.e(PairedListBusiness.class,"清除配对记录失败，原因是：" + exception);
        }
    }

    public void removePairDevice(Context context, String mac, QuaririaCallback quaririaCallback) {
        if(null == quaririaCallback) {
            throw new IllegalArgumentException("you must set callback");
        }

        BizBaseChecker checker = new BizBaseChecker();

        QuaririaException exception = checker.setCheckBLE(true).onCheck(SDKContext.get());
        if(null != exception) {
            quaririaCallback.onError(exception);
            return;
        }

        if(null == context || TextUtils.isEmpty(mac)) {
            String logMessage = "清除配对记录失败，context == " + (null == context) + ", mac === " + mac;
            LogUtils.d(PairedListBusiness.class, logMessage);
            quaririaCallback.onError(new QuaririaException(3000, "重置蓝牙失败，参数错误"));
            return;
        }

        // State is stored only after every check passes, so a rejected call leaves the previous
        // callback and context in place.
        this.quaririaCallback = quaririaCallback;
        contextHolder = new WeakReference<>(context);

        BluetoothAdapter adapter = getBluetoothAdapter();
        if(null == adapter) {
            LogUtils.d(PairedListBusiness.class, "清除配对记录失败，BluetoothAdapter  == null ");
            quaririaCallback.onError(new QuaririaException(9999, "重置蓝牙失败，获取蓝牙适配器失败"));
            return;
        }

        Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();

        BluetoothDevice target = null;
        for(BluetoothDevice element : bondedDevices) {
            // Both sides are compared without colons and in upper case, so "aa:bb:cc:dd:ee:ff" and
            // "AABBCCDDEEFF" both become "AABBCCDDEEFF" and match.
            String remoteMac = element.getAddress().replace(":", "").toUpperCase();
            String targetMac = mac.replace(":", "").toUpperCase();

            if(TextUtils.isEmpty(remoteMac)) {
                continue;
            }

            if(remoteMac.equals(targetMac)) {
                target = element;
                break;
            }
        }

        // With no matching bonded device nothing is unbonded, but the adapter is still cycled and
        // success is still reported.
        if(null != target) {
            removePair(target);
        }

        if(adapter.isEnabled()) {
            adapter.disable();
        }

        handler.sendEmptyMessageDelayed(MSG_TO_ENABLE_BLE, 2000);
    }
}
