/*
 * Static entry point of the key SDK: each public method forwards straight to a helper, either an
 * object built just for that call (login, logout, registration, binding, key storage, signing,
 * transmission, custom data) or a shared instance reached through getInstance() or getIns(). The
 * only state kept at this level is the app ID and host URL in GlobalConfiguration, which configKey
 * writes and the two getters read back. Every method except setVehicleCommandListener is static
 * synchronized, so calls lock on XKeyApi.class and run one at a time. The lock covers the
 * forwarded call only until it returns; work the helpers hand to other threads or finish later is
 * outside it.
 */
package com.quariria.nokeeu.key.xplan;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.quariria.nokeeu.key.ble.bean.send.BleBaseRequest;
import com.quariria.nokeeu.key.business.InitBusiness;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommand;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleProperty;
import com.quariria.nokeeu.key.business.command.CustomRequestSender;
import com.quariria.nokeeu.key.business.command.VehicleCommandBusiness;
import com.quariria.nokeeu.key.business.connect.VehicleConnectBusiness;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.business.init.QuaririaConfigBusiness;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.callback.QuaririaRegisterUserCallback;
import com.quariria.nokeeu.key.callback.QuaririaRegisterVehicleCallback;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.QuaririaSdkConfig;
import com.quariria.nokeeu.key.config.ble.BlePeripheralProperty;
import com.quariria.nokeeu.key.config.log.QuaririaLogListener;
import com.quariria.nokeeu.key.global.ConnectGlobalDelegate;
import com.quariria.nokeeu.key.listener.VehicleCommandListener;
import com.quariria.nokeeu.key.listener.VehicleCommandSendListener;
import com.quariria.nokeeu.key.listener.VehicleConnectListener;
import com.quariria.nokeeu.key.listener.VehicleCustomDataListener;
import com.quariria.nokeeu.key.sdk.QuaririaVersion;
import com.quariria.nokeeu.key.sdk.SDKInfo;
import com.quariria.nokeeu.key.tools.BleTool;
import com.quariria.nokeeu.key.xplan.bean.XFirmwareUpgradeTransmission;
import com.quariria.nokeeu.key.xplan.bean.XUserBean;
import com.quariria.nokeeu.key.xplan.bean.XUserRegisterInfoBean;
import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission;
import com.quariria.nokeeu.key.xplan.common.DataTransportBridgeManager;
import com.quariria.nokeeu.key.xplan.config.GlobalConfiguration;
import com.quariria.nokeeu.key.xplan.internal.XInternalApi;
import com.quariria.nokeeu.key.xplan.key.XKeyManager;
import com.quariria.nokeeu.key.xplan.listener.XDataTransportBridge;
import com.quariria.nokeeu.key.xplan.listener.XFirmwareUpgradeTransmissionListener;
import com.quariria.nokeeu.key.xplan.listener.XVehicleTransmissionListener;
import com.quariria.nokeeu.key.xplan.login.XUserLogin;
import com.quariria.nokeeu.key.xplan.ota.FirmwareUpgrader;
import com.quariria.nokeeu.key.xplan.register.RegisterUser;
import com.quariria.nokeeu.key.xplan.se.SecurityEngineAction;
import com.quariria.nokeeu.key.xplan.transmission.XTransmissionExecutor;
import com.quariria.nokeeu.key.xplan.user.LogoutAction;
import com.quariria.nokeeu.key.xplan.user.XUser;

/**
 * 此类中包含的是 Android 平台对外 API
 */
public class XKeyApi {

    /**
     * 配置应用的ID，以及后台的数据中心链接，不会进行网络访问
     * appId : String类型
     * hostUrl : String类型
     */
    public static synchronized void configKey(String appId, String hostUrl) {
        // Nothing is validated, so null or empty values are stored as given. Both fields are
        // written under the class lock, and the getters below read under the same lock, so a
        // caller using them sees either the old pair or the new pair, never one field updated and
        // the other stale.
        GlobalConfiguration.appId = appId;
        GlobalConfiguration.hostUrl = hostUrl;
    }

    /**
     * 获取当前AppID
     */
    public static synchronized String getCurrentAppID() {
        return GlobalConfiguration.appId;
    }

    /**
     * 获取当前的URL地址
     */
    public static synchronized String getCurrentBaseUrl() {
        return GlobalConfiguration.hostUrl;
    }


    /**
     * 登录
     *
     * @param context  上下文
     * @param userBean 用户信息
     * @param listener 结果回调
     */
    public static synchronized void login(final Context context, final XUserBean userBean, final QuaririaCallback listener) {
         // A new XUserLogin is built for every call, so no login object is kept between calls; the
         // outcome goes to listener because this method returns nothing.
         new XUserLogin().login(context, userBean, listener);
    }

    /**
     * 获取登录状态
     *
     * @return 已登录返回0，未登录返回1
     */
    public static synchronized int getLoginState() {
        return XUser.isLogin() ? 0 : 1;
    }

    /**
     * 登出
     *
     * @param listener 结果回调
     */
    public static synchronized void logout(QuaririaCallback listener) {
        new LogoutAction().logout(listener);
    }

    /**
     * 用户注册：调用SDK内的注册方法
     *
     * @param context  上下文
     * @param userInfo 用户注册信息
     * @param callback 注册结果回调
     */
    public static synchronized void registerUserInSdk(final Context context, final XUserRegisterInfoBean userInfo, QuaririaRegisterUserCallback callback) {
        new RegisterUser().onRegister(context, userInfo, callback);
    }

    /**
     * 通过PIN码绑定车辆
     *
     * @param PINCode  车辆PIN码
     * @param callback 绑定结果回调
     */
    public static synchronized void bindVehicleByPin(final String PINCode, final QuaririaRegisterVehicleCallback callback) {
        // Binding by PIN and by serial number each create their own XInternalApi and pass the
        // arguments on unchecked, so XInternalApi decides how null or malformed input is handled.
        new XInternalApi().bindVehicleByPin(PINCode, callback);
    }

    /**
     * 通过序列号绑定车辆
     *
     * @param serialNumber 序列号
     * @param callback     绑定结果回调
     */
    public static synchronized void bindVehicleBySN(final String serialNumber, final QuaririaRegisterVehicleCallback callback) {
        new XInternalApi().bindVehicleBySN(serialNumber, callback);
    }

    /**
     * 车联网IngeekX平台数字钥匙初始化接口
     *
     * @param context  上下文
     * @param callback 结果回调
     */
    public static synchronized int initSDK(Context context, QuaririaCallback callback) {
        // The int is returned unchanged from the InitBusiness singleton's init, which also
        // receives callback.
        return InitBusiness.getInstance().init(context, callback);
    }

    /**
     * 获取SDK版本信息
     *
     * @return 返回sdk版本信息
     */
    public static synchronized QuaririaVersion getVersion() {
        return SDKInfo.getSDKVersion();
    }

    /**
     * 获取 设备公钥信息
     *
     * @param vin Vin码
     * @return 返回设备公钥16进制字符串
     */
    public static synchronized String getDevicePublicKey(String vin) {
        // Each key-management method below builds a new XKeyManager and passes vin through
        // unchecked, so this class shares no XKeyManager state between calls.
        return new XKeyManager().readDevicePublicKey(vin);
    }

    /**
     * 存储授权的钥匙信息
     *
     * @param vin          Vin码
     * @param trustKeyData 授权的钥匙信息，16进制内容
     * @return true 保存成功 false 保存失败
     */
    public static synchronized boolean storeTrustKey(String vin, String trustKeyData) {
        return new XKeyManager().storeTrustKey(vin, trustKeyData);
    }

    /**
     * 钥匙删除
     *
     * @param vin Vin码
     * @return true 删除成功 false 删除失败
     */
    public static synchronized boolean deleteTrustKey(String vin) {
        return new XKeyManager().deleteKey(vin);
    }

    /**
     * 验证钥匙是否存在
     *
     * @param vin   Vin码
     * @param keyId 钥匙ID
     * @return true 钥匙存在 false 钥匙不存在
     */
    public static synchronized boolean hasKey(String vin, String keyId) {
        return new XKeyManager().hasKey(vin, keyId);
    }

    /**
     * 生成HMAC签名
     *
     * @param data 待签名的数据
     * @return 签名数据
     */
    public static synchronized byte[] createHMACSignature(byte[] data) {
        // The data array is handed over as is, and the signature comes from a new
        // SecurityEngineAction created for this call.
        return   new SecurityEngineAction().createHMACSignature(data);
    }

    /**
     * 注册IngeekX 网关数据接口
     *
     * @param xBridge 数据桥接接口对象
     */
    public static synchronized void registerDataTransportBridge(XDataTransportBridge xBridge) {
        // Registering and unregistering both act on the same DataTransportBridgeManager singleton,
        // and unregister is given the bridge object to remove.
        DataTransportBridgeManager.getInstance().register(xBridge);
    }

    /**
     * 解注册IngeekX 网关数据接口
     *
     * @param xBridge 数据桥接接口对象
     */
    public static synchronized void unregisterDataTransportBridge(XDataTransportBridge xBridge) {
        DataTransportBridgeManager.getInstance().unregister(xBridge);
    }

    /**
     * 日志输出开关
     *
     * @param enable 是否启用
     */
    public static synchronized void enableLog(boolean enable) {
        // Both the print switch here and the log proxy in setLogListener are static calls on
        // LogUtils, so they are not tied to any VIN.
        LogUtils.setLogPrintEnable(enable);
    }

    /**
     * 蓝牙断开连接接口
     *
     * @param vin        Vin码
     * @return 结果码
     */
    public static synchronized int disconnectVehicle(String vin) {
        // The connection object is first looked up by VIN in the VehicleConnectManager singleton
        // and is then given the same VIN again; what get returns for a VIN that was never
        // connected is up to the manager.
        return   VehicleConnectManager.getInstance().get(vin).disconnectVehicle(vin);
    }

    /**
     * 蓝牙连接接口
     *
     * @param quaririaVehicleProperty 连接车辆的数据对象
     */
    public static synchronized void connectVehicle(QuaririaVehicleProperty quaririaVehicleProperty) {
        // Unlike disconnect and status, connecting goes through the static VehicleConnectBusiness
        // and does not use the per-VIN manager lookup.
        VehicleConnectBusiness.connectVehicle(quaririaVehicleProperty);
    }

    /**
     * 获取车辆的连接状态
     *
     * @param vin Vin码
     * @return 车辆的连接状态
     */
    public static synchronized int getVehicleConnectionStatus(String vin) {
        return   VehicleConnectManager.getInstance().get(vin).getVehicleConnectionStatus(vin);
    }

    /**
     * 向车辆发送透传数据
     *
     * @param quaririaVehicleTransmission 将手机端和车机端的数据进行传输
     */
    public static synchronized void sendVehicleTransmission(XVehicleTransmission quaririaVehicleTransmission) {
        // This overload passes a null listener, so the executor runs with no caller-side callback;
        // each call builds and starts its own XTransmissionExecutor.
        new XTransmissionExecutor(quaririaVehicleTransmission, null).start();
    }

    /**
     * 向车辆发送透传数据
     *
     * @param quaririaVehicleTransmission 将手机端和车机端的数据进行传输
     * @param xListener                 车辆数据传递回调
     */
    public static synchronized void sendVehicleTransmission(XVehicleTransmission quaririaVehicleTransmission, XVehicleTransmissionListener xListener) {
        new XTransmissionExecutor(quaririaVehicleTransmission, xListener).start();
    }

    /**
     * 固件升级数据传输
     *
     * @param firmwareUpgradeTransmission 固件升级传输数据
     * @param quaririaListener            升级传输回调
     */
    public static synchronized void sendFirmwareUpgradeTransmission(XFirmwareUpgradeTransmission firmwareUpgradeTransmission, XFirmwareUpgradeTransmissionListener quaririaListener) {
        // Firmware data goes through the static FirmwareUpgrader.send rather than through an
        // object built per call.
        FirmwareUpgrader.send(firmwareUpgradeTransmission, quaririaListener);
    }

    /**
     * 发送自定义数据
     *
     * @param vin                 Vin码
     * @param quaririaBleBaseRequest 自定义请求实体
     * @param onResponse          车辆原数据回复接口
     */
    public static synchronized void sendCustomData(String vin, BleBaseRequest quaririaBleBaseRequest, VehicleCustomDataListener onResponse) {
        // A new CustomRequestSender carries the VIN, the raw request and the listener that
        // receives the vehicle's reply.
        new CustomRequestSender().onStart(vin, quaririaBleBaseRequest, onResponse);
    }

    /**
     * 解除蓝牙设备配对
     *
     * @param bluetoothDevice 蓝牙的设备对象 BluetoothDevice 类对象
     * @return true 解除成功 false 解除失败
     */
    public static synchronized boolean removeBonded(BluetoothDevice bluetoothDevice) {
        // Unbonding works on the BluetoothDevice itself, not on a VIN, and BleTool's boolean is
        // returned unchanged.
        return BleTool.removeBonded(bluetoothDevice);
    }

    /**
     * 设置车辆连接监听
     *
     * @param vehicleConnectListener 车辆连接状态的回调
     */
    public static synchronized void setVehicleConnectListener(VehicleConnectListener vehicleConnectListener) {
        // The listener is handed to the ConnectGlobalDelegate singleton and is not stored per VIN.
        ConnectGlobalDelegate.getIns().setVehicleConnectListener(vehicleConnectListener);
    }

    /**
     * SDK日志监听
     *
     * @param quaririaSdkLog sdk日志监听回调接口
     */
    public static synchronized void setLogListener(QuaririaLogListener quaririaSdkLog) {
        LogUtils.setLogProxy(quaririaSdkLog);
    }

    /**
     * 车辆激活类型的设置接口
     *
     * @param activationType 激活类型
     * @return 参数检查返回码
     */
    public static synchronized int setVehicleActivationType(int activationType) {
        // The configuration setters here and below return the check code from
        // QuaririaConfigBusiness or QuaririaSdkConfig unchanged; XKeyApi does no range checks of
        // its own on activationType, gattVersion or rtcCalibrateType.
        return QuaririaConfigBusiness.setVehicleActivationType(activationType);
    }

    /**
     * Profile设置开关
     *
     * @param isEnableShare 是否开启
     * @return 参数检查返回码
     */
    public static synchronized int enableProfileSetting(boolean isEnableShare) {
        return QuaririaConfigBusiness.enableProfileSetting(isEnableShare);
    }

    /**
     * 手机端蓝牙连接的version的配置
     *
     * @param gattVersion 车辆连接的version
     * @return 错误码
     */
    public static synchronized int setGattVersion(int gattVersion) {
        return QuaririaSdkConfig.setGattVersion(gattVersion);
    }

    /**
     * 车辆连接设备对象的设置
     *
     * @param blePeripheralProperty 车辆连接通道的设备数据
     * @return 错误码
     */
    public static synchronized int setBlePeripheralProperty(BlePeripheralProperty blePeripheralProperty) {
        return QuaririaConfigBusiness.setBlePeripheralProperty(blePeripheralProperty);
    }

    /**
     * 车辆RTC校准类型设置
     *
     * @param rtcCalibrateType 校准类型
     * @return 错误码
     */
    public static synchronized int setRtcCalibrationType(int rtcCalibrateType) {
        return QuaririaConfigBusiness.setRtcCalibrateType(rtcCalibrateType);
    }

    /**
     * 设置车辆控制命令监听
     *
     * @param vehicleCommandListener 车辆控制命令的回调
     */
    public static void setVehicleCommandListener(VehicleCommandListener vehicleCommandListener) {
        // This is the only method here that is not synchronized, so it can run while another
        // thread holds the XKeyApi.class lock; it just hands the listener to the
        // VehicleCommandBusiness singleton.
        VehicleCommandBusiness.getInstance().setVehicleCommandListener(vehicleCommandListener);
    }

    /**
     * 车辆控制命令发送的业务接口
     *
     * @param quaririaVehicleCommand 车辆的数字钥匙控制的实体类
     */
    public static synchronized void sendVehicleCommand(QuaririaVehicleCommand quaririaVehicleCommand) {
        // Both sendVehicleCommand overloads use the same VehicleCommandBusiness singleton that
        // setVehicleCommandListener configures; the second overload also passes a listener for
        // this send.
        VehicleCommandBusiness.getInstance().sendCommand(quaririaVehicleCommand);
    }

    /**
     * 车辆控制命令发送的业务接口
     *
     * @param quaririaVehicleCommand 车辆的数字钥匙控制的实体类
     * @param listener             命令发送回调
     */
    public static synchronized void sendVehicleCommand(QuaririaVehicleCommand quaririaVehicleCommand, VehicleCommandSendListener listener) {
        VehicleCommandBusiness.getInstance().sendCommand(quaririaVehicleCommand, listener);
    }

}
