/*
 * Runs vehicle activation as a chain of asynchronous steps and reports the outcome through a
 * stored caller callback. The public keyActivate overloads check the callback and the busy flag,
 * store the callback in callbackCompat, and pass a QuaririaVehicleProperty to the private
 * overload. That overload sets isActivating, runs environment checks, stores the property and
 * branches on PKI support and the configured activation type. Each step's callback logs an
 * analytics event and then either calls the next step or actVehicleFail, and the chain ends in
 * innerEnableCallback, which clears isActivating and reports with the stored sn.
 * activateStateCheck separately queries the key's enabled state and reports it as 0 or 1.
 */
package com.quariria.nokeeu.key.business.activate;

import android.text.TextUtils;

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleProperty;
import com.quariria.nokeeu.key.business.connect.ConnectTool;
import com.quariria.nokeeu.key.business.connect.VehicleConnectBusiness;
import com.quariria.nokeeu.key.business.key.DigitalKeyManager;
import com.quariria.nokeeu.key.business.key.KeyManageCallback;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.callback.QuaririaKeyEnabledStateCallback;
import com.quariria.nokeeu.key.compat.stone.business.blebusiness.utils.BizBaseChecker;
import com.quariria.nokeeu.key.compat.stone.callback.VckEnableCallback;
import com.quariria.nokeeu.key.compat.stone.callback.VckEnableStateCallback;
import com.quariria.nokeeu.key.components.dependence.analytics.helper.AnalyticsHelper;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.pki.cert.PKICertDownloader;
import com.quariria.nokeeu.key.security.runtime.DKRuntime;

/**
 * 车辆激活
 */
public class VehicleActivator {

    private static final String TAG = "VehicleActivator";
    /**
     * Set true only in the private keyActivate and cleared only by innerEnableCallback, so each
     * run has to reach onSuccess or actVehicleFail; until it does, later activations are refused
     * with 3001.
     */
    private boolean isActivating = false;

    private static final int START_WRITE_ACTIVATE_DATA = 0x802;
    /**
     * Stored by the private keyActivate only after its checks pass, read by getVin and getVen, and
     * kept after a run ends.
     */
    private QuaririaVehicleProperty vehicleProperty;
    private final ActivateCallbackCompat callbackCompat = new ActivateCallbackCompat();

    // 激活组件
    private final ActivateComponent activateComponent = new ActivateComponent();

    /**
     * Single exit for an activation run. It clears the busy flag before forwarding, so a caller
     * may start a new run from inside its own callback, then passes the outcome on with the
     * current sn.
     */
    private QuaririaCallback innerEnableCallback = new QuaririaCallback() {
        @Override
        public void onError(QuaririaException exception) {
            setActivating(false);
            callbackCompat.getActivateCallback().onError(getVin(), exception);
        }

        @Override
        public void onSuccess() {
            setActivating(false);
            callbackCompat.getActivateCallback().onSuccess(getVin());
        }
    };

    private void writeBindVerityData(String vin, String verifyData) {
        ActivateComponent.onWriteBindVerityData(vin, verifyData,
            new ActivateComponent.Callback() {
                @Override
                public void onWriteBindVerifyResult(boolean success, String data) {
                    super.onWriteBindVerifyResult(success, data);

                    // This callback carries no exception, so a failure is logged and reported with
                    // the fixed code 1026.
                    AnalyticsHelper.getInstance()
                        .addSessionExecuteEvent("001014015", vin,
                            success ? "1" : "0", success ? "" : String.valueOf(1026),
                            success ? "激活车辆第二步，车辆验证认证数据成功"
                                : "激活车辆第二步，车辆验证认证数据失败，车辆激活失败");
                    // A failed verify write ends the chain here and is reported through
                    // actVehicleFail, which clears isActivating.
                    if (success) {
                        checkVerifyResult(vin, data);
                    } else {
                        actVehicleFail(new QuaririaException(1026));
                    }
                }
            });
    }


    private void getVerifyInfo(String vin, String encryptedData) {
        LogUtils.i(this, "把激活数据发往云端认证! " + encryptedData);
        // In debug mode, data longer than 8 characters has its first eight characters replaced by
        // a fixed prefix before upload; a 20-character string keeps its last 12 characters. Data
        // of 8 characters or fewer is sent unchanged.
        if (SDKConfigManager.isSupportDebug()&&encryptedData.length()>8) {
            encryptedData = "F5065A3C" + encryptedData.substring(8);
        }
        activateComponent.onGetVerifyInfo(vin, encryptedData,
            new ActivateComponent.Callback() {
                @Override
                public void onGetActivateVerifyDataResult(boolean success, String data,
                    QuaririaException exception) {
                    AnalyticsHelper.getInstance()
                        .addSessionExecuteEvent("001014014", vin,
                            success ? "1" : "0", success ? "" : String.valueOf(exception.getErrorCode()),
                            success ? "激活车辆第一步，服务端验证绑定车辆数据成功"
                                : exception.getErrorMsg());

                    // On failure the caller's error callback is reached through actVehicleFail,
                    // which clears isActivating.
                    if (success) {
                        LogUtils.d(TAG, "获取激活认证数据成功_" + data);
                        // The data returned by the server becomes the payload written to the
                        // vehicle in the next step.
                        writeBindVerityData(vin, data);
                    } else {
                        actVehicleFail(exception);
                    }
                }
            });
    }

    private void checkVerifyResult(String vin, String data) {
        // Final step of both the bind sequence and the type-1 path, where it is called with empty
        // data.
        activateComponent.onCheckVerifyResult(vin, data, new ActivateComponent.Callback() {
            @Override
            public void onCheckActivateVerifyResult(boolean success, QuaririaException exception) {
                AnalyticsHelper.getInstance()
                    .addSessionExecuteEvent("001014003", vin, success ? "1" : "0",
                        success ? "" : String.valueOf(exception.getErrorCode()),
                        success ? "下载真实钥匙成功，车辆激活成功了～" : exception.getErrorMsg());
                if (success) {
                    LogUtils.d(TAG, "车辆激活成功了~");

                    // Success is reported before the legacy reconnect, so isActivating is already
                    // false when connectVehicle runs.
                    getInnerEnableCallback().onSuccess();

                    if(SDKConfigManager.isLegacyVersion()) {
                        VehicleConnectBusiness.connectVehicle(vin);
                    }
                } else {
                    actVehicleFail(exception);
                }
            }
        });
    }

    private QuaririaCallback getInnerEnableCallback() {
        return innerEnableCallback;
    }



    /**
     * First step of the bind sequence, which continues through getVerifyInfo and
     * writeBindVerityData to checkVerifyResult, each step passing its returned data to the next.
     */
    private void writeBindActivateData(String vin) {
        LogUtils.d(TAG, "writeBindActivateData() ");
        activateComponent.onWriteBindActivateCommand(vin, new ActivateComponent.Callback() {

            @Override
            public void onWriteBindActivateResult(boolean success, String data) {
                // As in writeBindVerityData, the callback has no exception, so a failure uses the
                // fixed code 1026.
                AnalyticsHelper.getInstance()
                    .addSessionExecuteEvent("001014013", vin,
                        success ? "1" : "0", success ? "" : "1026", success
                            ? "激活车辆第一步，绑定车辆第一条指令成功"
                            : "激活车辆第一步，绑定车辆指令，车端执行失败");

                if (success) {
                    getVerifyInfo(vin, data);
                } else {
                    actVehicleFail(new QuaririaException(1026));
                }
            }
        });
    }


    private void connectForActivate() {
        LogUtils.d(TAG, "connectForActivate(): " + vehicleProperty.getDescription());
        vehicleProperty.getSn();
    }

    /**
     * Every failure path of a run ends here. Code 102 is replaced by 4009 before reporting, and
     * any other code passes through unchanged.
     */
    private void actVehicleFail(QuaririaException exception) {
        LogUtils.d(TAG, "actVehicleFail() errorCode:" + exception.getErrorCode() + ",errorMsg:" + exception.getErrorMsg());
        if (exception.getErrorCode() == 102) {
            exception = new QuaririaException(4009);
        }

        getInnerEnableCallback().onError(exception);
    }

    private void downloadActivateKey(String vin, String ven) {
        // Used for non-PKI vehicles when the activation type is not 1; a successful download
        // continues to connectForActivate.
        DigitalKeyManager.downloadActivateKey(vin, ven, new KeyManageCallback() {
            @Override
            public void onDownloadActivateKeyResult(boolean success, QuaririaException exception) {
                AnalyticsHelper.getInstance()
                    .addSessionExecuteEvent("001014001", vin,
                        success ? "1" : "0", success ? "" : String.valueOf(exception.getErrorCode()),
                        success ? "下载激活钥匙成功" : exception.getErrorMsg());
                if (success) {
                    connectForActivate();
                } else {
                    actVehicleFail(exception);
                }
            }
        });
    }

    private void checkEnableState(String vin) {
        activateComponent.getActivateState(vin, new ActivateComponent.Callback() {

            @Override
            public void onGetActivateStateResult(boolean success, boolean enableState,
                QuaririaException exception) {
                if (success) {
                    // An enabled key is reported as 0 and a disabled one as 1.
                    callbackCompat.getKeyEnabledStateCallback().onSuccess(enableState ? 0 : 1);
                } else {
                    callbackCompat.getKeyEnabledStateCallback().onError(exception);
                }
            }
        });
    }

    private String getVin() {
        // Returns "" when no property has been stored yet. Because the property is stored only
        // after the checks pass, a failure reported earlier in a run carries the previous run's
        // sn, or "".
        return null!= vehicleProperty ? vehicleProperty.getSn():"";
    }

    private String getVen() {
        return (null != vehicleProperty) ? vehicleProperty.getVen() : "";
    }

    private void setActivating(boolean activating) {
        this.isActivating = activating;
    }

    public boolean isActivating() {
        return isActivating;
    }

    private void setVehicleProperty(QuaririaVehicleProperty vehicleProperty) {
        this.vehicleProperty = vehicleProperty;
    }

    public void activateStateCheck(String vin, VckEnableStateCallback vckEnableStateCallback) {
        // Unlike keyActivate, a null callback throws IllegalArgumentException instead of logging
        // and returning.
        if (vckEnableStateCallback == null) {
            throw new IllegalArgumentException("You must set callback");
        }

        // Replaces any earlier state callback; the result arrives later through checkEnableState.
        callbackCompat.setStoneEnableStateCallback(vckEnableStateCallback);

        checkEnableState(vin);
    }

    public void activateStateCheck(String vin,
        QuaririaKeyEnabledStateCallback quaririaKeyEnabledStateCallback) {
        if (quaririaKeyEnabledStateCallback == null) {
            throw new IllegalArgumentException("You must set enabledStateCallback");
        }

        // 保存回调
        callbackCompat.setBronzeEnableStateCallback(quaririaKeyEnabledStateCallback);

        checkEnableState(vin);
    }

    /**
     * 激活车辆接口
     *
     * @param sn
     * @param ven
     * @param callback
     */
    @SuppressWarnings("deprecation")
    public void keyActivate(String sn, String ven, VckEnableCallback callback) {
        // A null callback is only logged, and nothing is reported to the caller.
        if (callback == null) {
            LogUtils.e(TAG, "激活接口调用传参有误，callback为空");
            return;
        }

        if (isActivating()) {
            LogUtils.e(TAG, "激活正在进行中...");
            // A separate wrapper lets the busy error reach this caller without replacing the
            // callback of the run in progress.
            ActivateCallbackCompat busyCompat = new ActivateCallbackCompat();
            busyCompat.setStoneActivateCallback(callback);
            busyCompat.getActivateCallback().onError(sn, new QuaririaException(3001));
            return;
        }

        callbackCompat.setStoneActivateCallback(callback);
        // This path does not check for an empty sn before starting, unlike the QuaririaCallback
        // overload.
        keyActivate(new QuaririaVehicleProperty().setSn(sn).setVen(ven));
    }

    /**
     * 激活车辆接口
     *
     * @param address
     * @param ven
     * @param callback
     */
    @SuppressWarnings("deprecation")
    public void keyActivate(String address, String ven, QuaririaCallback callback) {
        // Passes "" as the name, so address becomes the sn and the stored address is empty.
        keyActivate("", address, ven, callback);
    }

    /**
     * 激活车辆接口
     *
     * @param name
     * @param address
     * @param ven
     * @param callback
     */
    @SuppressWarnings("deprecation")
    public void keyActivate(String name, String address, String ven, QuaririaCallback callback) {
        // The second argument becomes the sn and the first becomes the address, so
        // keyActivate("A", "B", v, cb) activates sn "B" with address "A".
        QuaririaVehicleProperty vehicleProperty = new QuaririaVehicleProperty()
            .setSn(address)
            .setAddress(name)
            .setVen(ven);
        keyActivate(vehicleProperty, callback);
    }

    /**
     * 激活车辆接口
     *
     * @param vehicleProperty
     * @param callback
     */
    public int keyActivate(QuaririaVehicleProperty vehicleProperty, QuaririaCallback callback) {
        // Returns 1 for a null callback, a missing sn or a failed check, 3001 when busy, and 0
        // once the asynchronous chain has started. A return of 0 does not mean the activation
        // succeeded.
        if (callback == null) {
            LogUtils.e(TAG, "激活接口调用传参有误，callback为空!!!");
            return 1;
        }

        if (isActivating()) {
            LogUtils.e(TAG, "激活正在进行中...");
            // The busy error goes straight to this callback, so the stored callback of the running
            // activation is left untouched.
            callback.onError(new QuaririaException(3001));
            return 3001;
        }

        callbackCompat.setBronzeActivateCallback(callback);

        if (vehicleProperty == null || TextUtils.isEmpty((vehicleProperty.getSn()))) {
            // The error is sent with an empty sn, and isActivating stays false because no run has
            // started.
            callbackCompat.getActivateCallback()
                .onError("", new QuaririaException(3000, "车辆信息传输有误"));

            return 1;
        }

        return keyActivate(vehicleProperty);
    }

    private int keyActivate(QuaririaVehicleProperty vehicleProperty) {
        // The analytics session is started before the busy check, so it is also started for a
        // refused call.
        AnalyticsHelper.getInstance().startEnableVehicle();
        LogUtils.d(TAG, vehicleProperty.getDescription());
        // A second call while a run is in progress is refused by the public overloads before its
        // callback is stored, so the running activation keeps its callback and flag.
        if (isActivating()) {
            LogUtils.e(TAG, "激活正在进行中...");

            actVehicleFail(new QuaririaException(3001));
            return 3001;
        }

        setActivating(true);

        // The checks switched on here are init, network, BLE and BLE-enabled for this sn; a
        // non-null result from onCheck means one of them failed.
        BizBaseChecker checker = new BizBaseChecker().setVin(vehicleProperty.getSn())
            .setCheckInit(true)
            .setCheckNet(true)
            .setCheckBLE(true)
            .setCheckBleEnable(true);

        QuaririaException exception = checker.onCheck(SDKContext.get());
        if (exception != null) {
            AnalyticsHelper.getInstance().addSessionExecuteEvent("001001001",
                vehicleProperty.getSn(), "0", String.valueOf(exception.getErrorCode()),
                exception.getErrorMsg());

            // The exception is converted with toVckException before reporting, and actVehicleFail
            // clears isActivating.
            actVehicleFail(exception.toVckException());
            return 1;
        }

        new DKRuntime().check(SDKContext.get(), null);

        // Stored only after the checks pass, so getVin and getVen return this vehicle's values for
        // the rest of the run.
        setVehicleProperty(vehicleProperty);

        // 检查证书
        if (ConnectTool.isPKI(vehicleProperty)) {
            // PKI vehicles have their certificates checked first, and success continues to
            // connectForActivate.
            PKICertDownloader certDownloader = new PKICertDownloader();
            certDownloader.checkCerts(vehicleProperty.getSn(), new QuaririaCallback() {
                @Override
                public void onError(QuaririaException exception) {
                    actVehicleFail(exception);
                }

                @Override
                public void onSuccess() {
                    connectForActivate();
                }
            });
        } else {
            // Type 1 skips the key download and goes straight to checkVerifyResult with empty
            // data; any other type downloads the activate key first.
            if (SDKConfigManager.getActivateType() == 1) {
                checkVerifyResult(getVin(), "");
            } else {
                downloadActivateKey(getVin(), getVen());
            }
        }

        // 0 means the chain has started, and the outcome arrives later through the stored
        // callback.
        return 0;
    }

    public void release() {

    }

}
