/*
 * Turns a vehicle's BLE information response into stored SDK settings, then reports whether the
 * required BLE settings are now all present. processExchangeInfo logs each version group the
 * response marks as synced. It saves the location-algorithm version to the calibration cache,
 * adopts the communication main version as the GATT version, and fills any still-unset BLE
 * attribute settings. It ends in reCheckAllSdkConfig, which validates the settings and fires the
 * inner callback. That callback posts to the main handler, where processExchangeResult builds an
 * ExchangeInfoResults from the fields targetPeripheralType and vehicleAuthType and hands it to
 * CallBack.
 */
package com.quariria.nokeeu.key.business.exchange;

import com.quariria.nokeeu.key.ble.bean.recv.BleInformationResponse;
import com.quariria.nokeeu.key.business.exchange.model.ExchangeInfoResults;
import com.quariria.nokeeu.key.cache.BleCalibrateCache;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.QuaririaSdkConfig;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.tools.MainHandler;
import com.quariria.nokeeu.key.tools.SPHelper;

public class ExchangeInfoBusiness {

    private String vin;
    /**
     * Stays -1 until a valid response with synced BLE attributes supplies a device type; it is
     * never reset, so a later response without attributes keeps the earlier value.
     */
    private int targetPeripheralType = -1;
    /**
     * Updated only when a valid response carries the synced lite-auth flag; otherwise the previous
     * value, initially 0, is reported.
     */
    private int vehicleAuthType = 0;

    private String appHello = "";
    private String vehicleHello = "";

    private static final String TAG = "ExchangeInfoBusiness";

    /**
     * Receives at most one ExchangeInfoResults per processed response, delivered from a task
     * posted to MainHandler rather than inside processExchangeInfo.
     */
    public interface CallBack {
        void onExchangeInfoResult(ExchangeInfoResults exchangeInfoResults);
    }

    private CallBack callBack;

    /**
     * Both branches return early when callBack is null, so the result is dropped entirely: no
     * analytics and no posted task.
     */
    private QuaririaCallback exchangeInnerCallback = new QuaririaCallback() {
        @Override
        public void onError(final QuaririaException e) {
            if(callBack == null){
                return;
            }
            addAnalytics(false, e);
            MainHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    processExchangeResult(false, e);
                }
            });
        }

        @Override
        public void onSuccess() {
            if(callBack == null){
                return;
            }
            // Success still carries an exception object with code 0, so consumers must read the
            // finish flag instead of null-checking the exception.
            final QuaririaException quaririaException =
                    new QuaririaException(0);
            addAnalytics(true, quaririaException);
            MainHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    processExchangeResult(true, quaririaException);
                }
            });
        }
    };

    /**
     * A value of 0 means the setting is unset. Each failing check overwrites the previous one, so
     * with several unset the last wins; e.g. RTC type 0 and location type 0 returns 6306, not
     * 6304.
     */
    private QuaririaException checkSettingBleAttribute(){
        QuaririaException exception = null;
        if(SDKConfigManager.getRtcCalibrateType() == 0) {
            exception = new QuaririaException(6304);
        }
        if(SDKConfigManager.getBleAdvertisingType() == 0) {
            exception = new QuaririaException(6305);
        }
        if(SDKConfigManager.getBleLocationType() == 0){
            exception = new QuaririaException(6306);
        }
        if(SDKConfigManager.getPersonalizationSettingType() == 0){
            exception = new QuaririaException(6307);
        }
        // A missing GATT version is not an error: it falls back to 0 and the check can still pass.
        if(SDKConfigManager.getGattVersion() == -1){
            LogUtils.i(this, "未设置或同步通信协议，设置为默认的老版本协议");
            QuaririaSdkConfig.setGattVersion(0);
        }
        return exception;
    }

    private QuaririaCallback getExchangeInnerCallback(){
        return exchangeInnerCallback;
    }

    /**
     * Both branches end in reCheckAllSdkConfig, so each call yields exactly one inner-callback
     * outcome. An invalid response changes no setting, and the result then depends only on what is
     * already stored.
     */
    private void processExchangeInfo(BleInformationResponse bleInformationResponseGroup){
        //校验收到的交换信息是否有效
        if(!bleInformationResponseGroup.isResultValid()){
            //若无效，直接进行本地校验
            reCheckAllSdkConfig();
            return;
        }else {
            //若有效，先记录同步所得的版本号数据，然后进行交换数据的保存、校验
            if(bleInformationResponseGroup.isSyncLiteAuth()) {
                // Only this line changes vehicleAuthType; it is later placed in the result.
                vehicleAuthType = bleInformationResponseGroup.getVehicleAuthType();
                LogUtils.i(this, "车端认证类型为：" + vehicleAuthType);
            }else{
                LogUtils.i(this, "车端认证类型未同步");
            }
            if(bleInformationResponseGroup.isSyncSecurityKit()){
                LogUtils.i(this, "安全套件版本：" + bleInformationResponseGroup.getSecurityKit());
            }else{
                LogUtils.i(this, "安全套件版本未同步");
            }
            if(bleInformationResponseGroup.isSyncCommunicationVersion()){
                LogUtils.i(this, "通讯协议版本：" +
                        "主版本".concat(bleInformationResponseGroup.getCommunicationMainVersion() + ",") +
                        "次版本".concat(bleInformationResponseGroup.getCommunicationMinorVersion() + ""));
            }else{
                LogUtils.i(this, "通讯协议版本未同步");
            }
            if(bleInformationResponseGroup.isSyncBleSoftwareVersion()){
                LogUtils.i(this, "蓝牙软件版本：" +
                        "主版本".concat(bleInformationResponseGroup.getBleSoftwareMainVersion() + ",") +
                        "次版本".concat(bleInformationResponseGroup.getBleSoftwareMinorVersion() + ""));
            }else{
                LogUtils.i(this, "蓝牙软件版本未同步");
            }
            if(bleInformationResponseGroup.isSyncBleFirmwareVersion()){
                LogUtils.i(this, "蓝牙硬件版本：" +
                        "主版本".concat(bleInformationResponseGroup.getBleHardwareMainVersion() + ",") +
                        "次版本".concat(bleInformationResponseGroup.getBleHardwareMinorVersion() + ""));
            }else{
                LogUtils.i(this, "蓝牙硬件版本未同步");
            }
            if(bleInformationResponseGroup.isSyncBleProtocolVersion()){
                LogUtils.i(this, "蓝牙协议栈版本：" +
                        "主版本".concat(bleInformationResponseGroup.getBleProtocolMainVersion() + ",") +
                        "次版本".concat(bleInformationResponseGroup.getBleProtocolMinorVersion() + ""));
            }else{
                LogUtils.i(this, "蓝牙协议栈版本未同步");
            }
            if(bleInformationResponseGroup.isSyncSecurityComponentVersion()){
                LogUtils.i(this, "安全组件版本：" +
                        "主版本".concat(bleInformationResponseGroup.getSecurityComponentMainVersion() + ",") +
                        "次版本".concat(bleInformationResponseGroup.getSecurityComponentMinorVersion() + ""));
            }else{
                LogUtils.i(this, "安全组件版本未同步");
            }
            if(bleInformationResponseGroup.isSyncSecurityChipVersion()){
                LogUtils.i(this, "安全芯片版本：" +
                        "主版本".concat(bleInformationResponseGroup.getSecurityChipMainVersion() + ",") +
                        "次版本".concat(bleInformationResponseGroup.getSecurityChipMinorVersion() + ""));
            }else{
                LogUtils.i(this, "安全芯片版本未同步");
            }
            if(bleInformationResponseGroup.isSyncBleLocationAlgorithmVersion()){
                LogUtils.i(this, "定位算法版本：" +
                        "主版本".concat(bleInformationResponseGroup.getBleLocationMainVersion() + ",") +
                        "次版本".concat(bleInformationResponseGroup.getBleLocationMinorVersion() + ""));
                //记录定位算法的版本号，供标定缓存使用
                BleCalibrateCache.getInstance().init(SDKContext.get()).setBleVersion(SPHelper.getIns(SDKContext.get()).getVinNO(),
                        String.valueOf(bleInformationResponseGroup.getBleLocationMainVersion())
                                .concat(".")
                                .concat(String.valueOf(bleInformationResponseGroup.getBleLocationMinorVersion()))).onSave(SDKContext.get());
            }else{
                LogUtils.i(this, "定位算法版本未同步");
            }
            if(bleInformationResponseGroup.isSyncBleModuleHardwareVersion()){
                LogUtils.i(this, "蓝牙模块硬件版本号：" +
                        "主版本".concat(bleInformationResponseGroup.getBleModuleHardwareMainVersion() + ",") +
                        "次版本".concat(bleInformationResponseGroup.getBleModuleHardwareMinorVersion() + ""));
            }else{
                LogUtils.i(this, "蓝牙模块硬件版本号未同步");
            }
            if(bleInformationResponseGroup.isSyncBleModuleSoftwareVersion()){
                LogUtils.i(this, "蓝牙模块软件版本号：" +
                        "主版本".concat(bleInformationResponseGroup.getBleModuleSoftwareMainVersion() + ",") +
                        "次版本".concat(bleInformationResponseGroup.getBleModuleSoftwareMinorVersion() + ""));
            }else{
                LogUtils.i(this, "蓝牙模块软件版本号未同步");
            }

            // Set before reCheckAllSdkConfig runs, so the -1 fallback to 0 applies only when the
            // communication version was not synced.
            if(bleInformationResponseGroup.isSyncCommunicationVersion()){
                //以交换信息返回的主版本号作为通讯协议版本
                QuaririaSdkConfig.setGattVersion(bleInformationResponseGroup.getCommunicationMainVersion());
            }
            // Without synced attributes, none of the four settings are touched, and any that are
            // still 0 make validation fail.
            if(bleInformationResponseGroup.isSyncBleAttributes()) {
                //记录新的目标终端类型
                targetPeripheralType = bleInformationResponseGroup.getDeviceType();
                //保存蓝牙属性，仅在尚未同步时设置，否则使用已有记录
                //设置广播类型
                if (SDKConfigManager.getBleAdvertisingType() == 0) {
                    QuaririaSdkConfig.setBleAdvertisingType(
                            bleInformationResponseGroup.getBleAdvertisingType());
                }

                //设置定位类型
                if (SDKConfigManager.getBleLocationType() == 0) {
                    QuaririaSdkConfig.setBleLocationType(
                            bleInformationResponseGroup.getBleLocationType());
                }

                //设置个性化设置类型
                if (SDKConfigManager.getPersonalizationSettingType() == 0) {
                    QuaririaSdkConfig.setPersonalizationType(bleInformationResponseGroup.getPersonalizationType());
                }

                //记录RTC校准类型
                if (SDKConfigManager.getRtcCalibrateType() == 0) {
                    QuaririaSdkConfig.setRtcCalibrateType(
                            bleInformationResponseGroup.getRtcCalibrationType());
                }
                // These logs print the vehicle's reported values, which may differ from the stored
                // settings kept above.
                LogUtils.i(this, "终端类型：" + bleInformationResponseGroup.getDeviceType());
                LogUtils.i(this, "从模块连接：" + bleInformationResponseGroup.getSlaveConnectionType());
                LogUtils.i(this, "从模块总个数：" + bleInformationResponseGroup.getSlaveModuleCount());
                LogUtils.i(this, "从模块可用个数：" + bleInformationResponseGroup.getAvailableSlaveModuleCount());
                LogUtils.i(this, "蓝牙广播类型：" + bleInformationResponseGroup.getBleAdvertisingType());
                LogUtils.i(this, "定位方式：" + bleInformationResponseGroup.getBleLocationType());
                LogUtils.i(this, "个性化信息同步类型：" +
                        bleInformationResponseGroup.getPersonalizationType());
                LogUtils.i(this, "登录信息同步：" + bleInformationResponseGroup.getSyncLoginInfoType());
                LogUtils.i(this, "RTC校准方式：" + bleInformationResponseGroup.getRtcCalibrationType());
            }else{
                LogUtils.i(this, "蓝牙属性未同步");
            }
            // Validation runs after the filling, so values just copied from the response count
            // toward success.
            reCheckAllSdkConfig();
        }
    }

    /**
     * Runs on the main handler thread. callBack was non-null when the task was posted, and
     * exchangeSuccessful becomes the result's finish flag.
     */
    private void processExchangeResult(boolean exchangeSuccessful, QuaririaException exception){
        ExchangeInfoResults exchangeInfoResults = new ExchangeInfoResults();
        exchangeInfoResults.setVehicleAuthType(targetPeripheralType);
        exchangeInfoResults.setVehicleAuthType(vehicleAuthType);
        // Set to true only on the onSuccess path, i.e. when all four attribute settings are
        // non-zero.
        exchangeInfoResults.setFinish(exchangeSuccessful);
        exchangeInfoResults.setException(exception);
        //回调出设备信息
        callBack.onExchangeInfoResult(exchangeInfoResults);
    }

    /**
     * Chooses the branch synchronously from checkSettingBleAttribute: a null exception means
     * success, and any code from 6304 to 6307 goes to onError.
     */
    private void reCheckAllSdkConfig(){
        QuaririaException quaririaException = checkSettingBleAttribute();
        if(quaririaException == null){
            getExchangeInnerCallback().onSuccess();
        }else {
            getExchangeInnerCallback().onError(quaririaException);
        }
    }

    private void addAnalytics(boolean exchangeSuccessful, QuaririaException exception){
    }
}
