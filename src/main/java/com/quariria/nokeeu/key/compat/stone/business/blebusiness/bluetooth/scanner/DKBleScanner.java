/*
 * Runs BLE scanning in repeating periods. startScan checks the adapter, Bluetooth state, BLE
 * support and callback. executeScan then arms a timer on the creating thread's looper that calls
 * stopScan after the scan period. stopScan posts startScan again on the main looper one second
 * later, so scanning repeats until cancelScan removes both pending posts. Subclasses do the radio
 * work by overriding executeScan, stopScan and cancelScan, and the Builder picks the subclass by
 * SDK level. Devices flow out through onScanning to the DKScanCallback, and failed checks arrive
 * as a text message via onFail.
 */
package com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth.scanner;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth.model.DKBleDevice;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.BleTool;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * desc: 蓝牙扫描
 */
public abstract class DKBleScanner {
    /**
     * May be null when the system gives no Bluetooth service; checkScanner fetches it again on
     * each start.
     */
    public BluetoothAdapter bluetoothAdapter;
    private Handler handler;
    /**
     * Posts the restart of the next period; cancelScan removes every message this handler has
     * queued.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Fires when a scan period expires; it is posted on handler, not mainHandler.
     */
    private Runnable scannerRunnable = new Runnable() {
        @Override
        public void run() {
            stopScan();
        }
    };
    private String[] deviceNames;
    private String deviceAddress="";
    private DKScanCallback scanCallback;
    /**
     * In milliseconds: with 10000 each period scans for 10 s, then stopScan waits 1 s before
     * restarting.
     */
    private long mScanPeriod = 10000;
    /**
     * Held weakly so the scanner does not keep the Context alive; checkScanner reads it again on
     * each start.
     */
    private WeakReference<Context> weakContext;

    public DKBleScanner(Context context) {
        this.weakContext = new WeakReference<>(context);
        bluetoothAdapter = getBluetoothAdapter(context);
        // The period timer runs on the thread that built the scanner, so that thread needs a
        // Looper.
        handler = new Handler(Looper.myLooper());
    }

    /**
     * Returns the first failing check as a user-facing message, or an empty string when scanning
     * can proceed; a missing adapter is reported before Bluetooth being off.
     */
    private String checkScanner(){
        if(bluetoothAdapter==null){
            // Fetched again because the adapter may have been unavailable at construction.
            bluetoothAdapter = getBluetoothAdapter(weakContext.get());
        }
        if(bluetoothAdapter==null){
            return "设备没有蓝牙";
        }else if(!bluetoothAdapter.isEnabled()){
            return "蓝牙未开启，请打开设备的蓝牙";
        }else if(!BleTool.isBleSupport(weakContext.get())){
            return "不支持低功耗蓝牙";
        }else if (scanCallback==null){
            return "需要设置扫描结果回调";
        }
        return "";
    }

    /**
     * 取消扫描周期
     */
    public void cancelScan(){
        // Removes the pending timer and any next period already queued by stopScan on the main
        // looper.
        handler.removeCallbacks(scannerRunnable);
        mainHandler.removeCallbacksAndMessages(null);
        LogUtils.i(this,"外部调用停止扫描，不再开启新到扫描周期");
    }

    /**
     * 执行扫描
     * @param deviceName
     */
    public void executeScan(String... deviceName){
        // Arms the period timer before onStart; subclasses call super first and then start the
        // radio scan.
        startTimeDown();
        if(scanCallback!=null){
            scanCallback.onStart();
        }
    };

    /**
     * Picks DKBleScannerLollipop on API 21 and above and DKBleScannerKitkat below; scanPeriod
     * defaults to 10000 ms.
     */
    public static class Builder{
        private String deviceAddress;
        private long scanPeriod = 10000;
        private String[] deviceName;
        private Context context;
        private DKScanCallback callback;

        public DKBleScanner build(){
            DKBleScanner scanner;
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                scanner=new DKBleScannerLollipop(context);
            }else{
                scanner=new DKBleScannerKitkat(context);
            }
            scanner.setScanPeriod(scanPeriod);
            scanner.setScanCallback(callback);
            scanner.setDeviceName(deviceName);
            scanner.setDeviceAddress(deviceAddress);
            return scanner;
        }
        public Builder setCallback(DKScanCallback callback) {
            this.callback = callback;
            return this;
        }
        public Builder setContext(Context context){
            this.context=context;
            return this;
        }
        public Builder setDeviceAddress(String deviceAddress) {
            this.deviceAddress = deviceAddress;
            return this;
        }

        public Builder setDeviceName(String... deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        public Builder setScanPeriod(long period){
            this.scanPeriod=period;
            return this;
        }
    }

    /**
     * Builds one device-name ScanFilter per non-empty name: ("A", "", null) gives a single filter
     * for A, and null input gives an empty list.
     */
    public List<ScanFilter> getFilterList(String... deviceName){
        List<ScanFilter> filterList=new ArrayList<>();
        if(deviceName!=null){
            for (String s:deviceName){
                if(!TextUtils.isEmpty(s)){
                    ScanFilter.Builder deviceNameBuilder=new ScanFilter.Builder();
                    deviceNameBuilder.setDeviceName(s);
                    filterList.add(deviceNameBuilder.build());
                }
            }
        }
        return filterList;
    }

    private BluetoothAdapter getBluetoothAdapter(Context context) {
        final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            return null;
        }
        return bluetoothManager.getAdapter();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ScanSettings getScanSettings(){
        ScanSettings.Builder scanSettingsBuilder =new ScanSettings.Builder();
        scanSettingsBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scanSettingsBuilder.setMatchMode(ScanSettings.MATCH_MODE_STICKY);
            scanSettingsBuilder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
        }
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            scanSettingsBuilder.setLegacy(true);
        }
        return scanSettingsBuilder.build();
    }

    private void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    /**
     * 扫描结束回调
     */
    public void onScanFinished() {
        LogUtils.i(this,"扫描结束了");
        // scanCallback is used without a null check, so a callback must be set before scan events
        // arrive.
        scanCallback.onFinished();
    }

    /**
     * 正在扫描中
     * @param device
     */
    public void onScanning(DKBleDevice device) {
        // Forwards each found device straight to the callback, which must be set.
        scanCallback.onScanning(device);
    }

    private void setDeviceName(String... deviceName) {
        this.deviceNames = deviceName;
    }

    private void setScanCallback(DKScanCallback scanCallback) {
        this.scanCallback = scanCallback;
    }

    private void setScanPeriod(long mScanPeriod) {
        this.mScanPeriod = mScanPeriod;
    }

    private void startTimeDown() {
        // Each call adds one pending timer, so calling executeScan twice before it fires queues
        // two stopScan runs.
        handler.postDelayed(scannerRunnable,mScanPeriod);
    }

    public void startScan() {
        // When a check fails only onFail runs and no timer is armed, so the periodic cycle ends
        // there.
        boolean isContinute=true;
        String checkMsg=checkScanner();
        if(!TextUtils.isEmpty(checkMsg)){
            isContinute=false;
            if(scanCallback!=null){
                scanCallback.onFail(checkMsg);
            }
        }
        if(isContinute){
            LogUtils.i(this,"开始扫描设备: ");
            // deviceNames may be null; getFilterList then returns an empty list.
            executeScan(deviceNames);
        }
    }

    /**
     * 扫描周期结束，延时开启下一个扫描周期
     */
    public void stopScan() {
        LogUtils.i(this,"扫描周期到，内部停止扫描");
        // Posted on the main looper, so the next period's startScan runs on the main thread
        // whichever thread ran the timer; the gap between periods is 1000 ms.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtils.i(this,"扫描器开启下一个扫描周期");
                startScan();
            }
        },1000);
    }

    //扫描结果回调
    public interface DKScanCallback {
        /**
         * Fires at the start of every period, not only the first, because each restart goes
         * through executeScan.
         */
        void onStart();
        /**
         * Receives the checkScanner message, after which no further period is scheduled.
         */
        void onFail(String msg);
        void onFinished();
        void onScanning(DKBleDevice device);
    }
}
