/*
 * Scanner variant for API 21 and above that drives BluetoothLeScanner. Each period starts a scan,
 * using name filters and the shared scan settings when names were given. Each stop path ends the
 * scan with the same ScanCallback instance. Only results whose device reports a non-null name
 * reach onScanning; batch results and scan failures go to the base ScanCallback with no further
 * handling.
 */
package com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth.scanner;

import android.annotation.TargetApi;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Build;

import com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth.model.DKBleDevice;

import java.util.List;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class DKBleScannerLollipop extends DKBleScanner {

    /**
     * Cached after the first successful fetch; executeScan fetches it again while it is still
     * null.
     */
    private BluetoothLeScanner bluetoothLeScanner;
    private ScanCallback scannerCallback = new ScanCallback() {
        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            // Drops devices without a name, so even with no name filter only named devices are
            // reported.
            if(result!=null&&result.getDevice()!=null&&result.getDevice().getName()!=null){
                DKBleDevice dkDevice=new DKBleDevice(result);
                onScanning(dkDevice);
            }
        }
    };

    public DKBleScannerLollipop(Context context) {
        super(context);
        // May be null while Bluetooth is off, which is why later calls check it.
        if(bluetoothAdapter!=null) {
            bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
        }
    }

    @Override
    public void cancelScan(){
        // super removes the pending timer and restart, and then the radio scan itself is stopped.
        super.cancelScan();
        if(bluetoothLeScanner!=null) {
            bluetoothLeScanner.stopScan(scannerCallback);
        }
    }

    @Override
    public void executeScan(String... deviceName) {
        super.executeScan(deviceName);
        List<ScanFilter> filterList = getFilterList(deviceName);
        // Fetched again because Bluetooth may have been turned on after construction.
        if(bluetoothLeScanner==null&&bluetoothAdapter!=null){
            bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
        }
        if(bluetoothLeScanner!=null){
            // Without names the plain startScan overload is used, which applies the platform's
            // default settings instead of getScanSettings.
            if(filterList!=null&&filterList.size()>0){
                bluetoothLeScanner.startScan(filterList,getScanSettings(),scannerCallback);
            }else{
                bluetoothLeScanner.startScan(scannerCallback);
            }
        }
    }

    @Override
    public void onScanFinished() {
        // Stops the radio scan before the callback hears that scanning finished.
        if(bluetoothLeScanner!=null) {
            bluetoothLeScanner.stopScan(scannerCallback);
        }
        super.onScanFinished();
    }

    @Override
    public void stopScan() {
        // super only schedules the restart, so the radio scan stops here a second before the next
        // period begins.
        super.stopScan();
        if(bluetoothLeScanner!=null) {
            bluetoothLeScanner.stopScan(scannerCallback);
        }
    }
}
