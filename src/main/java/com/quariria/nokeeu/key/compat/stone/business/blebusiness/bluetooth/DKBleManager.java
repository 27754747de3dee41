/*
 * Runs one BLE link for callers. connectDevice starts a GATT connection through a fresh
 * DKBluetooth, which reports each GATT event back to this object as a DKBleResultModel through
 * update. processResultModel maps each numeric result code to the matching callback and posts that
 * call to the main looper. Outgoing bytes go from writeData to a lazily built DKBleWriteWriter
 * that shares the current BluetoothGatt, service UUID and write UUID, while notifications and the
 * MTU are requested directly on that BluetoothGatt. openBleNotify, setMtu and writeData need the
 * handle set by connectDevice, and openBleNotify also needs the discovered services that the
 * CONNECTED callback announces.
 */
package com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth.callback.DKBleNotifyCallback;
import com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth.callback.DKBleReceiverCallback;
import com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth.callback.DKBleSetMtuCallback;
import com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth.callback.DKBleWriteCallback;
import com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth.callback.IBleManagerCallback;
import com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth.data.DKBleWriteWriter;
import com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth.model.DKBleDevice;
import com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth.model.DKBleResultModel;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;
import java.util.UUID;

public class DKBleManager implements Observer {

    /**
     * Standard Bluetooth Client Characteristic Configuration descriptor (0x2902). Writing it tells
     * the peer to start sending notifications or indications.
     */
    private static final String CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";

    private IBleManagerCallback managerCallback;
    /**
     * Holds the Context weakly. Once it is garbage collected, getContext returns null and
     * connectDevice passes that null to DKBluetooth.
     */
    private WeakReference<Context> weakContext;
    private DKBluetooth dkBluetooth;
    private DKBleNotifyCallback notifyCallback;
    private DKBleWriteCallback writeCallback;
    private DKBleReceiverCallback receiverCallback;
    private DKBleSetMtuCallback setMtuCallback;
    /**
     * Handle returned by DKBluetooth.connectGatt. It is set only in connectDevice, so
     * openBleNotify, setMtu and writeData must run after a connectDevice call.
     */
    private BluetoothGatt bluetoothGatt;
    /**
     * 服务UUID
     */
    private String serviceUUID;
    /**
     * 写入UUID
     */
    private String writeUUID;
    /**
     * 通知UUID
     */
    private String notifyUUID;

    /**
     * Null until the first writeData after construction or after each connectDevice.
     */
    private DKBleWriteWriter dataWriter;

    /**
     * Rebuilt by the first writeData call after each connectDevice so it picks up the current
     * bluetoothGatt and UUIDs after a reconnect, and kept between writeData calls so packets queue
     * behind a pending write.
     */
    private void initDataWriter() {
        // Values are read once, at build time. Setting a UUID on this manager later does not reach
        // an existing writer until connectDevice clears it and the next writeData rebuilds it.
        dataWriter = new DKBleWriteWriter.Builder()
                .setBluetoothGatt(this.bluetoothGatt)
                .setServiceUUID(this.serviceUUID)
                .setWriteUUID(this.writeUUID)
                .setDataCallback(this.writeCallback)
                .build();
    }

    /**
     * Collects callbacks and UUIDs and applies them in create. The MTU callback is not here
     * because setMtu takes it as an argument. Each create call returns a separate manager sharing
     * the same callback objects.
     */
    public static class Builder {
        private IBleManagerCallback callback;
        private DKBleNotifyCallback notifyCallback;
        private DKBleWriteCallback writeCallback;
        private DKBleReceiverCallback receiverCallback;
        private String serviceUUID;
        private String writeUUID;
        private String notifyUUID;

        public Builder setCallback(IBleManagerCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setNotifyCallback(DKBleNotifyCallback notifyCallback) {
            this.notifyCallback = notifyCallback;
            return this;
        }

        public Builder setWriteCallback(DKBleWriteCallback writeCallback) {
            this.writeCallback = writeCallback;
            return this;
        }

        public Builder setReceiverCallback(DKBleReceiverCallback receiverCallback) {
            this.receiverCallback = receiverCallback;
            return this;
        }

        public Builder setServiceUUID(String serviceUUID) {
            this.serviceUUID = serviceUUID;
            return this;
        }

        public Builder setWriteUUID(String writeUUID) {
            this.writeUUID = writeUUID;
            return this;
        }

        public Builder setNotifyUUID(String notifyUUID) {
            this.notifyUUID = notifyUUID;
            return this;
        }

        public DKBleManager create(Context context) {
            DKBleManager bleManager = new DKBleManager();
            bleManager.setContext(context);
            bleManager.setManagerCallback(this.callback);
            bleManager.setNotifyCallback(this.notifyCallback);
            bleManager.setWriteCallback(this.writeCallback);
            bleManager.setReceiverCallback(this.receiverCallback);
            bleManager.setServiceUUID(this.serviceUUID);
            bleManager.setWriteUUID(this.writeUUID);
            bleManager.setNotifyUUID(this.notifyUUID);
            return bleManager;
        }
    }

    /**
     * Observable.notifyObservers calls this on the thread where DKBluetooth raised the event.
     * Arguments that are not a DKBleResultModel are ignored.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof DKBleResultModel) {
            processResultModel((DKBleResultModel) arg);
        }
    }

    /**
     * Codes come from DKBluetooth. Codes 1, 2 and 3 all go to onConnected, carrying CONNECTED,
     * FAILED or DISCONNECTED. A code with no case, or a case whose callback is null, is dropped.
     * Each run method reads the callback field when it executes, so a callback replaced after
     * posting receives the event.
     */
    private void processResultModel(DKBleResultModel arg) {
        DKBleResultModel resultModel = arg;
        switch (resultModel.getResultCode()) {
            // Code 1 is raised only after service discovery succeeds, not when the link first
            // comes up. Callers therefore learn CONNECTED only once openBleNotify can find
            // services.
            case 1:
                //发现服务成功，视为已连接
                if (this.managerCallback != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            managerCallback.onConnected(DKBleConnectStatus.DK_BLE_STATE_CONNECTED);
                        }
                    });
                }
                break;
            case 2:
                //连接失败
                if (this.managerCallback != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            managerCallback.onConnected(DKBleConnectStatus.DK_BLE_STATE_FAILED);
                        }
                    });
                }
                break;
            case 3:
                //连接断开
                if (this.managerCallback != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            managerCallback.onConnected(DKBleConnectStatus.DK_BLE_STATE_DISCONNECTED);
                        }
                    });
                }
                break;
            case 17:
                //开启通知成功
                if (this.notifyCallback != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            notifyCallback.onNotifyResult(true);
                        }
                    });
                }
                break;
            case 18:
                //开启通知失败
                if (this.notifyCallback != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            notifyCallback.onNotifyResult(false);
                        }
                    });
                }
                break;
            // Codes 33 and 34 carry the characteristic's value read in onCharacteristicWrite.
            case 33:
                //发送成功
                if (this.writeCallback != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // sendFinish runs before onWriteResult. A writeData issued inside
                            // onWriteResult therefore reaches the writer after it has been told
                            // the earlier write ended.
                            dataWriter.sendFinish();
                            writeCallback.onWriteResult(true, resultModel.getData(), "");
                        }
                    });
                }
                break;
            case 34:
                //发送失败
                if (this.writeCallback != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            dataWriter.sendFinish();
                            writeCallback.onWriteResult(false, resultModel.getData(), "gatt callback write failed");
                        }
                    });
                }
                break;
            // Code 49 carries the bytes from onCharacteristicChanged for any characteristic with
            // notifications enabled.
            case 49:
                //收到数据
                if (this.receiverCallback != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            receiverCallback.onReceiveData(resultModel.getData());
                        }
                    });
                }
                break;
            // Codes 65 and 66 depend only on the status of onMtuChanged, so success does not say
            // which MTU the peer accepted.
            case 65: //设置mtu 成功
                if (this.setMtuCallback != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            setMtuCallback.onSetMtuResult(true);
                        }
                    });
                }
                break;
            case 66: //设置mtu 失败
                if (this.setMtuCallback != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            setMtuCallback.onSetMtuResult(false);
                        }
                    });
                }
                break;

        }
    }

    /**
     * Each call builds a new DKBluetooth with this manager as its observer, which also gives it a
     * fresh 133 retry budget. Clearing dataWriter makes the next writeData build a writer bound to
     * the new handle.
     */
    public void connectDevice(DKBleDevice device) {
        this.dkBluetooth = new DKBluetooth(getContext(), this);
        this.bluetoothGatt = this.dkBluetooth.connectGatt(device);
        this.dataWriter = null;
    }

    /**
     * Only requests the disconnect. The outcome arrives later through update: code 3 if the link
     * was up, or code 2 after a delay if it was still connecting.
     */
    public void disConnect() {
        if (this.dkBluetooth != null) {
            this.dkBluetooth.disConnectGatt();
        }
    }

    public BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    public Context getContext() {
        return weakContext.get();
    }

    public String getNotifyUUID() {
        return notifyUUID;
    }

    public String getServiceUUID() {
        return serviceUUID;
    }

    public String getWriteUUID() {
        return writeUUID;
    }

    /**
     * Looks up the service, then the notify characteristic, and writes the CCCD. The result
     * arrives asynchronously as code 17 or 18 on the main thread. If writeDescriptor returns
     * false, or the characteristic is missing, onNotifyResult(false) is called synchronously on
     * the caller's thread. A missing service, or a characteristic with neither NOTIFY nor
     * INDICATE, logs at most and produces no result.
     */
    public void openBleNotify() {
        BluetoothGattService service = this.bluetoothGatt.getService(UUID.fromString(this.serviceUUID));
        if (service == null) {
            LogUtils.e(this, "open notify service is null");
            return;
        }
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(this.notifyUUID));
        if (characteristic == null) {
            LogUtils.e(this, "open notify characteristic is null");
            this.notifyCallback.onNotifyResult(false);
            return;
        }
        int property = characteristic.getProperties();
        // Notify is checked first. A characteristic with both bits set, for example properties
        // 0x30, is handled as notify.
        if ((property & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
            LogUtils.e(this, "通知类型 notify");
            // Enabling notification locally only lets Android deliver changes to
            // onCharacteristicChanged. The peer starts sending only after the descriptor write
            // below.
            this.bluetoothGatt.setCharacteristicNotification(characteristic, true);
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(CLIENT_CHARACTERISTIC_CONFIG));
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            boolean state = this.bluetoothGatt.writeDescriptor(descriptor);
            if (!state) {
                this.notifyCallback.onNotifyResult(false);
                LogUtils.i(this, "通知打开失败");
            }
        } else if ((property & BluetoothGattCharacteristic.PROPERTY_INDICATE) > 0) {
            LogUtils.e(this, "通知类型 indicate");
            this.bluetoothGatt.setCharacteristicNotification(characteristic, true);
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(CLIENT_CHARACTERISTIC_CONFIG));
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            boolean state = this.bluetoothGatt.writeDescriptor(descriptor);
            if (!state) {
                this.notifyCallback.onNotifyResult(false);
                LogUtils.i(this, "通知打开失败");
            }
        }
    }

    /**
     * Only the first call takes effect; later contexts are ignored.
     */
    public void setContext(Context context) {
        if (this.weakContext == null) {
            weakContext = new WeakReference<>(context);
        }
    }

    public void setManagerCallback(IBleManagerCallback managerCallback) {
        this.managerCallback = managerCallback;
    }

    /**
     * Replaces any earlier MTU callback and asks for an MTU of 200. The result comes back through
     * onMtuChanged as code 65 or 66.
     */
    public void setMtu(DKBleSetMtuCallback setMtuCallback) {
        this.setMtuCallback = setMtuCallback;
        //mtu 固定为 200
        this.bluetoothGatt.requestMtu(200);
    }

    public void setNotifyCallback(DKBleNotifyCallback notifyCallback) {
        this.notifyCallback = notifyCallback;
    }

    public void setNotifyUUID(String notifyUUID) {
        this.notifyUUID = notifyUUID;
    }

    public void setReceiverCallback(DKBleReceiverCallback receiverCallback) {
        this.receiverCallback = receiverCallback;
    }

    public void setServiceUUID(String serviceUUID) {
        this.serviceUUID = serviceUUID;
    }

    public void setWriteCallback(DKBleWriteCallback writeCallback) {
        this.writeCallback = writeCallback;
    }

    public void setWriteUUID(String writeUUID) {
        this.writeUUID = writeUUID;
    }

    /**
     * Builds the writer on first use after construction or connectDevice, then hands the bytes to
     * it.
     */
    public void writeData(byte[] data) {
        if (dataWriter == null) {
            this.initDataWriter();
        }
        dataWriter.writeDataToBle(data);
    }
}
