/*
 * Puts one BLE link behind a callback interface. connectDevice creates a DKBluetooth that reports
 * every GATT event back through update, and processResultModel turns each result code into a call
 * on the IBleManagerCallback. Writes go through a BleDataWriter that is built on demand from the
 * current DKBluetooth and the configured service and write UUIDs, and write results are routed
 * back into that writer. The callback and UUIDs can only be set through the nested Builder,
 * because their setters are private. disConnect and setMtu do nothing until connectDevice has run.
 */
package com.quariria.nokeeu.key.multi.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.quariria.nokeeu.key.multi.bluetooth.callback.IBleManagerCallback;
import com.quariria.nokeeu.key.multi.bluetooth.exception.DKBleException;
import com.quariria.nokeeu.key.multi.bluetooth.model.BleConnectStatus;
import com.quariria.nokeeu.key.multi.bluetooth.model.DKBleDevice;
import com.quariria.nokeeu.key.multi.bluetooth.model.DKBleResultCode;
import com.quariria.nokeeu.key.multi.bluetooth.model.DKBleResultModel;
import com.quariria.nokeeu.key.multi.bluetooth.notify.DKNotifyHelper;
import com.quariria.nokeeu.key.multi.bluetooth.writer.BleDataWriter;

import java.util.Observable;
import java.util.Observer;

public class DKBleManager implements Observer {
    private IBleManagerCallback managerCallback;
    private DKBluetooth dkBluetooth;
    private BleDataWriter bleDataWriter;

    private String serviceUUID;
    private String writeUUID;
    private String notifyUUID;

    /**
     * Null until connectDevice has created a DKBluetooth, and null again once that DKBluetooth has
     * closed its GATT.
     */
    private BluetoothGatt getBluetoothGatt () {
        if (dkBluetooth!=null) {
            return dkBluetooth.getBluetoothGatt();
        } else {
            return null;
        }
    }

    /**
     * Turns the writer's result into the manager callback's form, passing the exception's
     * description as the message string.
     */
    private BleDataWriter.BleWriteCallback bleWriteCallback = new BleDataWriter.BleWriteCallback() {
        @Override public void onWriteResult (boolean isSucceed, byte[] receiveData, DKBleException exception) {
            managerCallback.onWriteResult(isSucceed, receiveData, exception.getDescription());
        }
    };

    /**
     * The writer is built once and bound to the DKBluetooth present at that time. A later
     * connectDevice replaces dkBluetooth and drops this writer, so the next call builds a new one.
     */
    private BleDataWriter getDataWriter () {
        if (bleDataWriter == null) {
            bleDataWriter =
                    new BleDataWriter.Builder().setServiceUUID(getServiceUUID())
                            .setWriteUUID(getWriteUUID())
                            .setBluetooth(dkBluetooth)
                            .setWriteCallback(bleWriteCallback)
                            .build();
        }
        return bleDataWriter;
    }

    private String getNotifyUUID () {
        return notifyUUID;
    }

    private String getServiceUUID () {
        return serviceUUID;
    }

    private String getWriteUUID () {
        return writeUUID;
    }

    /**
     * Connection codes collapse into one status through getConnectStatus. Each success/failure
     * pair becomes a boolean by comparing against its success code, so BLE_SET_MTU_FAILED (0x42)
     * gives onSetMtuResult(false). With no managerCallback, every event is dropped, including
     * write results.
     */
    private void processResultModel (DKBleResultModel resultModel) {
        if (managerCallback == null) {
            return;
        }
        switch (resultModel.getResultCode()) {
            case DKBleResultCode.BLE_CONNECT_SUCCEED:
            case DKBleResultCode.BLE_CONNECT_FAILED:
            case DKBleResultCode.BLE_DISCONNECTED:
                managerCallback.onConnectStateChanged(getConnectStatus(resultModel.getResultCode()));
                break;
            case DKBleResultCode.BLE_NOTIFY_OR_INDICATE_SUCCEED:
            case DKBleResultCode.BLE_NOTIFY_OR_INDICATE_FAILED:
                managerCallback.onNotifyResult(resultModel.getResultCode() == DKBleResultCode.BLE_NOTIFY_OR_INDICATE_SUCCEED);
                break;
            case DKBleResultCode.BLE_RECEIVE_DATA:
                managerCallback.onReceiveData(resultModel.getData());
                break;
            case DKBleResultCode.BLE_SET_MTU_SUCCEED:
            case DKBleResultCode.BLE_SET_MTU_FAILED:
                managerCallback.onSetMtuResult(resultModel.getResultCode() == DKBleResultCode.BLE_SET_MTU_SUCCEED);
                break;
            case DKBleResultCode.BLE_WRITE_SUCCEED:
            case DKBleResultCode.BLE_WRITE_FAILED:
                // Write results skip managerCallback and go to the writer, which reports through
                // bleWriteCallback. A writer is built here if connectDevice has just cleared the
                // old one.
                getDataWriter().onWriteResult(resultModel);
                break;

            // Any code not listed above is ignored.
            default:
                break;
        }
    }

    private void setManagerCallback (IBleManagerCallback managerCallback) {
        this.managerCallback = managerCallback;
    }

    private void setNotifyUUID (String notifyUUID) {
        this.notifyUUID = notifyUUID;
    }

    private void setServiceUUID (String serviceUUID) {
        this.serviceUUID = serviceUUID;
    }

    private void setWriteUUID (String writeUUID) {
        this.writeUUID = writeUUID;
    }

    /**
     * This manager is the new DKBluetooth's observer, so its GATT events reach update. The connect
     * outcome arrives later through onConnectStateChanged, not as a return value.
     */
    public void connectDevice (Context context, DKBleDevice device) {
        dkBluetooth = new DKBluetooth(context, this);
        bleDataWriter = null;
        dkBluetooth.connectGatt(device);
    }

    public void disConnect () {
        if (dkBluetooth != null) {
            dkBluetooth.disConnectGatt();
        }
    }

    /**
     * A fresh helper is made on every call. It gets the current GATT, the service and notify
     * UUIDs, and the manager callback directly.
     */
    public void openBleNotify () {
        DKNotifyHelper dkNotifyHelper = new DKNotifyHelper();
        dkNotifyHelper.openBleNotify(getBluetoothGatt(), getServiceUUID(), getNotifyUUID(), managerCallback);
    }

    /**
     * The result comes back asynchronously, as onSetMtuResult driven by DKBluetooth's
     * onMtuChanged.
     */
    public void setMtu (int mtu) {
        if (getBluetoothGatt() == null) {
            return;
        }
        getBluetoothGatt().requestMtu(mtu);
    }

    /**
     * Runs on whichever thread DKBluetooth notifies from, because Observable delivers
     * synchronously: the GATT callback thread, or the main looper for delayed failures and
     * retries. Any argument that is not a DKBleResultModel is ignored.
     */
    @Override public void update (Observable o, Object arg) {
        if (arg instanceof DKBleResultModel) {
            processResultModel((DKBleResultModel) arg);
        }
    }

    public void writeData (byte[] data) {
        // On first use after connectDevice, this builds the writer bound to the current
        // DKBluetooth.
        BleDataWriter dataWriter = getDataWriter();
        dataWriter.writeDataToBle(data);
    }

    /**
     * BLE_DISCONNECTED, and any code other than the two connect codes, maps to DISCONNECTED.
     */
    private @BleConnectStatus
    int getConnectStatus (int resultCode) {
        if (resultCode == DKBleResultCode.BLE_CONNECT_SUCCEED) {
            return BleConnectStatus.DK_BLE_STATE_CONNECTED;
        } else if (resultCode == DKBleResultCode.BLE_CONNECT_FAILED) {
            return BleConnectStatus.DK_BLE_STATE_FAILED;
        }
        return BleConnectStatus.DK_BLE_STATE_DISCONNECTED;
    }

    /**
     * Every field defaults to null, and create copies them as they are, so anything left unset
     * stays null in the manager.
     */
    public static class Builder {
        private IBleManagerCallback callback;
        private String serviceUUID;
        private String writeUUID;
        private String notifyUUID;

        public DKBleManager create () {
            DKBleManager dkBleManager = new DKBleManager();
            dkBleManager.setManagerCallback(callback);
            dkBleManager.setServiceUUID(serviceUUID);
            dkBleManager.setWriteUUID(writeUUID);
            dkBleManager.setNotifyUUID(notifyUUID);
            return dkBleManager;
        }

        public Builder setCallback (IBleManagerCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setNotifyUUID (String notifyUUID) {
            this.notifyUUID = notifyUUID;
            return this;
        }

        public Builder setServiceUUID (String serviceUUID) {
            this.serviceUUID = serviceUUID;
            return this;
        }

        public Builder setWriteUUID (String writeUUID) {
            this.writeUUID = writeUUID;
            return this;
        }
    }
}
