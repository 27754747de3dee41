/*
 * Drives one BLE connection to a vehicle from start to finish. prepareConnect starts a direct GATT
 * connect to the MAC and registers a scan target. A successful GATT connect opens notifications, a
 * successful notify starts MTU negotiation, and a successful MTU change reports
 * onBleConnectSuccess to the listener. Failures at any stage go through onBleConnectFailed or
 * disConnectWithReason into takeDisconnectResult, which destroys the data sender, unregisters the
 * scan and reports either a disconnect or a failure code. bleState, connectDevice, bleTarget and
 * disconnectReasonCode are shared by all these callbacks without synchronisation.
 */
package com.quariria.nokeeu.key.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import com.quariria.nokeeu.key.ble.notify.BleNotifyOpenerManager;
import com.quariria.nokeeu.key.ble.scan.TBleScanner;
import com.quariria.nokeeu.key.ble.scan.TBleTarget;
import com.quariria.nokeeu.key.ble.scan.TScanCallback;
import com.quariria.nokeeu.key.business.connect.TimeLog;
import com.quariria.nokeeu.key.business.connect.TimeLogForSpecialEvent;
import com.quariria.nokeeu.key.compat.stone.business.blebusiness.callback.BleConnectListener;
import com.quariria.nokeeu.key.compat.stone.business.blebusiness.notify.OpenNotifyCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.BleManager;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback.BleGattCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.callback.BleMtuChangedCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.data.BleDevice;
import com.quariria.nokeeu.key.components.dependence.dkble.fastble.exception.BleException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.protocol.BleDataSenderManager;

public class BleBizConnector {

    private static final String TAG = "BleBizConnector";

    /**
     * Guards prepareConnect, so no second connect starts while the state is CONNECTING, PAIRING or
     * CONNECTED.
     */
    private BLE_STATE bleState = BLE_STATE.DISCONNECTED;

    private BleConnectListener bleConnectListener;

    private XBleDevice connectDevice;

    public void init(Context context) {
        LogUtils.d(TAG, "BleBizConnector init()");
        TBleScanner.getSingleton().init(context);
        BleApi.getInstance().initBleApi();
    }

    public void onBleStateChanged(Boolean isOpen) {
        LogUtils.d(TAG, "ble state changed: isOpen = " + isOpen);
        // Only a radio switch-off acts here. Switching Bluetooth on does nothing until
        // prepareConnect is called.
        if (!isOpen) {
            takeDisconnectResult();
            // 关闭所有的连接
            BleManager.getInstance().destroy();
        }
    }

    private String getDeviceName() {
        return getConnectDevice() == null ? "" : getConnectDevice().getName();
    }

    private String getTargetVin() {
        if (bleTarget == null) {
            return "";
        }
        return bleTarget.getVin();
    }

    public BleConnectListener getBleConnectListener() {
        // Callers never get null. When no listener has been set, a new instance is created on each
        // call and is not stored.
        if (this.bleConnectListener == null) {
            return new BleConnectListener();
        }
        return bleConnectListener;
    }

    public void setBleConnectListener(BleConnectListener bleConnectListener) {
        this.bleConnectListener = bleConnectListener;
    }


    public XBleDevice getConnectDevice() {
        return connectDevice;
    }


    /**
     * Set by prepareConnect. Its VIN keys the notify-opener and data-sender lookups, and it is the
     * registration removed from the scanner.
     */
    private TBleTarget bleTarget;


    // 0：正常断开，-1：主动断开，其他：连接失败的错误码
    private int disconnectReasonCode = 0;

    /**
     * Records the reason before any teardown, so takeDisconnectResult can report it. If the link
     * is still up, the report waits for the GATT onDisConnected callback. Example: reason 4009
     * with a connected device calls disconnect first, and the later callback reports
     * onBleConnectFailure(4009).
     */
    public void disConnectWithReason(int reason) {
        LogUtils.d(TAG, "disConnectWithReason:" + reason);
        this.disconnectReasonCode = reason;
        if (getConnectDevice() == null) {
            takeDisconnectResult();
        } else {
            // 若是蓝牙连接已经断开，则直接回调连接状态，若还连接着，则先断开
            if (getConnectDevice().isConnecting() || getConnectDevice().isConnected()) {
                LogUtils.d(TAG, "isConnected, disconnect first");
                BleApi.getInstance().disconnect(getConnectDevice());
            } else {
                takeDisconnectResult();
            }
        }
    }

    public void prepareConnect(String mac, String vin) {
        TimeLog.start("准备连接");
        LogUtils.diting(3116, "准备连接：" + mac + ", " + vin);
        // A connect already under way is left alone. An existing connection re-runs the notify and
        // MTU steps through onGattConnectSuccess.
        if (bleState == BLE_STATE.CONNECTING || bleState == BLE_STATE.PAIRING) {
            LogUtils.d(TAG, "ble is connecting , return");
        } else if (bleState == BLE_STATE.CONNECTED) {
            LogUtils.d(TAG, "ble already connected , return");
            onGattConnectSuccess();
        } else {

            connectType = TO_CONNECT_TYPE.SCAN_TO_CONNECT;

            // The target carries a 10 s scan timeout and scanCallback, which only logs what it
            // sees.
            bleTarget = new TBleTarget.Builder()
                    .setBrand(SDKConfigManager.getBlePeripheralPrefix())
                    .setVin(vin)
                    .setType(1)
                    .setScanTimeout(10000L)
                    .setMac(mac)
                    .setCallback(scanCallback)
                    .create();

            // The direct connect starts first and the scan target is registered right after it.
            // Each GATT success or failure callback unregisters that target again.
            directToConnect(bleTarget.getAddress());
            scanTarget();
        }

    }


    public enum TO_CONNECT_TYPE {
        //根据mac地址直连
        DIRECT_TO_CONNECT,
        /**
         * 扫描模式，先扫描，再连接
         */
        SCAN_TO_CONNECT,
        /**
         * 根据配对的设备进行连接
         */
        BONDED_TO_CONNECT,

        CONNECTED_TO_CONNECT
    }

    private TO_CONNECT_TYPE connectType = TO_CONNECT_TYPE.SCAN_TO_CONNECT;

    /**
     @param address 直接连接的bluetooth address
     */
    private void directToConnect(String address) {
        LogUtils.d(TAG, "directToConnect");
        bleState = BLE_STATE.CONNECTING;
        connectType = TO_CONNECT_TYPE.DIRECT_TO_CONNECT;

        // Builds the device from the bare address, so the connect starts without any scan result.
        onBleFind(XBleDevice.init(address));
    }

    /**
     * Scan results are only logged by address and do not lead to onBleFind.
     */
    private final TScanCallback scanCallback = new TScanCallback() {

        @Override
        public void onScanResult(ScanResult result) {
            LogUtils.diting(3003, result.getDevice().getAddress());
        }

        @Override
        public void onScanFailed(int errorCode) {
        }
    };

    private void scanTarget() {
        LogUtils.d(TAG, "scan target: " + bleTarget.getAddress());
        TBleScanner.getSingleton().register(bleTarget);
    }



    /**
     * Stops scanning once the link is up, then opens notifications for the target VIN. The result
     * arrives in bleNotifyCallback.
     */
    private void onBleChannelReady() {
        TBleScanner.getSingleton().unregister(bleTarget);
        LogUtils.d(TAG, "蓝牙连接成功，准备打开通知");
        LogUtils.diting(3120, "蓝牙连接成功，准备打开通知");
        //GATT连接成功，尝试去打开通知
        BleNotifyOpenerManager.getInstance().get(getTargetVin()).openNotify(getConnectDevice(), getTargetVin(), bleNotifyCallback);
    }

    private final BleGattCallback bleGattCallback = new BleGattCallback() {
        @Override
        public void onStartConnect() {
            LogUtils.d(TAG, "开始连接GATT");
        }

        @Override
        public void onConnectFail(BleDevice bleDevice, BleException exception) {
            LogUtils.d(TAG, "GATT层连接失败:" + exception.getDetail());
            // A failure that arrives after the state reached CONNECTED is not reported again as a
            // connect failure.
            if (bleState != BLE_STATE.CONNECTED) {
                onBleConnectFailed(exception.getCode());
            }

            TBleScanner.getSingleton().unregister(bleTarget);
        }

        @Override
        public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
            LogUtils.d(TAG, "GATT层连接成功，是否已配对：" + bleDevice.isBonded());
            TimeLogForSpecialEvent.endTrack("tag_gatt_connect_time");

            LogUtils.diting(3119, "GATT层连接成功，是否已配对：" + bleDevice.isBonded());
            // Replaces the address-only device with one built from the connected BleDevice.
            connectDevice = XBleDevice.init(bleDevice);

            onGattConnectSuccess();

            TBleScanner.getSingleton().unregister(bleTarget);
        }

        @Override
        public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
            LogUtils.d(TAG, "蓝牙层连接被断开 : " + isActiveDisConnected + "，status = " + status + "，bleState = " + bleState);
            // Every GATT disconnect, whether active or not, resets the state and reports with
            // whatever reason disConnectWithReason stored, which is 0 by default.
            bleState = BLE_STATE.DISCONNECTED;
            takeDisconnectResult();
        }

    };

    @TargetApi(21)
    private void onGattConnectSuccess() {
        bleState = BLE_STATE.CONNECTED;
        onBleChannelReady();
    }

    /**
     * Both overloads mark the state CONNECTING and store the device before connecting, so
     * disConnectWithReason can find it and call disconnect.
     */
    private void onBleFind(ScanResult result) {
        bleState = BLE_STATE.CONNECTING;
        XBleDevice bleDevice = XBleDevice.init(result);
        setConnectDevice(bleDevice);
        startConnect(bleDevice);
    }

    private void onBleFind(XBleDevice bleDevice) {
        bleState = BLE_STATE.CONNECTING;
        setConnectDevice(bleDevice);
        startConnect(bleDevice);
    }

    private void setConnectDevice(XBleDevice bleDevice) {
        this.connectDevice = bleDevice;
    }


    private void startConnect(XBleDevice bleDevice) {
        // A null device is reported straight away with code 4010, without contacting the Bluetooth
        // stack.
        if (bleDevice == null) {
            onBleConnectFailed(4010);
            return;
        }

        TimeLogForSpecialEvent.startTrack("tag_gatt_connect_time");
        BleApi.getInstance().connect(bleDevice, bleGattCallback);
    }

    private final OpenNotifyCallback bleNotifyCallback = new OpenNotifyCallback() {
        @Override
        public void onStartNotifyResult(boolean isSuccess, QuaririaException e) {
            LogUtils.d(TAG, "openNotify : " + isSuccess + (isSuccess ? "" : e.toString()));
            LogUtils.diting(3120, "通知打开结果：" + isSuccess + (isSuccess ? "" : e.toString()));
            // On success, MTU negotiation follows with the configured size. On failure, the notify
            // error code becomes the disconnect reason.
            if (isSuccess) {
                LogUtils.diting(3121, "开始协商MTU");
                //协商mtu,协商完成以后回调onBleConnectFinish
                BleApi.getInstance().setMTU(getConnectDevice(), SDKConfigManager.getMTUSize(), bleMtuCallback);
            } else {
                LogUtils.diting(3130, "" + e.getErrorCode());

                disConnectWithReason(e.getErrorCode());
            }
        }
    };

    private final BleMtuChangedCallback bleMtuCallback = new BleMtuChangedCallback() {
        @Override
        public void onSetMTUFailure(BleException exception) {
            // An MTU failure code goes through the same mapping as a GATT failure, so the raw code
            // never reaches the listener.
            LogUtils.diting(3130, "" + exception.getCode());
            onBleConnectFailed(exception.getCode());
        }

        @Override
        public void onMtuChanged(int mtu) {
            LogUtils.d(TAG, "MTU协商成功，开始信息交换");
            LogUtils.diting(3121, "MTU协商成功, MTU大小：" + mtu);
            onBleConnectFinish();
        }
    };

    private void onBleConnectFinish() {
        getBleConnectListener().onBleConnectSuccess(getConnectDevice(), getTargetVin(), getDeviceName());
    }

    private void takeDisconnectResult() {
        LogUtils.d(TAG, "takeDisconnectResult");
        // Destroys this VIN's data sender and drops the scan target before reporting, so the next
        // connect starts without leftovers.
        BleDataSenderManager.getInstance().get(getTargetVin()).destroy();
        TBleScanner.getSingleton().unregister(bleTarget);
        bleState = BLE_STATE.DISCONNECTED;
        // Reason -1 reports an active disconnect, 0 a passive one, and any other value
        // onBleConnectFailure with that code. For example, after onBleConnectFailed(100) the
        // listener receives 4010.
        switch (disconnectReasonCode) {
            case -1:
                getBleConnectListener().onBleDisconnect(getTargetVin(), true);
                break;
            case 0:
                getBleConnectListener().onBleDisconnect(getTargetVin(), false);
                break;
            default:
                getBleConnectListener().onBleConnectFailure(disconnectReasonCode);
                break;
        }
        // Reset afterwards, so a later disconnect with no recorded reason is reported as a normal
        // one.
        disconnectReasonCode = 0;
    }


    private void onBleConnectFailed(int errorCode) {
        int code;
        // Codes 100 and 101 map to 4010, and every other code maps to 4009. For example, exception
        // code 102 yields 4009.
        switch (errorCode) {
            case 100:
            case 101:

                code = 4010;
                break;
            default:

                code = 4009;
                break;
        }

        disConnectWithReason(code);
    }

    /**
     * DISCONNECTED, CONNECTING and CONNECTED are the states this class assigns. PAIRING is only
     * tested in prepareConnect.
     */
    public enum BLE_STATE {

        DISCONNECTED("disconnected"),

        SCANNING("scanning"),

        CONNECTING("connecting"),

        PAIRING("pairing"),

        PAIR_FAILED("pair_failed"),

        //BLE层连接成功
        CONNECTED("connected");

        BLE_STATE(String des) {
            description = des;
        }

        private final String description;

        public String getDescription() {
            return description;
        }

    }
}
