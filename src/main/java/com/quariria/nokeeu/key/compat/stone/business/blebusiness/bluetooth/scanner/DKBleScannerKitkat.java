/*
 * Scanner variant for API levels below 21 that uses the older BluetoothAdapter.LeScanCallback.
 * Each found device, with its RSSI and raw scan record, is wrapped in a DKBleDevice and handed to
 * onScanning.
 */
package com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth.scanner;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Build;

import com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth.model.DKBleDevice;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class DKBleScannerKitkat extends DKBleScanner {

    /**
     * stopLeScan stops only a scan started with this same callback object, so one instance is kept
     * for both calls.
     */
    public BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            onScanning(new DKBleDevice(device,rssi,scanRecord));
        }
    };

    public DKBleScannerKitkat(Context context) {
        super(context);
    }

    @Override
    public void cancelScan(){
        bluetoothAdapter.stopLeScan(leScanCallback);
    }

    @Override
    public void executeScan(String... deviceName) {
    }
}
