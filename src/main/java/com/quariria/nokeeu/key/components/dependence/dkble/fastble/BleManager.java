/*
 * A process-wide singleton keeps one BleBluetooth per device address in a concurrent map. Each
 * BleBluetooth is both the record of one link and the GATT callback that the system calls. connect
 * maps the record and starts a timeout. System callbacks hop to the main thread and are dropped
 * once their record is no longer the one mapped for its address. Each link tracks one MTU request,
 * one write callback and one notify-or-indicate subscription at a time.
 */
package com.quariria.nokeeu.key.components.dependence.dkble.fastble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizExceptionCode;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback.BleGattCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback.BleIndicateCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback.BleMtuChangedCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback.BleNotifyCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback.BleWriteCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.data.BleDevice;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.global.SDKContext;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * BLE links on BluetoothGatt, one per device address. Every callback is delivered on the main
 * thread. Writes are not split: the caller sends packets that fit the negotiated MTU.
 */
public class BleManager {

    private static final String TAG = "BleManager";

    /**
     * Client Characteristic Configuration descriptor; its value switches notify or indicate on and
     * off.
     */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Milliseconds from connectGatt until services must be discovered. A discovery that arrives
     * later is ignored, because the record is gone by then.
     */
    private static final long CONNECT_TIMEOUT = 10000L;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Keyed by address. An entry exists from connect until close and covers both connecting and
     * connected links.
     */
    private final Map<String, BleBluetooth> bluetoothMap = new ConcurrentHashMap<>();

    public static BleManager getInstance() {
        return BleManagerHolder.INSTANCE;
    }

    private static class BleManagerHolder {
        private static final BleManager INSTANCE = new BleManager();
    }

    private BleManager() {
    }

    private static String getKey(BleDevice bleDevice) {
        return bleDevice.getDevice().getAddress();
    }

    /**
     * A link already held for the same device is closed first.
     */
    public void connect(BleDevice bleDevice, BleGattCallback callback) {
        // The old record is closed and unmapped before the new one is mapped, so its late
        // callbacks fail isCurrent. Its caller gets no callback.
        close(bluetoothMap.remove(getKey(bleDevice)));
        callback.onStartConnect();
        BleBluetooth bluetooth = new BleBluetooth(bleDevice, callback);
        // Mapped before connectGatt, so a state change that arrives at once already finds its
        // record current.
        bluetoothMap.put(getKey(bleDevice), bluetooth);
        // autoConnect false asks for a direct connection attempt instead of waiting in the
        // background for the device.
        bluetooth.gatt = bleDevice.getDevice().connectGatt(SDKContext.get(), false, bluetooth);
        if (bluetooth.gatt == null) {
            bluetoothMap.remove(getKey(bleDevice));
            callback.onConnectFail(bleDevice, new BleException(BleBizExceptionCode.ERROR_CODE_GATT, "connectGatt returned null"));
            return;
        }
        // One timeout covers both connecting and service discovery; onServicesDiscovered and close
        // remove it.
        mainHandler.postDelayed(bluetooth.connectTimeout, CONNECT_TIMEOUT);
    }

    /**
     * Also cancels a pending connect; the caller gets onDisConnected with isActiveDisConnected true.
     */
    public void disconnect(BleDevice bleDevice) {
        // Removing before close makes late system callbacks for this gatt fail isCurrent.
        BleBluetooth bluetooth = bluetoothMap.remove(getKey(bleDevice));
        if (bluetooth == null) {
            return;
        }
        close(bluetooth);
        // The status here is always GATT_SUCCESS, and the gatt passed has already been closed.
        bluetooth.gattCallback.onDisConnected(true, bluetooth.bleDevice, bluetooth.gatt, BluetoothGatt.GATT_SUCCESS);
    }

    public void disconnectAllDevice() {
        // Iterating a ConcurrentHashMap while disconnect removes entries is allowed, and each link
        // is visited at most once.
        for (BleBluetooth bluetooth : bluetoothMap.values()) {
            disconnect(bluetooth.bleDevice);
        }
    }

    /**
     * Closes every link without calling back.
     */
    public void destroy() {
        // Removing inside the loop is allowed on a ConcurrentHashMap. remove returns null for a
        // key already gone, and close ignores null.
        for (String key : bluetoothMap.keySet()) {
            close(bluetoothMap.remove(key));
        }
    }

    private void close(BleBluetooth bluetooth) {
        if (bluetooth == null) {
            return;
        }
        mainHandler.removeCallbacks(bluetooth.connectTimeout);
        bluetooth.gatt.disconnect();
        bluetooth.gatt.close();
    }

    public boolean isConnected(BleDevice bleDevice) {
        BleBluetooth bluetooth = bluetoothMap.get(getKey(bleDevice));
        return bluetooth != null && bluetooth.connected;
    }

    public boolean isConnecting(BleDevice bleDevice) {
        BleBluetooth bluetooth = bluetoothMap.get(getKey(bleDevice));
        // A mapped link counts as connecting until its services are discovered; an unmapped link
        // is neither connecting nor connected.
        return bluetooth != null && !bluetooth.connected;
    }

    private BleBluetooth getConnected(BleDevice bleDevice) {
        BleBluetooth bluetooth = bluetoothMap.get(getKey(bleDevice));
        // Null for a link that is still connecting, so the GATT operations below fail fast until
        // discovery has completed.
        return bluetooth != null && bluetooth.connected ? bluetooth : null;
    }

    private static BluetoothGattCharacteristic getCharacteristic(BleBluetooth bluetooth, String serviceUUID, String characteristicUUID) {
        if (bluetooth == null) {
            return null;
        }
        BluetoothGattService service = bluetooth.gatt.getService(UUID.fromString(serviceUUID));
        return service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUUID));
    }

    public void setMtu(BleDevice bleDevice, int mtu, BleMtuChangedCallback callback) {
        BleBluetooth bluetooth = getConnected(bleDevice);
        if (bluetooth == null) {
            callback.onSetMTUFailure(new BleException(BleBizExceptionCode.ERROR_CODE_OTHER, "This device not connect!"));
            return;
        }
        // Only one MTU request is tracked. A second call before the answer arrives replaces the
        // first callback, which then hears nothing.
        bluetooth.mtuCallback = callback;
        // false means the request never started, so the callback is cleared and failed at once.
        if (!bluetooth.gatt.requestMtu(mtu)) {
            bluetooth.mtuCallback = null;
            callback.onSetMTUFailure(new BleException(BleBizExceptionCode.ERROR_CODE_OTHER, "gatt requestMtu fail"));
        }
    }

    /**
     * Turns on notify when the characteristic supports it, else indicate; the result and the data
     * go to the matching callback.
     */
    public void openNotifyOrIndicate(BleDevice bleDevice, String serviceUUID, String notifyUUID,
                                     BleNotifyCallback notifyCallback, BleIndicateCallback indicateCallback) {
        BleBluetooth bluetooth = getConnected(bleDevice);
        BluetoothGattCharacteristic characteristic = getCharacteristic(bluetooth, serviceUUID, notifyUUID);
        int properties = characteristic == null ? 0 : characteristic.getProperties();
        // Example: with NOTIFY and INDICATE both set, notify is picked; INDICATE alone picks
        // indicate. Neither, or no connected link, fails through the notify callback.
        boolean notify = (properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0;
        if (!notify && (properties & BluetoothGattCharacteristic.PROPERTY_INDICATE) == 0) {
            notifyCallback.onNotifyFailure(new BleException(BleBizExceptionCode.ERROR_CODE_OTHER, "this characteristic not support notify or indicate!"));
            return;
        }
        bluetooth.notifyUUID = characteristic.getUuid();
        // Exactly one of the two callbacks is kept, so onNotifyResult and onCharacteristicChanged
        // know which one to call.
        bluetooth.notifyCallback = notify ? notifyCallback : null;
        bluetooth.indicateCallback = notify ? null : indicateCallback;
        // Marks the subscription as waiting for its descriptor write. onNotifyResult clears the
        // flag, so the result is reported once.
        bluetooth.notifyOpening = true;
        if (!setNotification(bluetooth.gatt, characteristic, true, notify
                ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)) {
            // A local failure is reported as GATT_FAILURE through the same once-only path as an
            // answer from the system.
            bluetooth.onNotifyResult(BluetoothGatt.GATT_FAILURE);
        }
    }

    public boolean stopNotifyOrIndicate(BleDevice bleDevice, String serviceUUID, String notifyUUID) {
        BleBluetooth bluetooth = getConnected(bleDevice);
        BluetoothGattCharacteristic characteristic = getCharacteristic(bluetooth, serviceUUID, notifyUUID);
        if (characteristic == null) {
            return false;
        }
        bluetooth.notifyCallback = null;
        bluetooth.indicateCallback = null;
        // With the callbacks cleared first, data still in flight is dropped, and the disable write
        // reports no result.
        bluetooth.notifyOpening = false;
        return setNotification(bluetooth.gatt, characteristic, false, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
    }

    /**
     * Enables or disables the characteristic locally, then writes the value to its CCCD.
     */
    private static boolean setNotification(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, boolean enable, byte[] value) {
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        // Each step runs only if the one before it succeeded. A characteristic without the
        // descriptor fails after notification has already been enabled locally.
        return gatt.setCharacteristicNotification(characteristic, enable)
                && descriptor != null
                && descriptor.setValue(value)
                && gatt.writeDescriptor(descriptor);
    }

    public void write(BleDevice bleDevice, String serviceUUID, String writeUUID, byte[] data, BleWriteCallback callback) {
        BleBluetooth bluetooth = getConnected(bleDevice);
        BluetoothGattCharacteristic characteristic = getCharacteristic(bluetooth, serviceUUID, writeUUID);
        // The empty check comes after the lookup but before its result is used, so empty data
        // fails even on an unconnected link.
        if (data == null || data.length == 0) {
            callback.onWriteFailure(new BleException(BleBizExceptionCode.ERROR_CODE_OTHER, "the data to be written is empty"));
            return;
        }
        if (characteristic == null || (characteristic.getProperties()
                & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) == 0) {
            callback.onWriteFailure(new BleException(BleBizExceptionCode.ERROR_CODE_OTHER, "this characteristic not support write!"));
            return;
        }
        // One write callback per link. A write started before the previous answer arrives replaces
        // its callback, which is restored if this write cannot start.
        BleWriteCallback previous = bluetooth.writeCallback;
        bluetooth.writeCallback = callback;
        // writeCharacteristic returns false while another GATT operation is pending, so the caller
        // must send writes one after another.
        if (!characteristic.setValue(data) || !bluetooth.gatt.writeCharacteristic(characteristic)) {
            bluetooth.writeCallback = previous;
            callback.onWriteFailure(new BleException(BleBizExceptionCode.ERROR_CODE_OTHER, "gatt writeCharacteristic fail"));
        }
    }

    private static BleException gattException(int status) {
        return new BleException(BleBizExceptionCode.ERROR_CODE_GATT, "Gatt Exception Occurred! status = " + status);
    }

    /**
     * One link: its gatt, state and the callbacks of the operation in progress.
     */
    private class BleBluetooth extends BluetoothGattCallback {

        private final BleDevice bleDevice;
        private final BleGattCallback gattCallback;
        private BluetoothGatt gatt;
        /**
         * volatile so that isConnected and isConnecting see the main thread's write from any
         * calling thread.
         */
        private volatile boolean connected;
        private BleMtuChangedCallback mtuCallback;
        private BleWriteCallback writeCallback;
        private UUID notifyUUID;
        private BleNotifyCallback notifyCallback;
        private BleIndicateCallback indicateCallback;
        /**
         * True from openNotifyOrIndicate until the first descriptor result for notifyUUID arrives.
         */
        private boolean notifyOpening;

        private final Runnable connectTimeout = new Runnable() {
            @Override
            public void run() {
                // The two-argument remove succeeds only while this record is still mapped, so a
                // timeout that fires after a disconnect or a replacement does nothing.
                if (bluetoothMap.remove(getKey(bleDevice), BleBluetooth.this)) {
                    close(BleBluetooth.this);
                    gattCallback.onConnectFail(bleDevice, new BleException(BleBizExceptionCode.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));
                }
            }
        };

        BleBluetooth(BleDevice bleDevice, BleGattCallback gattCallback) {
            this.bleDevice = bleDevice;
            this.gattCallback = gattCallback;
        }

        private boolean isCurrent() {
            // Compares identity, not equality: a newer record for the same address makes this one
            // stale.
            return bluetoothMap.get(getKey(bleDevice)) == this;
        }

        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {
            LogUtils.d(TAG, "onConnectionStateChange status = " + status + ", newState = " + newState);
            // System callbacks arrive on a binder thread. Posting moves every state change and
            // every user callback to the main thread.
            mainHandler.post(() -> {
                if (!isCurrent()) {
                    return;
                }
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    // A link-level connection is not reported yet; connected becomes true only
                    // after discovery succeeds.
                    gatt.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    bluetoothMap.remove(getKey(bleDevice));
                    close(this);
                    // connected separates a dropped established link, reported as onDisConnected
                    // with isActiveDisConnected false, from a failed attempt, reported as
                    // onConnectFail.
                    if (connected) {
                        gattCallback.onDisConnected(false, bleDevice, gatt, status);
                    } else {
                        gattCallback.onConnectFail(bleDevice, gattException(status));
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
            mainHandler.post(() -> {
                if (!isCurrent()) {
                    return;
                }
                // Either outcome ends the attempt, so the timeout is cancelled before success or
                // failure is reported.
                mainHandler.removeCallbacks(connectTimeout);
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    connected = true;
                    gattCallback.onConnectSuccess(bleDevice, gatt, status);
                } else {
                    bluetoothMap.remove(getKey(bleDevice));
                    close(this);
                    gattCallback.onConnectFail(bleDevice, gattException(status));
                }
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, final int mtu, final int status) {
            mainHandler.post(() -> {
                // Taking and clearing the callback answers each request at most once. An MTU
                // change with no request pending is ignored.
                BleMtuChangedCallback callback = mtuCallback;
                mtuCallback = null;
                if (callback == null) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    callback.onMtuChanged(mtu);
                } else {
                    callback.onSetMTUFailure(gattException(status));
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, final BluetoothGattDescriptor descriptor, final int status) {
            mainHandler.post(() -> {
                // Only a descriptor of the subscribed characteristic counts; writes to any other
                // descriptor are ignored.
                if (descriptor.getCharacteristic().getUuid().equals(notifyUUID)) {
                    onNotifyResult(status);
                }
            });
        }

        /**
         * Reports the opening of notify or indicate once.
         */
        private void onNotifyResult(int status) {
            if (!notifyOpening) {
                return;
            }
            notifyOpening = false;
            boolean success = status == BluetoothGatt.GATT_SUCCESS;
            if (notifyCallback != null) {
                if (success) {
                    notifyCallback.onNotifySuccess();
                } else {
                    notifyCallback.onNotifyFailure(gattException(status));
                }
            } else if (indicateCallback != null) {
                if (success) {
                    indicateCallback.onIndicateSuccess();
                } else {
                    indicateCallback.onIndicateFailure(gattException(status));
                }
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
            if (!characteristic.getUuid().equals(notifyUUID)) {
                return;
            }
            // The value is read before posting, since the characteristic object may hold a newer
            // value by the time the main thread runs.
            final byte[] data = characteristic.getValue();
            mainHandler.post(() -> {
                if (!isCurrent()) {
                    return;
                }
                if (notifyCallback != null) {
                    notifyCallback.onCharacteristicChanged(data);
                } else if (indicateCallback != null) {
                    indicateCallback.onCharacteristicChanged(data);
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status) {
            // data is the value that was written. The callback gets a single-packet result, 1 of
            // 1, since writes are not split.
            final byte[] data = characteristic.getValue();
            mainHandler.post(() -> {
                // Taken and cleared like the MTU callback, so a write confirmation that arrives
                // with no callback pending is dropped.
                BleWriteCallback callback = writeCallback;
                writeCallback = null;
                if (callback == null) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    callback.onWriteSuccess(1, 1, data);
                } else {
                    callback.onWriteFailure(gattException(status));
                }
            });
        }
    }
}
