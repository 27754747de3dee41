package com.quariria.nokeeu.key;

import android.content.Context;
import android.text.TextUtils;

import com.quariria.nokeeu.key.business.InitBusiness;
import com.quariria.nokeeu.key.business.KeyShareBusiness;
import com.quariria.nokeeu.key.business.KeyStatusBusiness;
import com.quariria.nokeeu.key.business.PairedListBusiness;
import com.quariria.nokeeu.key.business.ReplaceBusiness;
import com.quariria.nokeeu.key.business.SecureKeyBusiness;
import com.quariria.nokeeu.key.business.activate.VehicleActivateManager;
import com.quariria.nokeeu.key.business.bean.QuaririaSharedSecureKey;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommand;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCustomData;
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleProperty;
import com.quariria.nokeeu.key.business.calibrate.multi.MultiCalibrateBusiness;
import com.quariria.nokeeu.key.business.calibrate.single.SingleBleCalibrateBusiness;
import com.quariria.nokeeu.key.business.command.CustomDataSender;
import com.quariria.nokeeu.key.business.command.VehicleCommandBusiness;
import com.quariria.nokeeu.key.business.connect.VehicleConnectBusiness;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.business.init.QuaririaConfigBusiness;
import com.quariria.nokeeu.key.business.init.QuaririaInitConfiguration;
import com.quariria.nokeeu.key.business.personalization.PersonalBusiness;
import com.quariria.nokeeu.key.callback.QuaririaCalibrateLogCallback;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.callback.QuaririaGetProfilesCallback;
import com.quariria.nokeeu.key.callback.QuaririaKeyEnabledStateCallback;
import com.quariria.nokeeu.key.callback.QuaririaKeysCallback;
import com.quariria.nokeeu.key.callback.QuaririaVehicleLogCallback;
import com.quariria.nokeeu.key.components.implementation.http.RequestHelper;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.QuaririaSdkConfig;
import com.quariria.nokeeu.key.config.SDKConfigBusiness;
import com.quariria.nokeeu.key.config.ble.BlePeripheralProperty;
import com.quariria.nokeeu.key.config.log.QuaririaLogListener;
import com.quariria.nokeeu.key.debug.BleInnerCustomCiphertextBusiness;
import com.quariria.nokeeu.key.debug.SDKInnerDebugBusiness;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.ConnectGlobalDelegate;
import com.quariria.nokeeu.key.global.SettingDelegate;
import com.quariria.nokeeu.key.listener.VehicleCommandListener;
import com.quariria.nokeeu.key.listener.VehicleCommandSendListener;
import com.quariria.nokeeu.key.listener.VehicleConnectListener;
import com.quariria.nokeeu.key.listener.VehicleCustomDataListener;
import com.quariria.nokeeu.key.listener.VehicleStatusDataListener;
import com.quariria.nokeeu.key.proxy.QuaririaSDKNetworkProxy;
import com.quariria.nokeeu.key.sdk.QuaririaVersion;
import com.quariria.nokeeu.key.sdk.SDKDynamicConfiguration;
import com.quariria.nokeeu.key.sdk.SDKInfo;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.standard.ta.certificate.CertificateInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SDK主类，SDK的所有方法通过本类访问
 */
@Deprecated //已废弃
public class QuaririaSecureKeyManager {
    /**
     * 初始化密钥（空实现）
     *
     * @param context       Android应用上下文
     * @param configuration SDK的配置信息参数
     * @param listener      SDK回调
     */
    public static synchronized void initSecureKey( Context context, QuaririaInitConfiguration configuration,
                                                   QuaririaCallback listener ) {

    }

    /**
     * 在切换帐户的时候调用以清除相关缓存
     */
    public static synchronized void logout() {
        // The connection manager is cleared before the init flag is dropped. While the cached
        // connection state is being cleared, getInitializationStatus still reports the old value.
        VehicleConnectManager.getInstance().logout();
        // After this call getInitializationStatus reflects false. Initialization has to happen
        // again before any business that checks the flag.
        InitBusiness.getInstance().setInitStatus( false );
    }

    /**
     * 下载分享的车钥匙
     *
     * @param vin      参数
     * @param listener 回调
     */
    @Deprecated
    public static synchronized void downloadSharedSecureKey( final String vin, QuaririaCallback listener ) {
        // This overload fills in the fixed SN "0000", key type 1 and no certificate, so it matches
        // the three-argument call with sn = "0000".
        SecureKeyBusiness.downLoadSharedKey( vin, "0000", 1, null, listener );
    }

    /**
     * 下载分享的车钥匙
     *
     * @param vin      参数
     * @param sn       参数
     * @param listener 回调
     */
    @Deprecated
    public static synchronized void downloadSharedSecureKey( String vin, String sn, QuaririaCallback listener ) {
        // The key type is fixed at 1 and no certificate is passed. Only the SN is supplied by the
        // caller.
        SecureKeyBusiness.downLoadSharedKey( vin, sn, 1, null, listener );
    }

    /**
     * 下载分享的车钥匙
     *
     * @param vin      参数
     * @param type     钥匙类型
     * @param key      证书信息
     * @param listener 回调
     */
    public static synchronized void downloadSharedSecureKey( String vin, int type, CertificateInfo key, QuaririaCallback listener ) {
        // The SN is fixed at "0000" while the caller chooses the key type and certificate. This is
        // the reverse of the deprecated overload above.
        SecureKeyBusiness.downLoadSharedKey( vin, "0000", type, key, listener );
    }

    /**
     * 激活车钥匙，验证蓝牙连接，发送车钥匙
     *
     * @param sn       Vehicle Serial Number
     * @param mobileNo 手机号码
     * @param listener SDK回调
     */

    @Deprecated
    public static synchronized void enableSecureKey( String sn, String mobileNo, QuaririaCallback listener ) {
        // The handler is looked up by sn, the same key later used by getSecureKeyEnabledState, so
        // both calls reach the same per-SN handler.
        VehicleActivateManager.getInstance().get( sn ).keyActivate( sn, mobileNo, listener );
    }

    /**
     * 激活车钥匙，验证蓝牙连接，发送车钥匙
     *
     * @param vehicleProperty Vehicle Property Info
     * @param listener        SDK回调
     */
    public static synchronized int enableSecureKey( QuaririaVehicleProperty vehicleProperty, QuaririaCallback listener ) {
        // An empty or null SN is rejected here: the listener gets error 3000 and the method
        // returns 1 without touching the activation manager. vehicleProperty itself must not be
        // null, or getSn() throws first.
        if ( TextUtils.isEmpty( vehicleProperty.getSn() ) ) {
            listener.onError( new QuaririaException( 3000 ) );
            return 1;
        }
        // The activation handler is looked up by the property's SN, and its return code is passed
        // straight back to the caller.
        return VehicleActivateManager.getInstance().get( vehicleProperty.getSn() ).keyActivate( vehicleProperty, listener );

    }

    /**
     * 激活车钥匙，验证蓝牙连接，发送车钥匙
     *
     * @param sn       Vehicle Serial Number
     * @param mobileNo 手机号码
     * @param listener SDK回调
     */
    @Deprecated
    public static synchronized void enableSecureKey( String sn, String mobileNo, String tsp, QuaririaCallback listener ) {
        // In this overload the handler is looked up by mobileNo, not by sn as in the other
        // activation overloads. Calls for the same SN with different phone numbers therefore reach
        // different handler entries.
        VehicleActivateManager.getInstance().get( mobileNo ).keyActivate( sn, mobileNo, tsp, listener );
    }

    /**
     * 注销车钥匙
     *
     * @param sn       Vehicle Serial Number
     * @param listener SDK回调
     */
    public static synchronized void disableSecureKey( String sn, QuaririaCallback listener ) {
        // Cancelling a key goes through the shared KeyStatusBusiness instance, and the result
        // arrives on the listener.
        KeyStatusBusiness.getInstance().keyCancel( sn, listener );
    }

    /**
     * 查询车钥匙激活状态
     *
     * @param sn       Vehicle Serial Number
     * @param listener SDK回调
     */
    @SuppressWarnings ( "unused" )
    public static synchronized void getSecureKeyEnabledState( String sn, QuaririaKeyEnabledStateCallback listener ) {
        // The state check goes through the same per-SN handler as activation and reports only
        // through the callback.
        VehicleActivateManager.getInstance().get( sn ).activateStateCheck( sn, listener );
    }

    /**
     * 更换手机号码
     *
     * @param mobileNo 手机号码 有车卡模式：要和从加密芯片获取到的手机号匹配，即要和SEID匹配  无车卡模式：要和钥匙持有的手机号匹配
     * @param sn       Vehicle ID
     * @param listener SDK回调
     */
    @SuppressWarnings ( "unused" )
    public static synchronized void renewMobile( String mobileNo, String sn, QuaririaCallback listener ) {
        // Arguments are passed on in the order (sn, mobileNo), which is the reverse of this
        // method's own parameter order.
        ReplaceBusiness.getInstance().replaceMobileNo( sn, mobileNo, listener );
    }

    /**
     * 获取已下载的己方所有车钥匙
     *
     * @param vinListBak 需要获取钥匙的车辆SN（可以通过该字段指定其中的某辆车，也可以不填表示获取所有车辆的钥匙）
     * @param pageStart  该参数主要处理用户的钥匙较多的情况，从第几页开始获取(此处已无用可置1)
     * @param pageSize   该参数主要处理用户的钥匙较多的情况，一页显示多少个钥匙（能不用就不用，如果不知道怎么填，就传入-1，默认填充最大值）
     * @param status     钥匙状态对应到planType:0:正常  1:过期  2:其他（已删除对应两种情况，一种是别人分享给自己钥匙之后删除了，一种情况是自己分享给别人之后，对方删除了。）
     * @param listener   异步返回钥匙列表
     */
    @SuppressWarnings ( "unused" )
    public static synchronized void getOwnedSecureKeys( List< String > vinListBak, int pageStart, int pageSize, int status, QuaririaKeysCallback listener ) {
        // pageStart, pageSize and status are forwarded unchanged. Per the parameter notes,
        // pageStart can be 1 and pageSize -1 for the maximum.
        SecureKeyBusiness.getOwnedSecureKeys( vinListBak, pageStart, pageSize, status, listener );
    }

    /**
     * 获取分享给己方的车钥匙
     *
     * @param vinListBak 需要获取钥匙的车辆SN
     * @param pageStart  从第几页开始获取
     * @param pageSize   一页显示多少个钥匙
     * @param status     钥匙状态
     * @param listener   异步返回钥匙列表
     */
    public static synchronized void getSharedSecureKeys( List< String > vinListBak, int pageStart, int pageSize, int status, QuaririaKeysCallback listener ) {
        // Paging and status values are forwarded unchanged to the shared-key query.
        SecureKeyBusiness.getSharedKeys( vinListBak, pageStart, pageSize, status, listener );
    }

    /**
     * 删除下载了的本地钥匙
     *
     * @param vin 车辆sn
     * @param tsp 钥匙id
     */
    @SuppressWarnings ( "unused" )
    public static synchronized int deleteSecureKey( Context context, String vin, String tsp ) {
        // Deletes the local copy and returns the business result code synchronously.
        return KeyStatusBusiness.keyDelete( context, vin, tsp );

    }

    /**
     * 获取已下载的己方所有车钥匙
     *
     * @param params   查询参数
     * @param listener 异步返回钥匙列表
     */
    public static synchronized void getOwnedSecureKeys( HashMap< String, Object > params, QuaririaKeysCallback listener ) {
        // The map form carries the query parameters as given, with no checking at this level.
        SecureKeyBusiness.getOwnedSecureKeys( params, listener );


    }

    /**
     * 获取分享给己方的车钥匙
     *
     * @param params   查询参数
     * @param listener 异步返回钥匙列表
     */
    public static synchronized void getSharedSecureKeys( HashMap< String, Object > params, QuaririaKeysCallback listener ) {
        // The map form of the shared-key query, forwarded unchanged.
        SecureKeyBusiness.getSharedKeys( params, listener );
    }

    /**
     * 设置用户对APP的profile，请注意，有车卡模式时，仅支持主账号设置，无车卡模式时，拥有者和所有取得分享的账号都支持设置
     *
     * @param vin      车辆vin
     * @param profiles 以Map的形式给定要设置的profile
     * @param listener 回调
     */
    @SuppressWarnings ( "unused" )
    public static synchronized void setProfile( String vin, Map< Integer, Boolean > profiles,
                                                QuaririaCallback listener ) {
        // Per the method notes, only the main account may set profiles in card mode, while owners
        // and share recipients may in cardless mode.
        PersonalBusiness.getInstance().setPersonProfile( vin, profiles, listener );
    }

    /**
     * 获取所有的APP的profile（包含服务端的defaultValue）
     *
     * @param vin      车辆vin
     * @param listener 异步获取profile的回调
     */
    @SuppressWarnings ( "unused" )
    public static synchronized void queryProfiles( String vin, QuaririaGetProfilesCallback listener ) {
        // The result includes server-side default values and arrives only through the callback.
        PersonalBusiness.getInstance().getAllPersonProfiles( vin, listener );
    }

    /**
     * 发送蓝牙校准数据（空实现）
     *
     * @param vehicleProperty 车辆信息
     * @param data            QuaririaSDK Data
     * @param listener        SDK回调
     */
    public static synchronized void sendBleCalibrationData( String vehicleProperty, byte[] data, QuaririaCallback listener ) {
    }

    /**
     * 将{@link QuaririaVehicleCustomData} 发送给车端
     *
     * @param customData 必须不能为空，所有参数不能为空
     * @param listener   发送回调
     * @see QuaririaVehicleCustomData
     */
    public static synchronized void sendCustomData( QuaririaVehicleCustomData customData, final VehicleCustomDataListener listener ) {
        // A new sender is created for every call, so no sending state is shared between two custom
        // data sends at this level.
        new CustomDataSender().onStart( customData, listener );
    }

    /**
     * 将数据通过非可靠链路传输
     *
     * @param vin  车辆vin
     * @param data 数据
     * @return 错误码
     */
    public static synchronized int sendUnreliableData( String vin, byte[] data ) {
        // The error code comes back synchronously from the command business. No callback is
        // involved in unreliable sends.
        return VehicleCommandBusiness.getInstance().sendUnreliableData( vin, data );
    }

    /**
     * 设置车辆连接状态监听器
     *
     * @param vehicleConnectListener 车辆连接状态监听器
     */
    public static synchronized void setVehicleConnectListener( final VehicleConnectListener vehicleConnectListener ) {
        ConnectGlobalDelegate.getIns().setVehicleConnectListener( vehicleConnectListener );
    }

    /**
     * 设置车端指令监听器
     *
     * @param listener 车端指令监听器
     */
    public static void setVehicleCommandListener( VehicleCommandListener listener ) {
        // This setter is not synchronized, unlike the rest of the class. It does not wait for the
        // class lock, so it can run while another manager call is in progress.
        VehicleCommandBusiness.getInstance().setVehicleCommandListener( listener );
    }

    /**
     * 访问车辆,同步方法，调用后马上返回
     *
     * @param vin 车辆vin
     */

    @Deprecated
    public static synchronized void connectVehicle( String vin ) {
        // This call returns at once. The outcome is reported through the listener registered with
        // setVehicleConnectListener.
        VehicleConnectBusiness.connectVehicle( vin );

    }

    /**
     * 访问车辆,同步方法，调用后马上返回
     *
     * @param vehicleProperty 车辆属性实体
     */
    public static synchronized void connectVehicle( QuaririaVehicleProperty vehicleProperty ) {
        // This call returns at once. Results come back through the global connect listener.
        VehicleConnectBusiness.connectVehicle( vehicleProperty );
    }

    /**
     * 自动访问车辆
     *
     * @param vehicleProperty 车辆属性实体
     */
    public static synchronized void connectVehicleAutomatic( QuaririaVehicleProperty vehicleProperty ) {
        // The automatic variant also returns at once and reports through the global connect
        // listener.
        VehicleConnectBusiness.connectVehicleAutomatic( vehicleProperty );
    }

    /**
     * 访问车辆,同步方法，调用后马上返回
     *
     * @param vin      车辆vin
     * @param mobileNo 手机号码 有车卡模式：要和从加密芯片获取到的手机号匹配，即要和SEID匹配  无车卡模式：要和钥匙持有的手机号匹配
     */
    @Deprecated
    public static synchronized void connectVehicle( String vin, String mobileNo ) {
        // Connect with a phone number. Per the parameter notes, the number must match the SEID
        // number in card mode, or the key's number in cardless mode.
        VehicleConnectBusiness.connectVehicle( vin, mobileNo );
    }

    /**
     * 断开车辆连接
     *
     * @param vin 车辆vin
     * @return 错误码
     */
    public static synchronized int disconnectVehicle( String vin ) {
        // The connection handler is looked up per vin, and the disconnect error code is returned
        // directly.
        return VehicleConnectManager.getInstance().get( vin ).disconnectVehicle( vin );
    }

    /**
     * 获取车辆连接状态
     *
     * @param vin 车辆vin
     * @return 连接状态
     */
    public static synchronized int getVehicleConnectionStatus( String vin ) {
        // The status is read from the per-vin handler, the same lookup used by disconnectVehicle.
        return VehicleConnectManager.getInstance().get( vin ).getVehicleConnectionStatus( vin );
    }

    /**
     * 将{@link QuaririaVehicleCommand} 发送给车端
     *
     * @param command 车端指令 For example:BLE unlock / BLE lock / BLE start / BLE stop etc..
     */
    public static synchronized void sendVehicleCommand( QuaririaVehicleCommand command ) {
        // This overload has no send listener. Only the globally set command listener sees the
        // outcome.
        VehicleCommandBusiness.getInstance().sendCommand( command );
    }

    /**
     * 将{@link QuaririaVehicleCommand} 发送给车端
     *
     * @param command  车端指令 For example:BLE unlock / BLE lock / BLE start / BLE stop etc..
     * @param listener 车端指令发送中间过程回调
     */
    public static synchronized void sendVehicleCommand( QuaririaVehicleCommand command, VehicleCommandSendListener listener ) {
        // The listener passed here receives the intermediate steps of this one send.
        VehicleCommandBusiness.getInstance().sendCommand( command, listener );
    }

    /**
     * 车端状态推送（空实现）
     *
     * @param vin      车辆vin
     * @param data     状态数据
     * @param listener 回调
     */

    public static synchronized void pushExternalVehicleStatusData( String vin, byte[] data , VehicleStatusDataListener listener ) {
    }


    /**
     * 获取集成的sdk版本号
     *
     * @param context 上下文
     */
    public static synchronized QuaririaVersion getVersion( Context context ) {
        // The context argument is not used. The version comes from SDKInfo alone.
        return SDKInfo.getSDKVersion();
    }

    /**
     * 获取初始化的状态
     */
    public static synchronized int getInitializationStatus() {
        // Returns whatever status was last stored, including false after logout().
        return InitBusiness.getInstance().getInitStatus();
    }

    /**
     * 删除自己钥匙库里面分享出去的key
     *
     * @param vin      车辆sn
     * @param keyId    钥匙id
     * @param listener 回调
     */

    @SuppressWarnings ( "unused" )
    public static synchronized void revokeSharedSecureKey( String vin, String keyId, QuaririaCallback listener ) {
        // Revokes a key this account shared out. The result arrives on the listener.
        KeyShareBusiness.keyRevoke( vin, keyId, listener );
    }

    /**
     * 重置指定车辆蓝牙配对信息
     *
     * @param context  客户端Android上下文
     * @param vin      车辆sn
     * @param listener SDK回调
     */
    @SuppressWarnings ( "unused" )
    public static synchronized void resetBle( Context context, String vin, QuaririaCallback listener ) {
        // Removes the pairing for this vin. The outcome is reported through the listener.
        PairedListBusiness.getInstance().removePairDevice( context, vin, listener );
    }

    /**
     * 清空app缓存，不在线的情况下不能重新添加车钥匙和激活钥匙来恢复
     */
    @SuppressWarnings ( "unused" )
    public static synchronized void resetSecureData() {
        // Clears the locally held secure data. Per the method notes, keys cannot be re-added or
        // activated offline after this.
        DKTAHelper.getInstance().resetTAData();
    }

    /**
     * 分享车钥匙
     *
     * @param vsk      对某车分享子钥匙所需要的信息集合
     * @param listener 回调
     */
    public static synchronized void shareSecureKey( final QuaririaSharedSecureKey vsk, QuaririaCallback listener ) {
        // Sharing is handled by the static KeyShareBusiness. The result arrives on the listener.
        KeyShareBusiness.keyShare( vsk, listener );
    }

    /**
     * 开启蓝牙调试功能
     *
     * @param vin      需要开启蓝牙调试功能的车辆sn
     * @param enable   true为开启，false为关闭
     * @param requestType  0-所有手机都可以  1-只测试手机起作用
     * @param listener 回调
     */
    @SuppressWarnings ( "unused" )
    public static synchronized void enableBleDebug( final String vin, boolean enable, int requestType, QuaririaCallback listener ) {
        // Per the parameter notes, requestType 0 applies to all phones and 1 only to test phones.
        SDKInnerDebugBusiness.getInstance().enableBleDebug( vin, enable, requestType, listener );
    }

    /**
     * 设置调试日志打印，如需打印则设值为true
     *
     * @param isEnable true打印所有日志，false不打印
     */
    public static synchronized void enableLog( boolean isEnable ) {
        // Switches log printing globally for the whole SDK.
        LogUtils.setLogPrintEnable( isEnable );
    }

    /**
     * 设置远程控制车辆调试功能
     *
     * @param vehicleLogCallback 回调
     */
    public static synchronized int setVehicleDebugCallback( QuaririaVehicleLogCallback vehicleLogCallback ) {
        // The registration result code is returned to the caller.
        return SDKInnerDebugBusiness.getInstance().setCallback( vehicleLogCallback );
    }


    /**
     * 设置日志回调（空实现）
     *
     * @param callback 回调
     */
    public static synchronized void setLogListener( QuaririaLogListener callback ) {
    }

    /**
     * 设置蓝牙外设属性
     *
     * @param blePeripheralProperty ble外设属性参数 can`t null
     */
    public static synchronized int setBlePeripheralProperty( BlePeripheralProperty blePeripheralProperty ) {
        // The parameter notes say the property must not be null. The result code is returned as
        // is.
        return QuaririaConfigBusiness.setBlePeripheralProperty( blePeripheralProperty );
    }

    /**
     * 设置校准sdk 的RTC同步方式
     *
     * @param rtcCalibrationType RTC同步方式
     * @return 错误码
     */
    public static synchronized int setRtcCalibrationType( int rtcCalibrationType ) {
        // The result code of the RTC sync setting is returned unchanged.
        return QuaririaConfigBusiness.setRtcCalibrateType( rtcCalibrationType );
    }

    /**
     * 车辆激活方式
     *
     * @param vehicleActivationType 激活方式
     * @return 错误码
     */
    public static synchronized int setVehicleActivationType( int vehicleActivationType ) {
        // The result code of the activation-type setting is returned unchanged.
        return QuaririaConfigBusiness.setVehicleActivationType( vehicleActivationType );
    }

    /**
     * 共享CarKey离线使用时间控制器 <br/>
     * 时间单位：小时h
     *
     * @param useTimeHourHours 使用时长(小时)
     * @return 错误码
     */
    public static synchronized int setShareKeyOfflineUsageTime( int useTimeHourHours ) {
        // The value is in hours, for example 24 allows one day of offline use of a shared key.
        return QuaririaConfigBusiness.setShareKeyOfflineUsageTime( useTimeHourHours );
    }

    /**
     * 是否使用profile接口
     *
     * @param isEnabled (true/false) 打开/关闭
     */
    public static synchronized int enableProfileSetting( boolean isEnabled ) {
        // The result code of the profile switch is returned unchanged.
        return QuaririaConfigBusiness.enableProfileSetting( isEnabled );
    }

    /**
     * 开启车辆状态数据读取
     */
    public static synchronized int enableVehicleStatus( boolean isEnabled ) {
        // Always returns 0. The setting is stored without any validation or error path.
        SDKDynamicConfiguration.setEnableVehicleStatus( isEnabled );
        return 0;
    }

    /**
     * 开启读取蓝牙设备
     */
    public static synchronized int enableReadBleDevice( boolean isEnabled ) {
        // Always returns 0, in the same way as enableVehicleStatus.
        SDKDynamicConfiguration.setEnableReadBleDevice( isEnabled );
        return 0;
    }


    /**
     * 使用Json字符串加载 SDK 基础配置
     *
     * @param configJson 基础配置Json字符串
     */
    public static synchronized int reloadSupportFileWithJson( String configJson ) {
        // Loads the base configuration from a JSON string and returns the load result code.
        return SDKConfigBusiness.loadSupportJson( configJson );
    }

    /**
     * 从文件加载 SDK 基础配置
     *
     * @param filePath 文件路径
     */
    public static synchronized int reloadSupportFileWithPath( String filePath ) {
        // Loads the base configuration from a file path and returns the load result code.
        return SDKConfigBusiness.loadSupportFile( filePath );
    }


    /**
     * 设置网络代理框架
     *
     * @param quaririaSDKNetworkProxy 网络代理
     */
    public static synchronized void registerNetworkDataProxy( QuaririaSDKNetworkProxy quaririaSDKNetworkProxy ) {
        // The proxy is set globally for all later requests made through RequestHelper.
        RequestHelper.setProxy( quaririaSDKNetworkProxy );
    }

    /**
     * 校准BLE设备<PIN码校准>
     * 成功失败回调： QuaririaCallback
     *
     * @param vin         需要校准设备的车辆vin码
     * @param requestType 校准请求类型
     * @param listener    回调
     */

    public static synchronized void calibrateWithSingleBle( String vin, int requestType, QuaririaCallback listener ) {
        // PIN-code calibration for the given vin. The result arrives on the listener.
        SingleBleCalibrateBusiness.getInstance().onCalibrate( vin, requestType, listener );
    }

    /**
     * 校准BLE设备<隐式校准>
     *
     * @param vin            需要校准设备的车辆vin码
     * @param statusListener 回调
     */
    public static synchronized void calibrateWithMultipleBle( String vin, QuaririaCallback statusListener ) {
        // Implicit calibration has no request type, unlike the single-BLE variant.
        MultiCalibrateBusiness.getInstance().onCalibrate( vin, statusListener );
    }

    /**
     * 设置车端 是否支持自动配对控制标记
     *
     * @param isSupportAutoPair boolean值
     */
    public static synchronized void supportAutoPair( boolean isSupportAutoPair ) {
        // Sets the global auto-pair flag. Nothing is returned.
        QuaririaSdkConfig.setSupportAutoPair( isSupportAutoPair );
    }

    /**
     * 设置调试 日志回调监听
     *
     * @param quaririaLogCallback 日志回调接口
     */
    public static synchronized int setCalibrateLogCallback( QuaririaCalibrateLogCallback quaririaLogCallback ) {
        // Registers the calibration log callback and returns its result code.
        return SettingDelegate.getIns().setCalibrateLogCallback( quaririaLogCallback );
    }

    /**
     * 设置BLE握手协议
     *
     * @param isEnableHandshakeProtocol BLE是否使用握手协议
     */
    public static synchronized void enableHandshakeProtocol( boolean isEnableHandshakeProtocol ) {
        // Sets the global handshake switch used by BLE.
        QuaririaSdkConfig.setEnableHandshakeProtocol( isEnableHandshakeProtocol );
    }

    /**
     * 设置握手协议超时时间
     *
     * @param handshakeProtocolTimeOut 握手协议超时时间
     */
    public static synchronized void setHandshakeProtocolTimeOut( int handshakeProtocolTimeOut ) {
        // The timeout is stored globally without validation at this level.
        QuaririaSdkConfig.setHandshakeProtocolTimeOut( handshakeProtocolTimeOut );
    }

    /**
     * 设置GATT版本
     *
     * @param gattVersion GATT版本号
     */
    public static synchronized int setGattVersion( int gattVersion ) {
        // Returns the result code of setting the GATT version.
        return QuaririaSdkConfig.setGattVersion( gattVersion );
    }

    /**
     * 开启校准sdk 调试模式
     *
     * @param vin      车辆vin
     * @param enable   开启关闭开关
     * @param listener 回调
     */
    public static synchronized void enableCalibrateDebug( final String vin, boolean enable, QuaririaCallback listener ) {
        // Turns calibration debug mode on or off for the given vin. The result arrives on the
        // listener.
        BleInnerCustomCiphertextBusiness.getInstance().enableCalibrateDebug( vin, enable, listener );
    }

}
