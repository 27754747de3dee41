/*
 * Runs one scan-then-connect cycle for a named device. startConnectDevice registers a filtered
 * target with the shared TBleScanner. The first matching result seen in the scanning state
 * triggers a connection through a lazily built DKBleManager, and results come back through the
 * IBleManagerCallback methods implemented here. Connect, MTU and notify results are each forwarded
 * to the callback stored by the matching request method. setMtu and startNotify call bleManager
 * directly, so a connection attempt must have created it first.
 */
package com.quariria.nokeeu.key.multi.business.core;

import android.bluetooth.le.ScanResult;
import android.content.Context;

import com.quariria.nokeeu.key.ble.scan.TBleScanner;
import com.quariria.nokeeu.key.ble.scan.TBleTarget;
import com.quariria.nokeeu.key.ble.scan.TScanCallback;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.multi.bluetooth.DKBleManager;
import com.quariria.nokeeu.key.multi.bluetooth.callback.IBleManagerCallback;
import com.quariria.nokeeu.key.multi.bluetooth.model.DKBleDevice;
import com.quariria.nokeeu.key.multi.business.core.callback.DKConnectCallback;
import com.quariria.nokeeu.key.multi.business.core.callback.DKMtuCallback;
import com.quariria.nokeeu.key.multi.business.core.callback.DKNotifyCallback;
import com.quariria.nokeeu.key.tools.ByteTools;

/**
 * Ble服务
 */
@SuppressWarnings("MissingPermission")
public class BleService implements IBleManagerCallback {

    private TBleTarget bleTarget;
    private String deviceName;
    /**
     * bleState also receives raw connect states 2, 4 and 5 from onConnectStateChanged, so it can
     * hold values other than these three.
     */
    private static final int BLE_STATE_IDEL = 0;
    private static final int BLE_STATE_SCANING = 1;
    private static final int BLE_STATE_CONNECTTING = 3;
    //ble状态 标记，在已发现设备后相关回调很快，防止走多次连接
    private int bleState = BLE_STATE_IDEL;
    private DKConnectCallback connectCallback;
    private DKMtuCallback mtuCallback;
    private DKNotifyCallback notifyCallback;
    private DKBleManager bleManager;
    private String vin;
    public BleService(String vin){
        this.vin = vin;
    }
    /**
     * The state moves off scanning before connecting, so scan results arriving meanwhile fail the
     * check in the scan callback.
     */
    private void connectDevice(Context context,DKBleDevice device){
        setBleState(BLE_STATE_CONNECTTING);
        if(bleManager == null){
            initBleManager();
        }
        bleManager.connectDevice(context,device);
    }
    private int getBleState(){
        return bleState;
    }
    /**
     * Built once per service instance with the ffa0 service, ffa1 write and ffa2 notify UUIDs, and
     * with this object as its callback.
     */
    private void initBleManager() {
        bleManager = new DKBleManager.Builder()
                .setCallback(this)
                .setServiceUUID("0000ffa0-0000-1000-8000-00805f9b34fb")
                .setWriteUUID("0000ffa1-0000-1000-8000-00805f9b34fb")
                .setNotifyUUID("0000ffa2-0000-1000-8000-00805f9b34fb")
                .create();
    }

    private void onFindDevice(Context context,ScanResult result){
        //对当前扫描到的设备进行处理
        connectCallback.onScanResult(result);
        //连接设备
        connectDevice(context,new DKBleDevice(result));
    }

    private void setBleState(int bleState){
        this.bleState = bleState;
    }

    /**
     * 蓝牙断开，回收资源
     */
    public void disConnect(){
        // Unregistering first means no late scan result can start a new connection while the link
        // is being torn down; bleState is not reset.
        TBleScanner.getSingleton().unregister(bleTarget);
        if(bleManager != null){
            bleManager.disConnect();
        }
    }

    @Override
    public void onConnectStateChanged(int connectState) {
        // Only 2, 4 and 5 are stored, and 4 also stops scanning. Any other value leaves bleState
        // unchanged but is still forwarded below.
        if (connectState == 4) {
            setBleState(connectState);
            TBleScanner.getSingleton().unregister(bleTarget);
        }else if(connectState == 2){
            setBleState(connectState);
        }else if(connectState == 5){
            setBleState(connectState);
        }
        //回调连接结果
        connectCallback.onConnectResult(connectState);
    }

    @Override
    public void onReceiveData(byte[] data) {
        // Incoming data is only logged as hex; nothing is forwarded to a caller.
        LogUtils.i(this,"从模块接收到数据："+ ByteTools.hexBytes2String(data));
    }

    /**
     * 蓝牙数据写入结果回调
     *
     * @param success write结果，true,成功；false失败
     */
    @Override
    public void onWriteResult(boolean success, byte[] data, String msg) {

    }

    @Override
    public void onNotifyResult(boolean isSuccess) {
        // Notify results that arrive before startNotify sets a callback are dropped.
        if(notifyCallback != null){
            notifyCallback.onNotifyResult(isSuccess);
        }
    }

    /**
     * 设置mtu
     * @param mtu 指定的mtu
     * @param callback mtu设置结果
     */
    public void setMtu(int mtu, DKMtuCallback callback){
        // A second setMtu call replaces the earlier caller's callback, so only the latest caller
        // hears the result.
        mtuCallback = callback;
        bleManager.setMtu(mtu);
    }

    @Override
    public void onSetMtuResult(boolean isSucceed) {
        if(mtuCallback != null){
            mtuCallback.onSetMtuResult(isSucceed);
        }
    }

    /**
     * 处理扫描和连接
     * @param deviceName 待连接的设备名称
     * @param callback 回调
     */
    public void startConnectDevice(Context context,String deviceName,String vid, DKConnectCallback callback){
        this.deviceName = deviceName;

        //开始扫描，设置状态为扫描状态
        setBleState(BLE_STATE_SCANING);
        connectCallback = callback;
        //通过name 和 vid 生成匹配过滤规则
        bleTarget = new TBleTarget.Builder()
                .setName(deviceName)
                .setBrand(vid)
                .setCallback(new TScanCallback() {
                    /**
                     * 扫描到设备并经过过滤后的设备回调
                     */
                    @Override
                    public void onScanResult(ScanResult result) {
                        //只处理扫描状态下的
                        if (getBleState() == BLE_STATE_SCANING) {
                            // onFindDevice switches the state to connecting before returning, so
                            // later results fail the check above.
                            onFindDevice(context,result);
                            LogUtils.i("BleService","扫描到了设备"+result.getDevice().getName());
                        }
                    }

                    /**
                     * 扫描失败
                     */
                    @Override
                    public void onScanFailed(int errorCode) {
                        callback.onScanFailed();
                    }
                })
                .setScanTimeout(20000L)
                .create();
        // Scanning for this target starts here with a timeout of 20000L. Results and failures
        // arrive through the callback above.
        TBleScanner.getSingleton().register(bleTarget);
    }

    //开通通知
    public void startNotify(DKNotifyCallback notifyCallback){
        this.notifyCallback = notifyCallback;
        // The outcome arrives asynchronously through onNotifyResult, which forwards it to this
        // callback.
        bleManager.openBleNotify();
    }

}
