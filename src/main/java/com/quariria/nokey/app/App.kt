/*
 * Serves as the application object. At process start it sets up crash handling, push, logging and
 * SDK startup. It also holds process-wide vehicle, connection and Bluetooth state as LiveData and
 * concurrent maps, which other code reads through instance(). The companion persists small user
 * and vehicle settings in XConfig and XCache behind one shared class lock, and several keys are
 * suffixed with the current selectSn so they follow the selected vehicle. onCreate must run before
 * instance() is usable, and clearAllLoginData undoes a login by clearing the stores, logging out,
 * closing MQTT and resetting most in-memory fields.
 */
package com.quariria.nokey.app

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.quariria.jsbridge.diting.DiTing
import com.quariria.jsbridge.mqtt.MqttApi
import com.quariria.nokeeu.key.xplan.XKeyApi
import com.quariria.nokey.architecture.base.BaseApplication
import com.quariria.nokey.architecture.ble.HidBle
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.architecture.utils.CustomSingleLiveData
import com.quariria.nokey.architecture.utils.XCache
import com.quariria.nokey.architecture.utils.XConfig
import com.quariria.nokey.common.Constant
import com.quariria.nokey.common.InitStep
import com.quariria.nokey.data.UserInfo
import com.quariria.nokey.network.entity.UserProfileBean
import com.quariria.nokey.network.entity.VehicleLocationBean
import com.quariria.nokey.push.PushHelper
import com.quariria.nokey.ui.global.VehicleEventListener
import com.quariria.nokey.ui.global.event.condition.ConditionEvent
import com.quariria.nokey.ui.v2.control.bean.ConnectResultNoticeData
import com.quariria.nokey.ui.v2.control.bean.ConnectedCapability
import com.quariria.nokey.ui.v2.control.bean.UnityOnLineState
import com.quariria.nokey.ui.vehicle.XPacemaker
import com.quariria.nokey.utils.Global
import com.quariria.nokey.utils.LogExtend
import com.quariria.nokey.utils.XKeyApiExtend
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.properties.Delegates

/**
 * description : app基础类
 */
class App : BaseApplication() {
    /**
     * SDK初始化状态
     */
    val appPrepareState: MutableLiveData<InitStep> = MutableLiveData(InitStep.stateless())


    /**
     * 网络连接状态变化
     */
    val networkState = CustomMutableLiveData<Boolean>()

    /**
     * MQTT api接口连接状态
     */
    val mqttApiConnectState: CustomMutableLiveData<Boolean> = CustomMutableLiveData(false)

    /**
     * 信号数据
     */
    val signalMap = ConcurrentHashMap<Long, String>()

    /**
     * 信号数据
     */
    val signalData: CustomMutableLiveData<Boolean> = CustomMutableLiveData()


    /**
     * 车辆配对状态变化
     */
    val vehicleBindState = ConcurrentHashMap<String, Boolean>()

    /**
     * Marks one vehicle as unbound. The flag lives only in memory and is dropped when
     * clearAllLoginData clears the map.
     */
    fun updateVehicleBindStateToUnbind(sn: String) {
        this.vehicleBindState.put(sn, false)
    }

    /**
     * An SN with no entry counts as bound. If the map holds only "A" to false, then
     * getVehicleBindState("A") gives false and getVehicleBindState("B") gives true, so a vehicle
     * reads as unbound only after updateVehicleBindStateToUnbind.
     */
    fun getVehicleBindState(sn: String): Boolean {
        return if (this.vehicleBindState.containsKey(sn)) {
            // ConcurrentHashMap holds no null values, so the fallback to true only matters if the
            // entry is removed between containsKey and get.
            this.vehicleBindState.get(sn) ?: true
        } else {
            true
        }
    }

    /**
     * 车辆移动状态变化
     */
    val vehicleMoveState = CustomMutableLiveData<String>()


    /**
     * Kept only in memory, and clearAllLoginData does not reset it.
     */
    var preSelectedSn:String?=null

    /**
     * 是否已经确认有车
     */
    val hasVehicleData: CustomSingleLiveData<Boolean> = CustomSingleLiveData()

    /**
     * An unset value reads as false, so this stays false until hasVehicleData is set.
     */
    fun hasVehicle(): Boolean {
       return hasVehicleData.value ?: false
    }


    /**
     * 是否进行过SDK初始化
     */
    val initStart: CustomMutableLiveData<Boolean> = CustomMutableLiveData()

    /**
     * 是否软件到过后台
     */
    val hasGoBackgroundData: CustomMutableLiveData<Boolean> = CustomMutableLiveData()

    /**
     * Uses the same null-to-false reading as hasVehicle; initApp and clearAllLoginData both set
     * the backing flag back to false.
     */
    fun hasGoBackground(): Boolean {
        return hasGoBackgroundData.value ?: false
    }

    /**
     * 设备推送token数据
     */
    val pushDeviceTokenData: CustomMutableLiveData<String> = CustomMutableLiveData()

    /**
     * clearAllLoginData calls finish() on this instance and keeps the same object afterwards.
     */
    var xPacemaker = XPacemaker()


    /**
     * 最后一次车辆状态
     */
    val lastConditionEventMap = ConcurrentHashMap<String, ConditionEvent>()

    /**
     * 最后一次车辆自动状态
     */
    val lastAutoConditionEventMap = ConcurrentHashMap<String, ConditionEvent>()

    /**
     * Cleared together with lastConditionEventMap and lastAutoConditionEventMap when the user logs
     * out.
     */
    val lastInitiativeConditionEventMap = ConcurrentHashMap<String, ConditionEvent>()

    /**
     * 所有的监听列表
     */
    val observerList = CopyOnWriteArrayList<VehicleEventListener>()


    /**
     * mqtt连接状态
     */
    fun isMqttConnected(): Boolean {
        return mqttApiConnectState.value ?: false
    }

    /**
     * 电子钥匙可用状态
     */
    val bleOnlineState = CustomMutableLiveData(UnityOnLineState.stateless())

    /**
     * 远程控制在线状态
     */
    val remoteOnlineState = CustomMutableLiveData(UnityOnLineState.stateless())

    /**
     * 蓝牙开关状态
     */
    val bleEnableState: CustomMutableLiveData<Boolean> = CustomMutableLiveData()
    /**
     * Held as a single object for the whole process, and clearAllLoginData does not reset it.
     */
    val noticeBoardState = ConnectResultNoticeData()

    /**
     * An unset switch state, including the null written by clearAllLoginData, reads as Bluetooth
     * off.
     */
    fun bleIsOpen(): Boolean {
        return bleEnableState.value ?: false
    }

    /**
     * 当前连接的对象
     */
    val hidBleState = CustomMutableLiveData<HidBle?>(null)

    /**
     * 当前连接的接口
     */
    val connectedCapability = CustomMutableLiveData(ConnectedCapability.NULL)



    /**
     * 初始化业务
     */
    override fun onCreate() {
        // Night mode is fixed to light before super.onCreate, so the setting is already in place
        // when base-class setup runs.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)// 设置白天
        super.onCreate()
        // instance must be assigned before initApp and before anything calls instance(), whose
        // notNull delegate throws until this line runs.
        instance = this
        if (!Constant.URL.isPROD()) {
            // The crash handler is installed only when Constant.URL.isPROD() returns false.
            CrashHandler.instance.init(this)
        }
        PushHelper.preInit()
        // Business init runs only when isMainThread() is true. Otherwise setup stops after the
        // instance, crash handler and push pre-init.
        if (this.isMainThread()) {
            //初始化
            initApp()
        }
    }

    /**
     * 初始化业务
     */
    private fun initApp() {
        startLifeTrack()
        UserInfo.init()//初始化UserInfo
        LiveEventBus.config().enableLogger(false)
        // Both persisted flags are cleared on every start. logHasInit is set true again only after
        // the logged-in setup below completes, so a true left from an earlier run does not survive
        // when no valid user exists.
        logHasInit = false
        otaDialogHasShow = false
        initStart.setValueData(false)
        hasGoBackgroundData.setValueData(false)
        // 用户数据的初始化
        if (UserInfo.isValid()) {
            ymPush()
            startPrepareSDK()
            KLog.init(this, false)
            LogExtend.initALog()
            initBugly()
            // DiTing receives the user id, the device id or an empty string, and the current
            // selectSn. The first callback passes selectSn again through setSNStr, reading its
            // value at callback time, and the second writes messages to KLog under appCounter.
            DiTing.INSTANCE.config(
                UserInfo.userId,
                Global.getAppDeviceId() ?: "",
                selectSn,
                "YOUR_DITING_APP_KEY",
                {
                    DiTing.INSTANCE.setSNStr(selectSn)
                }
            ) {
                KLog.i("appCounter", it)
            }
            logHasInit = true
        }
        initRefreshLayout()
    }


    companion object {

        const val TAG = "PatonApp"

        var APP_ON_FOREGROUND = true

        /**
         * Reading this before onCreate assigns it throws IllegalStateException, because of the
         * notNull delegate.
         */
        private var instance: App by Delegates.notNull()

        fun instance(): App {
            return instance
        }


        /**
         * 用户清除数据
         */
        fun clearAllLoginData() {
            // Persisted user data, caches and the key session are cleared first, and the in-memory
            // state is reset afterwards.
            logHasInit = false
            LogExtend.clearUserInfo()
            UserInfo.clear()
            XCache.clear()
            XKeyApi.logout(null)
            MqttApi.INSTANCE.apply {
                // onDestroy is called only when the MQTT client reports a connection.
                if (isConnected()) {
                    onDestroy()
                }
            }

            instance()?.apply {

                vehicleBindState.clear()
                vehicleMoveState.setValueData("")
                lastConditionEventMap.clear()
                lastAutoConditionEventMap.clear()
                lastInitiativeConditionEventMap.clear()
                observerList.clear()



                initStart.setValueData(false)

                hasVehicleData.setValueData(false)
                hasGoBackgroundData.setValueData(false)
                // The prepare state moves to InitStep.needReInitSdk(), not back to the stateless()
                // value that appPrepareState starts with.
                setAppPrepareState(InitStep.needReInitSdk())
                xPacemaker.finish()
                signalData.setValueData(false)
                signalMap.clear()
                mqttApiConnectState.setValueData(false)
                bleOnlineState.setValueData(UnityOnLineState.stateless())
                remoteOnlineState.setValueData(UnityOnLineState.stateless())
                // The Bluetooth switch state goes back to null, which bleIsOpen reads as off.
                bleEnableState.setValueData(null)
                hidBleState.setValueData(null)
                connectedCapability.setValueData(ConnectedCapability.NULL)
                pushDeviceTokenData.setValueData("")
                // Bonded BLE entries are cleared last, with this App passed as the argument.
                XKeyApiExtend.clearAllBleBonded(this)
            }
        }

        /**
         * 手机推送的ID
         */
        var appPushToken: String
            get() {
                // Every companion accessor locks App::class.java, so reads and writes of these
                // keys are serialized against each other. The monitor is reentrant, so the keyed
                // accessors can read selectSn while already holding it.
                synchronized(App::class.java) {
                    return XConfig.getString("push_ali_token")
                }
            }
            set(token) {
                synchronized(App::class.java) {
                    XConfig.saveValue(
                        "push_ali_token",
                        token
                    )
                }
            }

        /**
         * Stored in XConfig and defaults to 0 when no time has been saved.
         */
        var notificationLastShowTime: Long
            get() {
                synchronized(App::class.java) {
                    return XConfig.getLong("notificationLastShowTime", 0)
                }
            }
            set(value) {
                synchronized(App::class.java) {
                    XConfig.saveValue(
                        "notificationLastShowTime",
                        value
                    )
                }
            }

        /**
         * The key includes the current selectSn, so each vehicle has its own flag and changing
         * selectSn switches which flag is read. The default is false.
         */
        var updateCurrentVehicle: Boolean
            get() {
                synchronized(App::class.java) {
                    return XCache.getBoolean("key_update_current_vehicle_$selectSn", false)
                }
            }
            set(force) {
                synchronized(App::class.java) {
                    XCache.saveValue("key_update_current_vehicle_$selectSn", force)
                }
            }

        /**
         * 页面提示用户显示标志
         */
        var mapHint: Boolean
            get() {
                synchronized(App::class.java) {
                    return XCache.getBoolean("key_map_hint_value", false)
                }
            }
            set(force) {
                synchronized(App::class.java) {
                    XCache.saveValue("key_map_hint_value", force)
                }
            }

        /**
         * 页面提示用户显示标志
         */
        var showCustomHintPage: Boolean
            get() {
                synchronized(App::class.java) {
                    return XCache.getBoolean("show_custom_hint_page", false)
                }
            }
            set(force) {
                synchronized(App::class.java) {
                    XCache.saveValue("show_custom_hint_page", force)
                }
            }

        /**
         * 页面提示用户显示标志
         */
        var showPrivacyProtectionDialog: Boolean
            get() {
                synchronized(App::class.java) {
                    return XCache.getBoolean("show_privacy_protection_dialog", false)
                }
            }
            set(force) {
                synchronized(App::class.java) {
                    XCache.saveValue("show_privacy_protection_dialog", force)
                }
            }


        /**
         * Persisted in XConfig, while most flags here go to XCache, the store that
         * clearAllLoginData calls clear() on.
         */
        var logHasInit: Boolean
            get() {
                synchronized(App::class.java) {
                    return XConfig.getBoolean("log_has_init", false)
                }
            }
            set(data) {
                synchronized(App::class.java) {
                    XConfig.saveValue("log_has_init", data)
                }
            }

        /**
         * 默认车辆SN
         */
        var selectSn: String?
            get() {
                synchronized(App::class.java) {
                    return XCache.getString("default_vehicle_sn")
                }
            }
            set(sn) {
                // A null SN is saved as an empty string.
                synchronized(App::class.java) {
                    XCache.saveValue(
                        "default_vehicle_sn",
                        sn ?: ""
                    )
                }
            }


        /**
         * 用户资料信息
         */
        var userProfile: UserProfileBean?
            get() {
                // Missing or empty JSON yields null. Otherwise Gson builds a new profile object on
                // every read.
                synchronized(App::class.java) {
                    val data = XCache.getString("user_profile_info")
                    if (data.isNullOrEmpty()) {
                        return null
                    }
                    return Gson().fromJson(data, UserProfileBean::class.java)
                }
            }
            set(data) {
                synchronized(App::class.java) {
                    // Assigning null writes nothing and leaves the stored profile as it was.
                    data?.apply {
                        XCache.saveValue(
                            "user_profile_info",
                            Gson().toJson(data)
                        )
                    }
                }
            }


        /**
         * 用户OTA提示数据
         */
        var otaDialogHasShow: Boolean
            get() {
                synchronized(App::class.java) {
                    // initApp resets this to false on each start.
                    return XCache.getBoolean("ota_update_dialog_show", false)
                }
            }
            set(value) {
                synchronized(App::class.java) {
                    XCache.saveValue("ota_update_dialog_show", value)
                }
            }


        /**
         * 地理位置信息
         */
        var vehicleLocation: VehicleLocationBean?
            get() {
                synchronized(App::class.java) {
                    // The key includes selectSn, as in updateCurrentVehicle, so each vehicle keeps
                    // its own location JSON. Null assignments are skipped, as in userProfile.
                    val data = XCache.getString("key_location_setting_value_$selectSn")
                    if (data.isNullOrEmpty()) {
                        return null
                    }
                    return Gson().fromJson(data, VehicleLocationBean::class.java)
                }
            }
            set(data) {
                synchronized(App::class.java) {
                    data?.apply {
                        XCache.saveValue(
                            "key_location_setting_value_$selectSn",
                            Gson().toJson(data)
                        )
                    }
                }
            }


        /**
         * 定位设置
         */
        var locationSetting: Boolean
            get() {
                synchronized(App::class.java) {
                    // Defaults to true for a vehicle that has no saved choice.
                    return XConfig.getBoolean("key_location_setting_value_$selectSn", true)
                }
            }
            set(data) {
                synchronized(App::class.java) {
                    XConfig.saveValue(
                        "key_location_setting_value_$selectSn",
                        data
                    )
                }
            }
    }

}
