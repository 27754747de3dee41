/*
 * Connects to one vehicle at a time over BLE and walks the connection through a fixed chain.
 * startConnectVehicle runs its precondition checks, then the BLE link comes up, then feature
 * exchange runs, then an optional RTC calibration, then trust-key authentication, and finally
 * onConnected goes to the global listener. The anonymous listener fields and this class's own
 * TrustKeyAuthCallback each hand control to the next step. A precondition failure or a BLE failure
 * is reported directly through VehicleConnectHelper. A failure in a later step instead tears down
 * the BLE link with its error code. connectState and vehicleProperty hold the shared state, and
 * the property's sn is the VIN that every manager lookup uses.
 */
package com.quariria.nokeeu.key.business;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.BleConnectManager;
import com.quariria.nokeeu.key.ble.XBleDevice;
import com.quariria.nokeeu.key.business.bean.QuaririaBleDevice;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleProperty;
import com.quariria.nokeeu.key.business.connect.TimeLog;
import com.quariria.nokeeu.key.business.connect.TimeLogForSpecialEvent;
import com.quariria.nokeeu.key.business.connect.VehicleCache;
import com.quariria.nokeeu.key.business.connect.VehicleConnectHelper;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.business.rtc.RTCManager;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.compat.stone.business.blebusiness.callback.BleConnectListener;
import com.quariria.nokeeu.key.compat.stone.business.blebusiness.utils.BizBaseChecker;
import com.quariria.nokeeu.key.compat.stone.business.gps.LocationGetter;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.ConnectGlobalDelegate;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.protocol.BleDataSenderManager;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.tools.DKString;
import com.quariria.nokeeu.key.tools.MainHandler;
import com.quariria.nokeeu.key.tools.SPHelper;
import com.quariria.nokeeu.key.xplan.auth.TrustKeyAuthCallback;
import com.quariria.nokeeu.key.xplan.auth.TrustKeyAuthWrapper;
import com.quariria.nokeeu.key.xplan.connect.FeatureExchanger;
import com.quariria.nokeeu.key.xplan.vehicle.VehicleDevice;
import com.quariria.nokeeu.key.xplan.vehicle.XVehicleManager;

public class VehicleConnector implements TrustKeyAuthCallback {

    private static final String TAG = "VehicleConnector";
    /**
     * This listener is attached to the per-VIN BleConnectManager in connectToVehicleBle, and it
     * receives every BLE-level event for the current vehicle.
     */
    private final BleConnectListener bleConnectListener = new BleConnectListener() {

        @Override
        public void onBleConnectFailure(int code) {
            LogUtils.d(TAG, "onBleConnectFail(), errorCode:" + code);
            // A BLE failure resets the state and reports directly, while the failure paths after
            // the link is up go through a disconnect instead.
            onBleConnectFailed(new QuaririaException(code));

        }

        @Override
        public void onBleConnectSuccess(XBleDevice bleDevice, String VIN, String uuid) {

            TimeLogForSpecialEvent.startTrack("tag_ff_exchange_time");
            LogUtils.diting(3122, "开始FFExchange");

            // Each successful link gets a new FeatureExchanger, and its result arrives in
            // featureExchangeCallback to continue the chain.
            FeatureExchanger exchanger = new FeatureExchanger();
            exchanger.exchange(VIN, bleDevice, featureExchangeCallback);

        }


        @Override
        public void onBleDeviceInfoUpdate(QuaririaBleDevice bleDeviceInfo) {
            // The device info is relayed under the VIN of the current vehicleProperty, because
            // this callback supplies none.
            ConnectGlobalDelegate.getIns().getVehicleConnectListener().onReadBleDevice(getVin(), bleDeviceInfo);
        }


        @Override
        public void onBleDisconnect(String VIN, boolean manual) {
            LogUtils.d(TAG, "onBleDisconnected(); " + DKString.captchaString(VIN));
            onVehicleDisConnected(manual);

        }


        @Override
        public void onBlePairCodeReturn(String VIN, String pairCode) {
            ConnectGlobalDelegate.getIns().getVehicleConnectListener().onReceivePairCode(VIN, pairCode);

        }

        @Override
        public void onBlePairResult(String vin, boolean isSuccess) {
            //配对结果的回调
            ConnectGlobalDelegate.getIns().getVehicleConnectListener().onPairCompleted(vin);
        }

    };
    /**
     * Handles the result of the feature exchange. Success picks the RTC or authentication step
     * from flags that the vehicle device exposes.
     */
    private final QuaririaCallback featureExchangeCallback = new QuaririaCallback() {
        @Override
        public void onError(QuaririaException exception) {
            onVehicleBusinessFailed(exception);
            LogUtils.diting(3130, exception.errorCode + "");
        }

        @Override
        public void onSuccess() {
            final String vin = getVin();

            TimeLogForSpecialEvent.endTrack("tag_ff_exchange_time");
            // The checks run in order: mandatory calibration first, then optional calibration, and
            // otherwise straight to authentication.
            if (XVehicleManager.getIns().get(vin).needCalibrateRTC()) {
                LogUtils.d("信息交换成功，开始设置RTC");

                LogUtils.diting(3123, "开始同步设置RTC");


                byte[] rtcRandom = XVehicleManager.getIns().get(vin).getRtcRandom();
                // On the mandatory path, authentication starts only from rtcCalibrateCallback
                // after calibration succeeds. The random bytes are Base64-encoded with NO_WRAP, so
                // the string contains no line breaks.
                new RTCManager().calibrate(vin, getConnectDevice(), Base64.encodeToString(rtcRandom, Base64.NO_WRAP), rtcCalibrateCallback);

            } else if (XVehicleManager.getIns().get(vin).needCalibrateRTCOptional()) {
                LogUtils.d("信息交换成功，RTCType=0x03，异步进行RTC校准, 同时进行安全认证");
                LogUtils.diting(3123, "开始同步设置RTC，RTCType=0x03，异步进行RTC校准");

                byte[] rtcRandom = XVehicleManager.getIns().get(vin).getRtcRandom();

                byte[] rtcTimestamp = XVehicleManager.getIns().get(vin).getVehicleTimestamp();
                // No callback is given here and startAuth runs right away, so calibration and
                // authentication proceed together and the calibration result does not gate the
                // connection.
                new RTCManager().calibrate(vin, getConnectDevice(), Base64.encodeToString(rtcRandom, Base64.NO_WRAP), Base64.encodeToString(rtcTimestamp, Base64.NO_WRAP));
                startAuth();
            } else {
                LogUtils.d("信息交换成功，开始安全认证");
                startAuth();
            }
        }
    };
    /**
     * Used only on the mandatory RTC path. A calibration failure disconnects the link, just as a
     * failed feature exchange does.
     */
    private final RTCManager.Callback rtcCalibrateCallback = new RTCManager.Callback() {
        @Override
        public void onRTCCalibrateFailure(QuaririaException exception) {
            onVehicleBusinessFailed(exception);
        }

        @Override
        public void onRTCCalibrateSuccess(String vin, long timestamp) {
            TimeLog.dot("设置RTC成功，开始安全认证");
            startAuth();
        }
    };

    /**
     * The state moves to CONNECT_ING only at the end of a successful precondition pass, to
     * CONNECTED on authentication success, and back to DIS_CONNECTED on a BLE failure or
     * disconnect.
     */
    private CONNECT_STATE connectState = CONNECT_STATE.DIS_CONNECTED;
    /**
     * Replaced by each connect attempt that passes the connecting and validity checks. A failure
     * report still uses the previous value when the new property was rejected before it was
     * stored.
     */
    private QuaririaVehicleProperty vehicleProperty;

    /**
     * Checks run in a fixed order and the first gap wins. For example, an empty prefix returns
     * 6301 even if the name type and the activate type are also 0. A result of 0 means all three
     * are set.
     */
    private int checkBlePeripheralProperty() {
        if (TextUtils.isEmpty(SDKConfigManager.getBlePeripheralPrefix())) {
            LogUtils.e(TAG, "未设置车辆蓝牙设备名称前缀");
            return 6301;
        }

        if (SDKConfigManager.getBleNameType() == 0) {
            LogUtils.e(TAG, "未设置蓝牙设备名称的类型");
            return 6302;
        }

        if (SDKConfigManager.getActivateType() == 0) {
            LogUtils.e(TAG, "未设置车辆激活方式");
            return 6303;
        }

        return 0;
    }


    /**
     * The listener is set after init and before prepareConnect, so every callback from the coming
     * connection reaches this instance.
     */
    private void connectToVehicleBle(QuaririaVehicleProperty vp) {
        String vin = vp.getSn();
        String bleAddress = vp.getAddress();
        XVehicleManager.getIns().get(vin).setSn(vin);
        BleDataSenderManager.getInstance().get(vin).init(vin);
        BleConnectManager.getInstance().get(vin).init(SDKContext.get());
        BleConnectManager.getInstance().get(vin).setBleConnectListener(bleConnectListener);

        BleConnectManager.getInstance().get(vin).prepareConnect(bleAddress, vin);

    }

    private XBleDevice getConnectDevice() {
        return BleConnectManager.getInstance().getBleDevice(getVin());
    }

    private VehicleDevice getVehicleDevice(String vin) {
        return XVehicleManager.getIns().get(vin);
    }

    /**
     * getVehicleProperty never returns null, so this call works before any connect attempt.
     */
    private String getVin() {
        return getVehicleProperty().getSn();
    }

    private boolean isConnecting() {
        return connectState == CONNECT_STATE.CONNECT_ING;
    }


    /**
     * This is the only failure path that resets connectState itself.
     */
    private void onBleConnectFailed(QuaririaException exception) {
        connectState = CONNECT_STATE.DIS_CONNECTED;
        VehicleConnectHelper.onVehicleConnectFailed(vehicleProperty, exception);


    }


    /**
     * The state is left as it is, so rejecting a duplicate request with 3001 does not disturb the
     * attempt already running.
     */
    private void onPreConditionCheckFailed(QuaririaException exception) {
        VehicleConnectHelper.onVehicleConnectFailed(vehicleProperty, exception);


    }

    /**
     * The state is not changed here. It goes back to DIS_CONNECTED only when the BLE layer reports
     * the disconnect through onBleDisconnect.
     */
    private void onVehicleBusinessFailed(QuaririaException exception) {
        BleConnectManager.getInstance().get(getVin()).disConnectWithReason(exception.getErrorCode());
    }

    private void onVehicleConnectSuccess() {
        // The state is set before the bond check, so it is already CONNECTED even on the branch
        // that disconnects with 4014.
        connectState = CONNECT_STATE.CONNECTED;
        VehicleDevice device = getVehicleDevice(getVin());
        boolean isMaster = DKTAHelper.getInstance().isMaster(getVin());
        boolean localBondState = false;
        boolean deviceBondState = false;
        boolean createRet = true;
        // Only a master key checks the bond. Other keys skip straight to the logging and
        // onConnected.
        if (isMaster) {
            LogUtils.d(TAG, "master connect, check bond state ");

            localBondState = getConnectDevice().isBonded();
            deviceBondState = XVehicleManager.getIns().get(getVin()).isDeviceBond();

            LogUtils.d(TAG, "localBondState = " + localBondState + " deviceBondState = " + deviceBondState);
            // If the phone is bonded but the vehicle reports no bond, the link is torn down with
            // 4014 and onConnected is not fired.
            if (localBondState && !deviceBondState) {
                // 异常绑定情况   连接断开  并抛出异常
                onVehicleBusinessFailed(QuaririaException.get(4014));
                return;
            } else if (!localBondState) {
                // The createBond result is only logged, so a false result still leads to
                // onConnected.
                createRet = getConnectDevice().createBond();
                LogUtils.d(TAG, "createBond result " + createRet);
            }
        }

        LogUtils.diting(3130, "0");
        LogUtils.diting(3127, "是否车主 = " + isMaster + " localBondState = " + localBondState + " deviceBondState = " + deviceBondState + " pairResult:" + createRet);


        ConnectGlobalDelegate.getIns().getVehicleConnectListener().onConnected(device);
    }

    private void onVehicleDisConnected(boolean manual) {
        LogUtils.d(TAG, "onVehicleDisConnected ");
        connectState = CONNECT_STATE.DIS_CONNECTED;

        ConnectGlobalDelegate.getIns().getVehicleConnectListener().onDisconnect(getVin(), manual);
    }

    private void startAuth() {
        TimeLogForSpecialEvent.startTrack("tag_auth_time");

        TrustKeyAuthWrapper.init().get(getVin()).startAuth(1, getConnectDevice(), getVin(), this);
    }

    /**
     * @return 0 / 3001-连接中 / other
     */
    private int startConnectVehicle(QuaririaVehicleProperty vp) {
        LogUtils.d(TAG, "start connect: ", vp.getDescription());

        //check connecting
        if (isConnecting()) {
            // A second request during an attempt is rejected with 3001 before vehicleProperty is
            // replaced, so the attempt already running keeps its property.
            LogUtils.e(TAG, "is connecting，return");

            QuaririaVehicleProperty property = this.vehicleProperty;
            LogUtils.diting(3114, "车辆正在连接中：" + ((property != null) ? property.getAddress() : null));
            onPreConditionCheckFailed(new QuaririaException(3001));
            return 3001;
        }

        //check config
        if (!vp.isValid()) {
            LogUtils.e(TAG, "vehicle property is invalid, return");
            LogUtils.diting(3114, "车辆属性配置异常：" + new Gson().toJson(vp));
            onPreConditionCheckFailed(new QuaririaException(3000));
            // An invalid property returns 1 to the caller, while listeners receive error 3000.
            return 1;
        }
        // Stored only after validation, so the BLE config checks and the rest of the chain report
        // and look up this VIN.
        this.vehicleProperty = vp;

        //check blePeripheralProperty
        int checkBlePeripheralProperty = checkBlePeripheralProperty();
        if (checkBlePeripheralProperty != 0) {
            LogUtils.diting(3114, "蓝牙配置属性异常：" + checkBlePeripheralProperty);
            onPreConditionCheckFailed(new QuaririaException(checkBlePeripheralProperty));
            return 1;
        }

        //check already connected
        if (isConnected()) {
            LogUtils.e(TAG, "vehicle is connected, return");
            LogUtils.diting(3114, "车辆已经连接：" + vp.getAddress());
            // For an existing connection this re-runs the success handling, including the master
            // bond check, and fires onConnected again without opening a new link.
            onVehicleConnectSuccess();
            return 0;
        }

        //over connect limit
        if (VehicleConnectManager.getInstance().isOverConnectLimit()) {
            LogUtils.e(TAG, "超过最大连接数");
            LogUtils.diting(3114, "超过最大连接数：" + vp.getAddress());
            onPreConditionCheckFailed(new QuaririaException(4012));
            return 1;
        }


        // 判断是否需要开启手机定位
        if (!LocationGetter.isLocationEnabled(SDKContext.get())) {
            LogUtils.diting(3114, "定位服务未开启");
            onPreConditionCheckFailed(new QuaririaException(1015));
            return 1;
        }


        String vin = vp.getSn();
        // The checker returns null when the VIN, the BLE address, SDK init, BLE support and BLE
        // enablement all pass. Otherwise it returns the first exception.
        QuaririaException exception = new BizBaseChecker()
                .setVin(vin).setBleAddress(vp.getAddress())
                .setCheckBleAddress(true)
                .setCheckInit(true).setCheckBLE(true).setCheckBleEnable(true).onCheck(SDKContext.get());
        if (exception != null) {
            LogUtils.diting(3114, "前置检测异常：" + new Gson().toJson(exception));
            onPreConditionCheckFailed(exception);
            return 1;
        }

        // The state is set only after every check passes, so any earlier return leaves the
        // previous state in place.
        connectState = CONNECT_STATE.CONNECT_ING;

        SPHelper.getIns(SDKContext.get()).setVinNO(vin);


        LogUtils.diting(3115, new Gson().toJson(vp));
        connectToVehicleBle(getVehicleProperty());

        // A return of 0 means the attempt started, not that it connected. The outcome arrives
        // later through the listener callbacks.
        return 0;
    }


    /**
     * connectVehicle
     *
     * @param vp vehicle property
     * @return 0 / 3001 / other
     */
    public int connectVehicle(QuaririaVehicleProperty vp) {


        return startConnectVehicle(vp);
    }


    public int disconnectVehicle(String vin) {
        LogUtils.d(TAG, "disconnectVehicle ", DKString.captchaString(vin));


        // Before init this returns 1010. Otherwise it always returns 0 and leaves connectState to
        // onVehicleDisConnected.
        if (!InitBusiness.isInitSuccess()) {
            LogUtils.e(TAG, "not init, can't disconnect");
            return 1010;
        }


        // -1 is the disconnect reason for a caller-requested disconnect. The business failure
        // paths pass their own error codes instead.
        BleConnectManager.getInstance().get(vin).disConnectWithReason(-1);

        return 0;
    }

    /**
     * Only the VIN of the current property can report anything but 1. For example, during an
     * attempt for VIN A, asking about A gives 3001 and asking about any other VIN gives 1.
     */
    public int getVehicleConnectionStatus(String vin) {
        if (TextUtils.isEmpty(vin)) {
            return 1;
        }
        if (vin.equals(getVin()) && isConnecting()) {
            return 3001;
        }

        if (vin.equals(getVin()) && isConnected()) {
            return 0;
        }

        return 1;
    }


    public QuaririaVehicleProperty getVehicleProperty() {
        // Lazily creates an empty property, so getVin and the status methods never dereference
        // null.
        if (this.vehicleProperty == null) {
            this.vehicleProperty = new QuaririaVehicleProperty();
        }

        return vehicleProperty;
    }

    public boolean isConnected() {
        return connectState == CONNECT_STATE.CONNECTED;
    }

    public boolean isNowConnected(String vin) {
        if (TextUtils.isEmpty(vin)) {
            return false;
        }
        return vin.equals(getVin()) && isConnected();
    }

    public void logout() {
        // If the BLE check fails, logout returns silently and does not try to disconnect.
        QuaririaException exception = new BizBaseChecker().setCheckBLE(true).onCheck(SDKContext.get());
        if (exception != null) {

            return;
        }

        // Only a CONNECTED vehicle is disconnected here. An attempt still in progress is left
        // alone.
        if (isConnected()) {
            // 断开连接
            disconnectVehicle(getVin());
        }

    }

    @Override
    public void onTrustKeyAuthFailure(QuaririaException exception) {
        // An authentication failure is handled like the other post-link failures: the link is torn
        // down with the error code.
        onVehicleBusinessFailed(exception);
        LogUtils.diting(3130, exception.errorCode + "");

    }

    @Override
    public void onTrustKeyAuthSuccess() {
        TimeLogForSpecialEvent.endTrack("tag_auth_time");
        TimeLog.end("身份认证完成，连接完成");
        LogUtils.diting(3126, "身份认证完成，连接完成");
        // This is the last step of the chain, and it leads to the bond check and onConnected.
        onVehicleConnectSuccess();
    }

    public void onVehicleInfoUpdated(String vin, byte[] data) {
        printSerialInfo(data);

        // The status is cached whether or not status delivery is enabled.
        VehicleCache.get().storeVehicleStatus(vin, data);

        if (SDKConfigManager.isEnableVehicleStatus()) {
            // The listener call is posted to the main handler, so it runs asynchronously and
            // receives the same array reference that was cached.
            MainHandler.getInstance().post(() -> ConnectGlobalDelegate.getIns().getVehicleConnectListener().onReceiveVehicleStatus(vin, data));
        }


    }

    private void printSerialInfo(byte[] data) {
    }

    /**
     * Each state carries a numeric code: -1 for disconnected, 0 for connecting and 1 for
     * connected. getCode exposes it to callers.
     */
    public enum CONNECT_STATE {
        DIS_CONNECTED(-1),//已断开
        CONNECT_ING(0),//连接中
        CONNECTED(1);//已连接

        private final int code;

        CONNECT_STATE(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }


}
