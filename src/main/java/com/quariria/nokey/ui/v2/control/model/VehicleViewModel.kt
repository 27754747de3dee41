/*
 * Keeps the state of the selected vehicle and turns repository data, vehicle events and user
 * actions into LiveData values and numbered Message posts for the page. onVehicleUpdate is the
 * central path: it binds the vehicle into shared singletons, maps key status to a page state, then
 * starts the remote, BLE, location, OTA and range checks. Events for the selected sn come in
 * through vehicleEventListener and run on the UI thread. Commands go over BLE when SuperVehicle
 * reports BLE capability and over the remote path otherwise; the engine-then-air-conditioner chain
 * is coordinated through engineDependCommand, the main-looper handler and delayed coroutines.
 */
package com.quariria.nokey.ui.v2.control.model

import android.os.Handler
import com.quariria.nokey.utils.InjectorUtil
import android.os.Looper
import android.util.Base64
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.dkey.patonkey.R
import com.quariria.jsbridge.XKeyApiWrapper.BleKey
import com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigMapBean
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommandResponse
import com.quariria.nokeeu.key.xplan.vehicle.VehicleDevice
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.network.ERROR
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.architecture.utils.XCache
import com.quariria.nokey.architecture.utils.XConfig
import com.quariria.nokey.architecture.utils.hexToByteArray
import com.quariria.nokey.architecture.utils.isAutoStatusVersion
import com.quariria.nokey.architecture.utils.isInitiativeStatusVersion
import com.quariria.nokey.architecture.utils.isMainThread
import com.quariria.nokey.architecture.utils.takeHeadTail
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.architecture.utils.toInt
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.diting.CommandConditionDTEvent
import com.quariria.nokey.network.entity.HomeDisplayInfoBean
import com.quariria.nokey.network.entity.QueryActivityProductBean
import com.quariria.nokey.network.entity.VehicleLocationBean
import com.quariria.nokey.network.entity.canUseVehicle
import com.quariria.nokey.network.entity.checkNeedUpdateApp
import com.quariria.nokey.network.entity.getFrozenType
import com.quariria.nokey.network.entity.getTransferType
import com.quariria.nokey.network.entity.response.RangeDataResultBean
import com.quariria.nokey.ui.control.AwayAlert
import com.quariria.nokey.ui.control.BrandConfig
import com.quariria.nokey.ui.control.ac.AirConditioner
import com.quariria.nokey.ui.control.ac.AirConditionerLiveData
import com.quariria.nokey.ui.control.ac.AirConditionerRemoteCommand
import com.quariria.nokey.ui.control.command.CommandEx
import com.quariria.nokey.ui.control.command.CommandKits
import com.quariria.nokey.ui.control.command.DependCommand
import com.quariria.nokey.ui.control.command.UIPartStateLiveData
import com.quariria.nokey.ui.control.command.UIPartStateSet
import com.quariria.nokey.ui.global.VehicleConditionEventSource
import com.quariria.nokey.ui.global.VehicleEventListener
import com.quariria.nokey.ui.global.event.VehicleEvent
import com.quariria.nokey.ui.global.event.command.CommandEvent
import com.quariria.nokey.ui.global.event.command.CommandStage
import com.quariria.nokey.ui.global.event.condition.ConditionEvent
import com.quariria.nokey.ui.global.event.condition.toACPartBean
import com.quariria.nokey.ui.global.event.condition.toACPartTempBean
import com.quariria.nokey.ui.global.event.connect.ConnectEvent
import com.quariria.nokey.ui.global.event.connect.ConnectStage
import com.quariria.nokey.ui.global.media.SoundAlerter
import com.quariria.nokey.ui.info.VehicleCondition
import com.quariria.nokey.ui.info.VehicleConditionEx
import com.quariria.nokey.ui.research.alive.AppSurvivor
import com.quariria.nokey.ui.v2.control.ContentTool
import com.quariria.nokey.ui.v2.control.bean.CarModelData
import com.quariria.nokey.ui.v2.control.bean.UnityOnLineState
import com.quariria.nokey.ui.v2.control.bean.VehicleItemLiveData
import com.quariria.nokey.ui.v2.control.bean.VehiclePageState
import com.quariria.nokey.ui.v2.control.bean.VehiclePageStateData
import com.quariria.nokey.ui.v2.control.util.HomeDisplayConfig
import com.quariria.nokey.ui.vehicle.SuperVehicle
import com.quariria.nokey.ui.vehicle.XPacemaker
import com.quariria.nokey.utils.LogExtend
import com.quariria.nokey.utils.XKeyApiExtend
import com.quariria.nokey.utils.addressFromLatLng
import com.quariria.nokey.utils.isBleConnected
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Locale
import kotlin.math.absoluteValue
import kotlinx.coroutines.delay

class VehicleViewModel : AppViewModel() {

    companion object {
        const val TAG = "VehicleViewPage"

    }

    /**
     * Resolved on first access, so building the view model does not touch InjectorUtil.
     */
    val vehicleRepository by lazy {
        InjectorUtil.getVehicleRepository()
    }

    /**
     * Holds the parsed condition data; handleConditionEvent calls updateCondition on it before any
     * refresh method reads from it.
     */
    val vehicleCondition: VehicleCondition = VehicleCondition()
    val pageStateData: VehiclePageStateData = VehiclePageStateData()
    val nowVehicleData: VehicleItemLiveData = VehicleItemLiveData()
    val vehicleNameData = CustomMutableLiveData<String>()
    val supportRemoteData = CustomMutableLiveData<Boolean>()
    val vehicleLocationData = CustomMutableLiveData<VehicleLocationBean>()
    /**
     * Seeded with an empty bean so that the refresh methods can call updateOilConfig on its
     * current value before any stored display config has been loaded.
     */
    val homeDisplayInfoData: CustomMutableLiveData<HomeDisplayInfoBean> =
        CustomMutableLiveData(HomeDisplayInfoBean())
    /**
     * Starts empty; the refresh methods only query remaining mileage while this is still empty, so
     * the first known mileage after a reset triggers one query.
     */
    val totalMilesData = CustomMutableLiveData("")
    private val carModelData = CarModelData()
    private val showBleIcon = CustomMutableLiveData<Boolean>()
    private val vehicleMovingData = CustomMutableLiveData<Boolean>()
    private val hasRefreshConditionData = CustomMutableLiveData<Boolean>()
    private val isGearPData = CustomMutableLiveData<Boolean>()
    private val localSchemaData = CustomMutableLiveData<Boolean>()
    private val powerIsONData = CustomMutableLiveData<Boolean>()
    private val engineOnData = CustomMutableLiveData<Boolean>()
    /**
     * Five-byte array until loadRangeData posts the decoded base range, which may be null;
     * onAllAbilityLost also sets it to null.
     */
    private val defaultRangeData = MutableLiveData<ByteArray?>(ByteArray(5))
    private val rangeData = CustomMutableLiveData<RangeDataResultBean>()

    val newSalesData: MediatorLiveData<QueryActivityProductBean> = MediatorLiveData()


    /**
     * These maintenance values are written by maintainDisplayCtrl and queryRemainMileage, and
     * resetVehicleCondition restores these defaults when isRefresh is true.
     */
    val showGacMaintain = CustomMutableLiveData<Boolean>(false)
    val gacMaintainIsNormal = CustomMutableLiveData<Boolean>(true)
    val gacMaintainTipIsNormal = CustomMutableLiveData<Boolean>(true)
    val gacMaintainStr = CustomMutableLiveData<String>("--")

    val gacMaintainShowSnackbar = CustomMutableLiveData<Boolean>(false)


    /**
     * Runs on the main looper. Every message first calls airConditionerData.onCallBackTemp. Then
     * what 1 replays the last stored condition event for the selected sn, what 4 sends a remote
     * main-switch command using msg.obj cast to Boolean, and what 5 posts Message(65). Other
     * values do only the callback. Returning true marks each message as handled.
     */
    val handler = Handler(Looper.getMainLooper()) {
        airConditionerData.onCallBackTemp()
        when (it.what) {
            1 -> handleConditionEvent(VehicleConditionEventSource.INSTANCE.getLastEvent(selectVehicleSn))
            4 -> setAirSwitchRemote(selectVehicleSn, true, it.obj as Boolean)
            5 -> sendMessage(Message(65))
        }
        true
    }

    /**
     * Declared after handler, so it receives an already built handler; the handler lambda reads
     * this property only when a message is dispatched.
     */
    var airConditionerData: AirConditionerLiveData = AirConditionerLiveData(handler)
    /**
     * Replaced by sendEngineStartDependCommand and matched against later command responses in
     * checkDependCommand.
     */
    private var engineDependCommand = DependCommand()
    /**
     * Counts the one-second waits taken by loadLocalVehicle; this class never resets it.
     */
    var retryCount = 0
    /**
     * onBleEnableStateChanged reads and clears it to choose a 3000 ms delay instead of 0;
     * onBleNotEnable also clears it.
     */
    var enableBleFromApp = false

    val ota4GData = MediatorLiveData<Ble4GFirmwareUpdateBean>()

    /**
     * Events for any sn other than the selected one are dropped. Matched events are dispatched by
     * type on the UI thread. handleEvent returns false in every branch, whether or not the event
     * matched.
     */
    val vehicleEventListener: VehicleEventListener = object : VehicleEventListener {
        override fun handleEvent(event: VehicleEvent): Boolean {
            if (event.sn != selectVehicleSn) {
                return false
            }
            runOnUI {
                when (event) {
                    is ConditionEvent -> handleConditionEvent(event)
                    is CommandEvent -> handleCommandEvent(event, true)
                    is ConnectEvent -> handleConnectEvent(event)
                }
            }
            return false
        }

        override fun getReceivePageKey(): String = "vehicle"
    }


    /**
     * Hex form of defaultRangeData, or null after a range query without a base range or after
     * onAllAbilityLost.
     */
    fun getHeightGradeFrom(): String? {
        return defaultRangeData.value?.toHexString()
    }

    /**
     * Read through nowVehicleData on every access, so it follows a vehicle change without any
     * caching here.
     */
    val selectVehicleSn: String
        get() = nowVehicleData.sn

    val selectVehicleMacAddress: String
        get() = nowVehicleData.macAddress

    private fun getSelectVehicleRoleId(): String {
        return nowVehicleData.roleId
    }

    /**
     * 检测车辆蓝牙在线状态
     */
    private suspend fun checkBleOnlineState(vehicleItem: VehicleDetailBean) {
        // Three outcomes: the key_force_ble_disable flag forces offline; with a key it connects or
        // marks online; without a key it downloads a trust key first.
        KLog.e(TAG, "checkBleOnlineState")
        val nowSn = vehicleItem.sn
        if (XConfig.getBoolean("key_force_ble_disable", false)) {
            SuperVehicle.INSTANCE.setBleOnlineState(nowSn, UnityOnLineState.offline())
            return
        }

        // With a key, the vehicle is bound to AppSurvivor before connecting. An unconnected
        // vehicle is set to preparing only if BLE is not already online, so an online state is not
        // downgraded, and then Message(52) is posted.
        if (BleKey.hasKey(nowSn, vehicleItem.keyId)) {

            KLog.d(TAG, "has key to connect")
            AppSurvivor.INSTANCE.bindVehicle(vehicleItem)
            if (!nowSn.isBleConnected()) {
                if (!SuperVehicle.INSTANCE.isBleOnline()) {
                    SuperVehicle.INSTANCE.setBleOnlineState(nowSn, UnityOnLineState.preparing())
                }
                sendMessage(Message(52))
            } else {
                KLog.d(TAG, "ble isConnected")
                SuperVehicle.INSTANCE.setBleOnlineState(nowSn, UnityOnLineState.online())
                // Already connected: the last stored condition event is replayed so the page fills
                // at once, then a fresh condition is requested; a failure of that request is only
                // logged.
                VehicleConditionEventSource.INSTANCE.notifyLastEvent(nowSn)
                try {
                    XKeyApiExtend.applyVehicleCondition(nowSn)
                } catch (ex: Exception) {
                    KLog.e(TAG, " error   XKeyApiExtend.applyVehicleCondition(nowSn)  $nowSn")
                }
            }
        } else {
            KLog.d(TAG, "no key to connect")
            // Without a key, preparing is shown first, unless BLE is already online, so the UI
            // waits during the download below.
            if (!SuperVehicle.INSTANCE.isBleOnline()) {
                SuperVehicle.INSTANCE.setBleOnlineState(nowSn, UnityOnLineState.preparing())
            }
            // A vehicle that canUseVehicle rejects goes straight to offline, and no download is
            // attempted.
            if (!vehicleItem.canUseVehicle()) {
                SuperVehicle.INSTANCE.setBleOnlineState(nowSn, UnityOnLineState.offline())
                KLog.e(TAG, "download key error ~")
                return
            }
            // This call is not wrapped in try, so an exception reaches the caller's coroutine. A
            // true result posts Message(53) and a false result sets offline.
            val result = vehicleRepository.downloadVehicleTrustKey(nowSn)
            if (result) {
                sendMessage(Message(53))
            } else {
                SuperVehicle.INSTANCE.setBleOnlineState(nowSn, UnityOnLineState.offline())
                KLog.e(TAG, "download key error ~")
            }
        }
    }

    /**
     * Null events are ignored; handler what 1 can pass one when no event is stored. The condition
     * is stored first. Then the version check on the raw bytes picks the refresh: auto-status data
     * refreshes only display, temperature and mileage; initiative-status data refreshes only
     * driving state and AC; anything else runs the full refresh.
     */
    fun handleConditionEvent(event: ConditionEvent?) {
        event ?: return
        val data = event.data
        KLog.d(TAG, "home refresh vehicle condition :${data.toHexString()}")
        vehicleCondition.updateCondition(data)
        if (data.isAutoStatusVersion()) {
            refreshAutoCondition()
        } else if (data.isInitiativeStatusVersion()) {
            refreshInitiativeCondition()
        } else {
            refreshAllCondition()
        }
    }

    /**
     * vehicleEventListener calls this with isBle true. The flags are nullable and are compared
     * with == true or == false, so a null isStartEngine counts as neither: it does not trigger the
     * depend check and it also skips restButton.
     */
    fun handleCommandEvent(
        event: CommandEvent,
        isBle: Boolean? = false,
        isStartEngine: Boolean? = false,
        isStartMainAir: Boolean? = false
    ) {
        val data = event.response
        KLog.e(TAG, "handleCommandEvent data.commandTag = ${data.commandTag.toInt()} event.stage = ${event.stage}")
        val commandTag = data.commandTag.toInt()
        // Only BLE responses are traced, with the command value in hex and the stage code.
        if (isBle == true) {
            DiTing.INSTANCE.traceEvent(
                3021,
                mutableListOf(data.commandValue.toHexString(), event.stage.code)
            )
        }
        setLoadingView(8)
        CommandEx.updateStateByResponse(data.commandTag, event.stage)
        // A tag 8 response, or any engine-start response, goes through the depend check, which may
        // chain the air-conditioner command.
        if (commandTag == 8 || isStartEngine == true) {
            checkDependCommand(event, isStartEngine)
        }
        // See checkStartMainAir; with default flags this is true only for a BLE tag 5 response.
        if (checkStartMainAir(data, isBle, isStartMainAir)) {
            airConditionerData.onMainSwitchCommandResult()
        }
        // restButton is skipped for tag 8 and for engine-start responses, so the AC button is not
        // reset while the engine chain is still running.
        when (event.stage) {
            CommandStage.SEND_FAILURE -> {
                showErrorResult(event.result.message)
                if (commandTag != 8 && isStartEngine == false) {
                    airConditionerData.restButton()
                }
            }
            CommandStage.EXECUTE_SUCCESS -> {
                if (commandTag != 8 && isStartEngine == false) {
                    airConditionerData.restButton()
                }
            }
            CommandStage.EXECUTE_FAILURE -> {
                // Tags 5 and 8 play no warning sound and post Message(65). Other tags play the
                // warning unless the reason is 227. For example, tag 3 with reason 227 plays no
                // sound and shows the key-pair string instead of the result message.
                if (commandTag != 5 && commandTag != 8) {
                    if (data.reason != 227) {
                        SoundAlerter.instance.init().playWarning()
                    }
                } else {
                    sendMessage(Message(65))
                }
                showErrorResult(if (data.reason == 227) {
                    getString(R.string.send_command_without_key_pair)
                } else {
                    event.result.message
                })
                if (commandTag != 8 && isStartEngine == false) {
                    airConditionerData.restButton()
                }
            }
            else -> {

            }
        }
    }

    /**
     * Polls the repository once a second until a vehicle is found or retryCount is above 5.
     * Starting at 0, a repository that stays empty is asked seven times over six seconds, and then
     * onVehicleUpdate(null) sets NO_VEHICLE. Each retry adds one level of recursion.
     */
    internal suspend fun loadLocalVehicle() {
        val vehicleItem: VehicleDetailBean? = vehicleRepository.getUseVehicle()
        if (vehicleItem != null || retryCount > 5) {
            onVehicleUpdate(vehicleItem)
            return
        }
        delay(1000L)
        retryCount++
        KLog.d(TAG, "loadLocalVehicle  retry ")
        loadLocalVehicle()
    }

    private fun loadRangeData(sn: String?) {
        // Only for a non-empty sn and a valid owner. Being offline is checked inside the coroutine
        // and ends it quietly.
        if (sn.isNullOrEmpty() || !nowVehicleData.isValidVehicleOwner()) {
            return
        }
        launchSingle {
            if (!NetworkUtils.isConnected()) return@launchSingle
            val data = vehicleRepository.rangeQuery(sn)
            rangeData.setValueData(data)
            DiTing.INSTANCE.traceEvent(
                3020,
                mutableListOf(data?.baseRangeData ?: "", data?.userRangeData ?: "")
            )
            // A missing base range posts null, which clears the earlier value.
            val defaultRange = data?.baseRangeData?.hexToByteArray()
            defaultRangeData.postValue(defaultRange)
            // Called after rangeData is set, so the sync uses the range just fetched.
            checkRange()
        }
    }

    /**
     * The label stays empty unless SuperVehicle is not disconnected, a condition event is stored
     * and a refresh has happened since the last reset. Then local mode wins; P gear gives one of
     * two parked labels depending on power; any other gear gives the driving label. The result is
     * written to the app-wide vehicleMoveState.
     */
    private fun checkMovingState() {
        var state = ""
        if (!SuperVehicle.INSTANCE.isDisConnected()
            && VehicleConditionEventSource.INSTANCE.hasConditionEvent(selectVehicleSn) && isRefreshCondition()
        ) {
            state = if (isLocalSchemaMode()) {
                "本地模式"
            } else {
                if (isGearP()) {
                    if (powerIsOn()) "停车中" else "已驻车"
                } else {
                    "行驶中"
                }
            }
        }
        KLog.d(TAG, "vehicleMovingSate=== $state")
        App.instance().vehicleMoveState.setValueData(state)
    }

    /**
     * This getter and the ones below treat an unset LiveData as false.
     */
    private fun isGearP(): Boolean {
        return isGearPData.value ?: false
    }

    private fun powerIsOn(): Boolean {
        return powerIsONData.value ?: false
    }

    private fun isRefreshCondition(): Boolean {
        return hasRefreshConditionData.value ?: false
    }

    fun vehicleIsMoving(): Boolean {
        return vehicleMovingData.value ?: false
    }

    fun isLocalSchemaMode(): Boolean {
        return localSchemaData.value ?: false
    }

    /**
     * Normal means neither in local mode nor moving; checkSupportRemote uses this for the BLE
     * icon.
     */
    fun isVehicleNormal(): Boolean {
        return !isLocalSchemaMode() && !vehicleIsMoving()
    }

    fun isInvalid(): Boolean {
        return vehicleCondition.isInvalid()
    }

    /**
     * Full refresh. The order matters: checkSupportRemote, through checkMovingState, reads
     * powerIsONData, isGearPData and hasRefreshConditionData, which are set just before it.
     */
    private fun refreshAllCondition() {
        vehicleCondition.updateCarModelData(carModelData)
        val localMode = vehicleCondition.isLocalSchema()
        localSchemaData.setValueData(localMode)
        // In local mode the moving flag is forced to false, whatever the condition data says.
        vehicleMovingData.setValueData(if (localMode) false else vehicleCondition.isVehicleMoving())
        vehicleCondition.updateCommandState()
        // updateOilConfig with true changes the current bean in place before updateHomeDisplayInfo
        // builds the one to publish.
        val displayInfo = homeDisplayInfoData.value?.apply { updateOilConfig(nowVehicleData.value, true) }
        val newParamsOfDisplay = vehicleCondition.updateHomeDisplayInfo(displayInfo)
        homeDisplayInfoData.setValueData(newParamsOfDisplay)
        // Stored per role id, so that onVehicleUpdate can restore it through
        // HomeDisplayConfig.getDisplay.
        HomeDisplayConfig.setDisplay(getSelectVehicleRoleId(), newParamsOfDisplay)
        var totalMile = VehicleConditionEx.readTotalMileagePartState(vehicleCondition.conditionList).getIntValue()
        // The "- -" placeholder becomes empty, so it neither triggers a query nor is shown.
        totalMile = if (totalMile == "- -") "" else totalMile
        // The empty check runs before the set below. For example, with totalMilesData "" and a
        // reading of "12345", queryRemainMileage(sn, 12345) runs; a later reading of "12350" does
        // not query again.
        if (totalMile.isNotEmpty() && totalMilesData.value.isNullOrEmpty()){
            queryRemainMileage(nowVehicleData.sn, totalMile.toInt())
        }
        totalMilesData.setValueData(totalMile)
        powerIsONData.setValueData(vehicleCondition.isEngineOn())
        isGearPData.setValueData(vehicleCondition.isGearP())
        engineOnData.setValueData(vehicleCondition.isEngineOnState())
        hasRefreshConditionData.setValueData(true)
        checkSupportRemote()
        val acPartBean = vehicleCondition.toACPartBean(nowVehicleData.value)
        airConditionerData.initACPartBean(acPartBean)
        // Without BLE capability, Message(55) carries the away-alert content with bool false.
        if (!SuperVehicle.INSTANCE.connectedCapability.supportBle()) {
            sendMessage(
                Message(
                    55,
                    AwayAlert.getAwayAlertContent(selectVehicleSn),
                    bool = false
                )
            )
        }
    }

    /**
     * Partial refresh: the same driving and command state as the full refresh, but no car model,
     * display or mileage update. The AC data excludes the inside temperature.
     */
    private fun refreshInitiativeCondition() {
        val localMode = vehicleCondition.isLocalSchema()
        vehicleCondition.updateCommandState()
        localSchemaData.setValueData(localMode)
        vehicleMovingData.setValueData(if (localMode) false else vehicleCondition.isVehicleMoving())
        powerIsONData.setValueData(vehicleCondition.isEngineOn())
        isGearPData.setValueData(vehicleCondition.isGearP())
        engineOnData.setValueData(vehicleCondition.isEngineOnState())
        hasRefreshConditionData.setValueData(true)
        checkSupportRemote()
        val acPartBean = vehicleCondition.toACPartBean(nowVehicleData.value)
        airConditionerData.initACPartWithoutTempInsideBean(acPartBean)
        if (!SuperVehicle.INSTANCE.connectedCapability.supportBle()) {
            sendMessage(
                Message(
                    55,
                    AwayAlert.getAwayAlertContent(selectVehicleSn),
                    bool = false
                )
            )
        }
    }

    /**
     * Partial refresh: display info with oil config false, inside temperature, and mileage read
     * from conditionAutoList. Driving state and checkSupportRemote are left unchanged.
     */
    private fun refreshAutoCondition() {
        val displayInfo = homeDisplayInfoData.value?.apply { updateOilConfig(nowVehicleData.value, false) }
        val newParamsOfDisplay = vehicleCondition.updateHomeDisplayInfo(displayInfo)
        homeDisplayInfoData.setValueData(newParamsOfDisplay)
        HomeDisplayConfig.setDisplay(getSelectVehicleRoleId(), newParamsOfDisplay)
        airConditionerData.initACPartTempInsideBean(vehicleCondition.toACPartTempBean())
        var totalMile = VehicleConditionEx.readTotalMileagePartState(vehicleCondition.conditionAutoList).getIntValue()
        totalMile = if (totalMile == "- -") "" else totalMile
        if (totalMile.isNotEmpty() && totalMilesData.value.isNullOrEmpty()){
            queryRemainMileage(nowVehicleData.sn, totalMile.toInt())
        }
        totalMilesData.setValueData(totalMile)
    }

    /**
     * The network is checked twice. Offline, the refresh is skipped, and the error is shown only
     * when showNetError is set and the second check is still offline.
     */
    internal suspend fun refreshVehicleList(showNetError: Boolean = false) {
        if (NetworkUtils.isConnected()) {
            vehicleRepository.refreshVehicleList()
        }
        if (showNetError && !NetworkUtils.isConnected()) {
            showErrorResult(ERROR.NETWORK_ERROR.value)
        }
    }

    /**
     * Needs an sn, a BLE connection and a range bean. The user range wins over the base range: an
     * empty user range with a base range present writes the base bytes, and if both are empty
     * nothing is sent. Failures are logged, not rethrown.
     */
    private suspend fun syncRangeDataToVehicle(sn: String?, range: RangeDataResultBean?) {
        sn ?: return
        if (!sn.isBleConnected()) return
        range ?: return
        val defaultRange = range.baseRangeData?.hexToByteArray()
        val customRange = range.userRangeData?.hexToByteArray()
        try {
            if (customRange != null && customRange.isNotEmpty()) {
                val result = XKeyApiExtend.updateTotalRangeDataToVehicle(sn, customRange)
                KLog.d("home syncRangeDataToVehicle customRange = ${result.isSuccess}  ${customRange.toHexString()}")
            } else if (defaultRange != null && defaultRange.isNotEmpty()) {
                val result = XKeyApiExtend.updateTotalRangeDataToVehicle(sn, defaultRange)
                KLog.d("home syncRangeDataToVehicle defaultRange = ${result.isSuccess} ${defaultRange.toHexString()}")
            }
        } catch (e: Exception) {
            KLog.e("home syncRangeDataToVehicle exception: ${e.message}")
        }
    }

    /**
     * True when isStartMainAir is true or null, or for a tag 5 response over BLE. For example, a
     * BLE tag 5 event with default flags gives true; a remote tag 5 event with isStartMainAir
     * false gives false.
     */
    private fun checkStartMainAir(
        data: QuaririaVehicleCommandResponse,
        isBle: Boolean? = false,
        isStartMainAir: Boolean? = false
    ): Boolean {
        return isStartMainAir != false || (data.commandTag.toInt() == 5 && isBle == true)
    }

    /**
     * Debounced under its own key for 200 ms. The lock covers only the scheduling; the coroutine
     * body runs after the lock is released. While BLE is connected, the remote state is left
     * unchanged.
     */
    @Synchronized
    private fun checkRemoteOnlineState(vehicleItem: VehicleDetailBean) {
        if (!DebouncingUtils.isValid("checkRemoteOnlineState", 200L)) {
            return
        }
        launchGo({
            if (!vehicleItem.sn.isBleConnected()) {
                // Preparing is set only when remote is not already online, so an online state is
                // not downgraded while the check runs.
                if (!SuperVehicle.INSTANCE.isRemoteOnline()) {
                    SuperVehicle.INSTANCE.setRemoteOnlineState(
                        vehicleItem.sn, UnityOnLineState.preparing()
                    )
                }
                val remoteState = vehicleRepository.checkRemoteVehicleOnlineState(vehicleItem.sn)
                SuperVehicle.INSTANCE.setRemoteOnlineState(
                    vehicleItem.sn, if (remoteState) {
                        UnityOnLineState.online()
                    } else {
                        UnityOnLineState.offline()
                    }
                )
            }
        }, {
            // Any failure in the check marks remote offline.
            SuperVehicle.INSTANCE.setRemoteOnlineState(vehicleItem.sn, UnityOnLineState.offline())
        }, isShowDialog = false)
    }

    /**
     * supportRemoteData needs the vehicle not moving, remote capability and no local mode.
     * checkMovingState then recomputes the app-wide label from the same values.
     */
    fun checkSupportRemote() {
        showBleIcon.setValueData(isVehicleNormal())
        supportRemoteData.setValueData(!vehicleIsMoving() && nowVehicleData.supportRemote() && !isLocalSchemaMode())
        checkMovingState()
    }

    /**
     * Null targets are ignored; otherwise a BLE reconnect is prepared for the target's sn.
     */
    fun onHeartBeat(target: XPacemaker.Target?) {
        KLog.d("VehicleViewPage", "onHeartBeat ${target?.macAddress}")
        target ?: return
        prepareReconnectBle(target.sn)
    }

    fun isNewSalesActivity(): Boolean {
        return newSalesData.value?.isNewSale()?:false
    }

    fun isOatUpdating(): Boolean {
        return ota4GData.value?.isUpdateIng() ?: false
    }

    //(1)true,是OTA必升
    fun isMustUpdate(): Boolean {
        return ota4GData.value?.isMustUpdate() ?: false
    }

    /**
     * The result is stored first, set directly on the main thread and posted otherwise. Then at
     * most one message is sent, in this order: subscribed or in progress gives 89, must update
     * gives 72, App.otaDialogHasShow gives 89, choose-update or failed gives 86, otherwise
     * nothing. A null result reaches only the dialog-flag check.
     */
    fun checkOtaVersion(sn: String?) {
        sn ?: return
        launchSingle {
            val value = vehicleRepository.checkOtaVersion(sn)

            if (isMainThread()) ota4GData.value = value
            else ota4GData.postValue(value)

            if (value?.isSubscribeOrIng() == true) {
                sendMessage(Message(89))
                return@launchSingle
            }
            if (value?.isMustUpdate() == true) {
                sendMessage(Message(72))
                return@launchSingle
            }
            // 需要弹框过程中 避免再跳弹框
            if (App.otaDialogHasShow) {
                sendMessage(Message(89))
                return@launchSingle
            }
            // 可升&升级失败 跳弹框
            if (value?.isChooseUpdate() == true || value?.isSubscribeUpdateFail() == true) {
                sendMessage(Message(86))
            }
        }
    }

    /**
     * A null result leaves newSalesData unchanged; errors are logged without a dialog.
     */
    private fun queryActivityProduct(snStr: String?) {
        if (snStr.isNullOrEmpty()) return
        launchGo({
            val bean = vehicleRepository.queryActivityProduct(snStr)
            bean ?: return@launchGo
            if (isMainThread()){
                newSalesData.setValue(bean)
            }else{
                newSalesData.postValue(bean)
            }
        }, {
            KLog.e(TAG, "queryActivityProduct $it")
        }, isShowDialog = false)
    }

    /**
     * Above 400 both flags are normal; 0 to 400 clears only gacMaintainIsNormal; a negative value
     * clears both. The text shows the absolute value, so -35 gives "35" with both flags false, and
     * 400 gives "400" with only the tip normal.
     */
    private fun queryRemainMileage(sn: String, mileageCount: Int) {
        if (sn.isEmpty() ) return
        launchGo({
            val bean = vehicleRepository.queryRemainMileage(sn, mileageCount)
            bean?.let {
                if (it.remainMileageCount > 400) {
                    gacMaintainIsNormal.setValueData(true)
                    gacMaintainTipIsNormal.setValueData(true)

                } else if (it.remainMileageCount in 0..400) {
                    gacMaintainIsNormal.setValueData(false)
                    gacMaintainTipIsNormal.setValueData(true)
                } else {
                    gacMaintainIsNormal.setValueData(false)
                    gacMaintainTipIsNormal.setValueData(false)
                }
                gacMaintainStr.setValueData(it.remainMileageCount.absoluteValue.toString())
            }
        }, {
            //处理异常
            KLog.e(TAG, "queryRemainMileage $it")
        }, isShowDialog = false)
    }

    /**
     * A null or empty sn loads the default vehicle through getVehicleData; a given sn loads that
     * local record. The third lambda posts Message(50).
     */
    fun updateVehicle(
        sn: String?, needRefresh: Boolean = false, showLoading: Boolean = false
    ) {
        launchGo({
            if (needRefresh) {
                refreshVehicleList()
            }
            val localVehicle = if (sn.isNullOrEmpty()) getVehicleData() else vehicleRepository.getLocalVehicle(sn)
            onVehicleUpdate(localVehicle)
        }, {
            KLog.e(TAG, "updateVehicle  $it")
        }, {
            sendMessage(Message(50))
        }, showLoading)
    }

    private fun getLeaveWarningSwitch(
        sn: String?, configMap: ArrayList<VehicleSettingConfigMapBean>?
    ) {
        // Does nothing without an sn or with an empty config map.
        if (sn.isNullOrEmpty() || configMap.isNullOrEmpty()) return
        launchGo({
            applyLeaveWarningSwitch(sn, configMap)

        }, {
            KLog.e(TAG, "getLeaveWarningSwitch  $it")
        }, isShowDialog = false)
    }

    fun supportAirCondition(): Boolean {
        return nowVehicleData.supportAirCondition()
    }

    fun supportTrunk() = nowVehicleData.supportTrunk()

    /**
     * With no vehicle loaded yet, it schedules itself again every second, with no limit, until one
     * appears. With a vehicle, it connects only when the vehicle is usable and bound in App, at
     * most once per 2000 ms window; otherwise it does nothing.
     */
    fun startConnectBle()  {
        if (nowVehicleData.value == null) {
            KLog.d("startConnectBle  nowVehicleData = null")
            launch {
                delay(1000L)
                startConnectBle()
            }

        } else if (canUseVehicle() && App.instance().getVehicleBindState(nowVehicleData.sn)) {
            if (!DebouncingUtils.isValid("startConnectBle", 2000L)) {
                return
            }
            KLog.d("startConnectBle  nowVehicleData.getValue() ++++++++++++++++++++")
            XKeyApiExtend.connectVehicleExtend(nowVehicleData.value)
        }
    }

    /**
     * Everything up to the HomeDisplayConfig step runs before any gate, so a blocked vehicle still
     * gets its name, commands, AC data, condition binding and display config. The gates are app
     * update needed, frozen, and canUseVehicle. Each one calls onAllAbilityLost and returns.
     */
    internal suspend fun onVehicleUpdate(vehicleItem: VehicleDetailBean?) {
        KLog.d(TAG, "onVehicleUpdate ${vehicleItem?.sn.takeHeadTail()}")
        if (vehicleItem == null) {
            pageStateData.setState(VehiclePageState.NO_VEHICLE)
            onAllAbilityLost()
            return
        }
        nowVehicleData.value = vehicleItem
        vehicleNameData.setValueData(vehicleItem.vehicleName)
        CommandKits.INSTANCE.init(vehicleItem)
        airConditionerData.initWithVehicle(vehicleItem)
        vehicleCondition.bindVehicle(vehicleItem)
        CommandConditionDTEvent.initVehicleCondition(vehicleCondition)
        val sn = vehicleItem.sn
        BrandConfig.setConfig(sn, vehicleItem.vehicleStudy?.type ?: 0)
        maintainDisplayCtrl(vehicleItem)
        homeDisplayInfoData.setValueData(
            HomeDisplayConfig.getDisplay(getSelectVehicleRoleId()).initFromVehicleConfig(
                nowVehicleData.value
            )
        )
        if (vehicleItem.checkNeedUpdateApp()) {
            pageStateData.setState(VehiclePageState.NEED_UPDATE_APP)
            onAllAbilityLost()
            return
        }
        if (vehicleItem.isFrozen) {
            pageStateData.setState(vehicleItem.getFrozenType())
            onAllAbilityLost()
            return
        }

        // Only a vehicle past the update and frozen gates is saved as the default sn and reset in
        // SuperVehicle.
        XCache.saveValue("default_vehicle_sn", sn)
        LogExtend.updateALog(sn)
        SuperVehicle.INSTANCE.reset(sn)
        // Key status values not listed here, such as 3, leave the page state unchanged.
        when (vehicleItem.keyStatus) {
            1 -> {
                pageStateData.setState(VehiclePageState.NORMAL)
            }
            2 -> {
                pageStateData.setState(VehiclePageState.TO_VALID)
            }
            4 -> {
                pageStateData.setState(VehiclePageState.OVERDUE)
            }
            5 -> {
                pageStateData.setState(VehiclePageState.REVOKED)
            }
            6 -> {
                pageStateData.setState(VehiclePageState.REVOKE_ING)
            }
            12 -> {
                pageStateData.setState(vehicleItem.getTransferType())
            }
            else -> {
            }
        }
        sendMessage(Message(51))
        DiTing.INSTANCE.traceEvent(
            3019, mutableListOf(
                sn,
                vehicleItem.macAddress,
                vehicleItem.vehicleModelName,
                vehicleItem.keyStatus,
                vehicleItem.isOwner,
                vehicleItem.hardwareType
            )
        )
        // Checked after the page state is set, so a vehicle stopped here still shows its
        // key-status state.
        if (!vehicleItem.canUseVehicle()) {
            onAllAbilityLost()
            return
        }
        sendMessage(Message(85))
        getLeaveWarningSwitch(vehicleItem.sn, vehicleItem.configMap)
        queryActivityProduct(vehicleItem.sn)
        getVehicleLocation(vehicleItem.sn, vehicleItem)
        if (vehicleItem.supportRemote()) {
            checkRemoteOnlineState(vehicleItem)
        } else {
            SuperVehicle.INSTANCE.setRemoteOnlineState(vehicleItem.sn, UnityOnLineState.offline())
        }
        // Awaited, so the BLE check, including any key download, finishes before the OTA and range
        // steps; an exception from it ends this method early.
        checkBleOnlineState(vehicleItem)

        if (vehicleItem.supportRemoteAndOwnerCanUse()) {
            checkOtaVersion(selectVehicleSn)

        }
        loadRangeData(vehicleItem.sn)
    }

    /**
     * Owner only. emptyRangeData is true only when baseRangeDataFlag is false and the user range
     * is empty. A null rangeData gives false, because null == false is false, so Message(67) then
     * carries false.
     */
    private suspend fun checkRange() {
        if (!nowVehicleData.isValidVehicleOwner()) return
        syncRangeDataToVehicle(selectVehicleSn, rangeData.value)
        val emptyRangeData =
            rangeData.value?.baseRangeDataFlag == false && rangeData.value?.userRangeData.isNullOrEmpty()
        sendMessage(Message(67, bool = emptyRangeData))
    }

    /**
     * The guards run in order: repeated trunk open, trunk confirmation, then preconditions; any of
     * them ends without sending. The !! throws if the LiveData has no value.
     */
    private fun sendVehicleCommand(
        sn: String, uiPartStateLiveData: UIPartStateLiveData,
        trunkOpenConfirm: Boolean = true
    ) {
        val command = uiPartStateLiveData.generateActionCommand(sn)
        KLog.d(TAG, "sendVehicleCommand ${GsonUtils.toJson(command)}")

        val originUIState = uiPartStateLiveData.value!!
        if (CommandEx.isRepeatOpenTrunk(originUIState, command)) {
            KLog.e(TAG, "repeatOpenTrunk, return")
            return
        }

        // Posts Message(49) and stops; calling prepareVehicleCommand again with trunkOpenConfirm
        // false passes this step.
        if (trunkOpenConfirm && CommandEx.needConfirmTrunkOpen(command)) {
            sendMessage(Message(49))
            return
        }
        val alias = command.actionAlias
        if (alias.isNotEmpty()) {
            val result = vehicleCondition.inspectCommandPrecondition(alias)
            if (result.isNotEmpty()) {
                showErrorResult(ContentTool.buildMultiResultContent(result))
                return
            }
        }
        // The sound plays before the transport is chosen, so it also plays when neither capability
        // is present and nothing is sent.
        SoundAlerter.instance.init().playCommandSound(alias)

        if (CommandEx.isSearchCommand(command)) {
            updateCarModelSearchState()
        }

        // BLE has priority over remote. The remote path uses loading times looked up with
        // "remote".
        if (SuperVehicle.INSTANCE.connectedCapability.supportBle()) {
            uiPartStateLiveData.startSendAction(
                command.getMinLoadingTimeMillis(),
                command.getMaxLoadingTimeMillis()
            )
            KLog.d(TAG, "to quariria command ${GsonUtils.toJson(command.toQuaririaCommand())}")
            BleKey.sendVehicleCommand(command.toQuaririaCommand())
            DiTing.INSTANCE.traceEvent(
                3009,
                GsonUtils.toJson(command.toQuaririaCommand())
            )
        } else if (SuperVehicle.INSTANCE.connectedCapability.supportRemote()) {
            uiPartStateLiveData.startSendAction(
                command.getMinLoadingTimeMillis("remote"),
                command.getMaxLoadingTimeMillis("remote")
            )
            sendRemoteCommand(sn, uiPartStateLiveData)
            // The command is generated again only for this trace call.
            DiTing.INSTANCE.traceEvent(
                3010,
                GsonUtils.toJson(uiPartStateLiveData.generateActionCommand(sn).toRemoteCommand())

            )
        }
    }

    /**
     * Unlike prepareVehicleCommand, this skips the empty-sn and connection checks. An unmatched
     * shortcut returns quietly.
     */
    fun prepareShortcutsCommand(shortcutsCommand: String?) {
        KLog.d(TAG, "prepareShortcutsCommand $shortcutsCommand")
        val liveData = CommandEx.matchShortcutsCommandLiveData(shortcutsCommand) ?: return
        sendVehicleCommand(selectVehicleSn, liveData)
    }

    fun prepareVehicleCommand(uiPartStateLiveData: UIPartStateLiveData, trunkOpenConfirm: Boolean = true) {
        // The checks run in order: vehicle selected, not disconnected, not connecting. Each
        // failure shows its own string and sends nothing.
        val sn = selectVehicleSn
        if (sn.isEmpty()) {
            showErrorResult(getString(R.string.must_select_vehicle))
            return
        }
        if (SuperVehicle.INSTANCE.connectedCapability.isDisconnected()) {
            showErrorResult(getString(R.string.vehicle_off_line))
            return
        }
        if (SuperVehicle.INSTANCE.connectedCapability.isConnecting()) {
            showErrorResult(getString(R.string.vehicle_preparing))
            return
        }
        sendVehicleCommand(sn, uiPartStateLiveData, trunkOpenConfirm)
    }

    internal suspend fun getVehicleData(): VehicleDetailBean? {
        // Online, the selected vehicle is refreshed from the network; offline, the cached vehicle
        // in use is returned.
        return if (NetworkUtils.isConnected()) vehicleRepository.refreshSelectedVehicle()
        else vehicleRepository.getUseVehicle()
    }

    @Synchronized
    fun getVehicleLocation(snStr: String, vehicleItem: VehicleDetailBean? = nowVehicleData.value) {
        vehicleItem ?: return

        if (snStr.isEmpty() || !App.locationSetting || !vehicleItem.supportRemoteAndCanUse()) {
            vehicleLocationData.setValueData(VehicleLocationBean())
            return
        }

        launchGo({
            val result = getLocationDefault(snStr)
            // The bean's own address is used when offline or when there are no coordinates;
            // otherwise the address comes from a lookup of the coordinates, which may give null.
            val address = if (!NetworkUtils.isConnected() || result.withoutLatLng()) {
                result.address
            } else {
                result.getLatLng()?.let { it.addressFromLatLng() }
            }

            val isOwner = nowVehicleData.state.value?.isVehicleOwner ?: false
            val name = nowVehicleData.state.value?.vehicleName ?: ""
            result.updateData(address, isOwner, name)
            vehicleLocationData.setValueData(result)
        }, {
            //处理异常
            KLog.e(it.description)
            // On failure the cached App.vehicleLocation is published instead.
            vehicleLocationData.setValueData(App.vehicleLocation)
        }, isShowDialog = false)
    }

    /**
     * Priority: network result, after converter runs on it, then App.vehicleLocation, then a new
     * empty bean. Missing coordinates and time are traced as 0.
     */
    private suspend fun getLocationDefault(sn: String): VehicleLocationBean {
        val appDef: VehicleLocationBean = VehicleLocationBean()
        val netDef: VehicleLocationBean? = if (NetworkUtils.isConnected())
            vehicleRepository.getVehicleLocation(sn)
        else null
        netDef?.converter()
        val vehicleLocationBean = netDef ?: App.vehicleLocation ?: appDef
        DiTing.INSTANCE.traceEvent(
            3013,
            mutableListOf(
                vehicleLocationBean.latitude ?: 0,
                vehicleLocationBean.longitude ?: 0,
                vehicleLocationBean.updateTime ?: 0L
            )
        )
        return vehicleLocationBean
    }

    /**
     * isRefresh or isDelete clears the vehicle, the condition and the moving label. Only isRefresh
     * also resets the display, AC, mileage, maintenance, sales and OTA values. Both flags false
     * still resets the car model, power, derived flags and commands. reloadVehicleList passes only
     * isDelete.
     */
    fun resetVehicleCondition(isRefresh: Boolean? = false, isDelete: Boolean? = false) {
        if (isRefresh == true || isDelete == true) {
            nowVehicleData.value = null
            vehicleCondition.resetCondition()
            hasRefreshConditionData.setValueData(false)
            App.instance().vehicleMoveState.setValueData("")
        }
        carModelData.reset()
        if (isRefresh == true) {
            newSalesData.postValue(QueryActivityProductBean())
            vehicleMovingData.setValueData(false)
            localSchemaData.setValueData(false)
            isGearPData.setValueData(false)
            homeDisplayInfoData.setValueData(HomeDisplayInfoBean())
            airConditionerData.dataValue.setValueData(AirConditioner())
            totalMilesData.setValueData("")
            showGacMaintain.setValueData(false)
            gacMaintainIsNormal.setValueData(true)
            gacMaintainTipIsNormal.setValueData(true)
            gacMaintainStr.setValueData("--")
            ota4GData.value = Ble4GFirmwareUpdateBean()
        }
        // Power is cleared before checkSupportRemote, so the derived icon, remote flag and label
        // are recomputed from the cleared values.
        powerIsONData.setValueData(false)
        checkSupportRemote()
        CommandEx.disableAllCommand()
    }

    /**
     * Uses selectVehicleSn at call time. In the null branch of onVehicleUpdate, nowVehicleData has
     * not been overwritten, so the earlier vehicle is the one disconnected.
     */
    private fun onAllAbilityLost() {
        SuperVehicle.INSTANCE.depriveAllCapability()
        BleKey.disconnectVehicle(selectVehicleSn)
        App.instance().xPacemaker.finish()
        defaultRangeData.setValue(null)
        rangeData.setValue(null)
        ota4GData.value = Ble4GFirmwareUpdateBean()
        CommandEx.disableAllCommand()
        // Sends message 67 with bool = false so the empty-range prompt is hidden as well.
        hasRefreshConditionData.setValueData(false)  //车辆失去（钥匙）权限，按钮变灰，车辆状态恢复未知
        sendMessage(Message(67, bool = false))
    }

    /**
     * The timeout case passes 2L to startRescue; the other case uses startRescue's default.
     */
    fun waitNextConnect(isTimeOut: Boolean = false) {
        KLog.d(TAG, "waitNextConnect")
        if (isTimeOut) {
            App.instance().xPacemaker.startRescue(nowVehicleData.value, 2L)
        } else {
            App.instance().xPacemaker.startRescue(nowVehicleData.value)
        }
    }

    /**
     * Waits for the delay, then the third lambda posts Message(21). The init_ble_ing dialog is
     * shown only when the delay is positive and showMessage is set.
     */
    private fun onBleEnableToConnect(delayTimeMillis: Long = 3000L, showMessage: Boolean) {
        launchGo({
            delay(delayTimeMillis)
        }, {
        }, {
            sendMessage(Message(21))
        }, delayTimeMillis > 0 && showMessage, getString(R.string.init_ble_ing))
    }

    /**
     * Sets search to 1 for 500 ms, then back to 0.
     */
    private fun updateCarModelSearchState() {
        launchSingle {
            carModelData.setSearch(1)
            delay(500)
            carModelData.setSearch(0)
        }
    }

    /**
     * 手机蓝牙可用情况下前往自动连接
     */
    fun onBleEnableStateChanged(state: Boolean?, showMessage: Boolean = true) {
        // Null is ignored. enableBleFromApp works once: if set, it is cleared and the wait is 3000
        // ms; otherwise the wait is 0 ms. Disabled Bluetooth marks BLE offline.
        state ?: return

        if (state) {
            onBleEnableToConnect(
                if (enableBleFromApp) {
                    enableBleFromApp = false
                    3000L
                } else {
                    0L
                }, showMessage
            )
        } else {
            SuperVehicle.INSTANCE.setBleOnlineState(selectVehicleSn, UnityOnLineState.offline())
        }
    }

    fun onBleNotEnable() {
        enableBleFromApp = false
        // Marks BLE offline with reason -12.
        SuperVehicle.INSTANCE.setBleOnlineState(selectVehicleSn, UnityOnLineState.offline().withReason(-12))
    }

    /**
     * Starts the engine before the AC. A failed precondition shows the error and posts
     * Message(65). Otherwise DependCommand(true, 0, 8, 1, 0) is recorded so a later response can
     * chain the AC command. The engine start then goes over BLE, or remote through
     * setAirSwitchRemote(sn, false).
     */
    private fun sendEngineStartDependCommand(sn: String?, isBle: Boolean) {
        sn ?: return
        val command = UIPartStateSet.engine.generateActionCommand(sn)
        val alias = command.actionAlias
        if (alias.isNotEmpty()) {
            val result = vehicleCondition.inspectCommandPrecondition(alias)
            if (result.isNotEmpty()) {
                showErrorResult(ContentTool.buildMultiResultContent(result))
                sendMessage(Message(65))
                return
            }
        }
        engineDependCommand = DependCommand(true, 0, 8, 1, 0)
        setLoadingView(0, "正在发动车辆...")
        if (isBle) {
            BleKey.sendVehicleCommand(command.toQuaririaCommand(sn))
        } else {
            setAirSwitchRemote(sn, false)
        }
    }

    /**
     * SEND_SUCCESS is ignored. A match with engineDependCommand runs handleDependCommand. Any
     * other stage of an engine-start response, success or failure, schedules a remote
     * main-switch-on 3000 ms later.
     */
    private fun checkDependCommand(event: CommandEvent, isStartEngine: Boolean? = false) {
        if (event.stage == CommandStage.SEND_SUCCESS) return
        if (engineDependCommand.checkDepend(event.response)) {
            handleDependCommand(engineDependCommand)
        }
        if (isStartEngine == true) {
            launchSingle {
                delay(3000)
                setAirSwitchRemote(selectVehicleSn, isEngineOn = true, isOpenAir = true)
            }
        }
    }

    private fun handleDependCommand(command: DependCommand) {
        // Only commandId 0 is handled. The complete lambda sends the BLE main switch on and
        // schedules handler what 5 after 3000 ms, which posts Message(65).
        when (command.commandId) {
            0 -> {//DEPEND_START_AIR_CONDITION
                KLog.d("依赖车控成功，发送开空调指令")
                launchGo({}, complete = {
                    airConditionerData.sendMainSwitchCommand(selectVehicleSn, open = true, isBle = true)
                    handler.sendEmptyMessageDelayed(5, 3000)
                }, isShowDialog = true)
            }
        }
    }

    /**
     * The engine-on case sends the main switch with isOpenAir, flagged isStartMainAir; the other
     * case sends the engine start, flagged isStartEngine. The flag names match
     * handleCommandEvent's parameters.
     */
    private fun setAirSwitchRemote(sn: String, isEngineOn: Boolean, isOpenAir: Boolean = false) {
        if (isEngineOn) {
            val command =
                AirConditionerRemoteCommand.generateMainSwitchRemoteCommand(sn, isOpenAir)
            sendAirRemoteCommand(airConditionerData, command, isStartMainAir = true)
        } else {
            val command = AirConditionerRemoteCommand.sendEngineStartRemoteCommand(sn, true)
            sendAirRemoteCommand(airConditionerData, command, isStartEngine = true)
        }
    }

    private fun maintainDisplayCtrl(vehicleItem: VehicleDetailBean) {
        // The brand code is upper-cased with Locale.ROOT, so a lowercase code also matches. Only
        // owners see the maintenance block. The query runs only when a mileage other than "- -" is
        // already known.
        val vehicleBrandCode = vehicleItem.vehicleBrandCode.uppercase(Locale.ROOT)
        when (vehicleBrandCode) {
            "GAC" -> {
                showGacMaintain.setValueData(vehicleItem.isVehicleOwner)
                val mileage = totalMilesData.value
                if (mileage.isNullOrEmpty() || mileage == "- -") { return }
                queryRemainMileage(vehicleItem.sn, mileage.toInt())
            }
            else -> showGacMaintain.setValueData(false)
        }
    }

    /**
     * If the repository has no new vehicle, the default vehicle is loaded with a loading dialog;
     * otherwise the given sn is loaded without one. The inner and outer complete lambdas each post
     * Message(50).
     */
    fun updateSpecifiedVehicle(sn: String) {
        launchGo({
            val newVehicle = vehicleRepository.getNewVehicle(sn)
            if (newVehicle == null) {
                updateVehicle("", showLoading = true)
                return@launchGo
            }
            updateVehicle(sn, showLoading = false)
        }, {
            KLog.e(TAG, "error $it")
        }, {
            KLog.v(TAG, "insertNewVehicle complete")
            sendMessage(Message(50))
        }, true, "正在加载车辆信息")
    }

    /**
     * With power on, the main switch is toggled; a switch that is not true, including null, is
     * sent as open. With power off, the engine-start chain runs first.
     */
    fun onAirConditionerSwitch() {
        val isBle = SuperVehicle.INSTANCE.connectedCapability.supportBle()
        if (powerIsOn()) {
            airConditionerData.sendMainSwitchCommand(
                selectVehicleSn, airConditionerData.dataValue.value?.switch != true,
                isBle
            )
        } else {
            sendEngineStartDependCommand(selectVehicleSn, isBle)
        }
    }

    /**
     * sn defaults to App.selectSn, read on each call. The list refresh shows the network error,
     * then the condition is reset before the vehicle is loaded again.
     */
    fun reloadVehicleList(isShowDialog: Boolean, isDelete: Boolean? = false, sn: String? = App.selectSn) {
        launchGo({
            refreshVehicleList(true)
            resetVehicleCondition(isDelete = isDelete)
            onVehicleUpdate(vehicleRepository.getLocalVehicle(sn))
        }, {
            showErrorResult(it.errMsg)
        }, { sendMessage(Message(50)) }, isShowDialog)
    }

    fun initLocalVehicle(sn: String?) {
        // Loads the record for sn, which may be null, without a network refresh; the complete
        // lambda posts Message(50).
        launchGo({
            val vehicleItem = vehicleRepository.getLocalVehicle(sn)
            onVehicleUpdate(vehicleItem)
        }, {
            showErrorResult(it.errMsg)
        }, { sendMessage(Message(50)) }, false)
    }

    fun initVehicle(hasChange: Boolean = false) {
        // The list refresh runs only when hasChange is set, before the retrying local load.
        launchGo({
            if (hasChange) {
                refreshVehicleList()
            }
            loadLocalVehicle()
        }, {
            showErrorResult(it.errMsg)
        }, { sendMessage(Message(50)) }, false)
    }

    /**
     * Does nothing without a selected sn. Success posts Message(53); a false result or an error
     * sets BLE_NO_ACTIVATE.
     */
    fun downloadBleKey() {
        val sn = selectVehicleSn
        if (sn.isEmpty()) {
            return
        }
        launchGo({
            val result = vehicleRepository.downloadVehicleTrustKey(sn)
            if (result) {
                sendMessage(Message(53))
            } else {
                pageStateData.setState(VehiclePageState.BLE_NO_ACTIVATE)
            }
        }, {
            showErrorResult(it.errMsg)
            pageStateData.setState(VehiclePageState.BLE_NO_ACTIVATE)
        })
    }

    internal fun handleConnectEvent(event: ConnectEvent) {
        KLog.d(TAG, "handleConnectEvent event.stage = ${event.stage}")
        when (event.stage) {
            ConnectStage.CONNECT_FAILURE -> {
                // Every failure first clears the moving state if disconnected, then the event is
                // classified. Only the invisible-vehicle case starts a rescue, with the timeout
                // flag.
                resetMoving()
                if (event.isRepeatCallError()) {
                    // 不进行处理
                } else if (event.isVehicleInVisible()) {
                    waitNextConnect(true)
                } else if (event.isPairError()) {
                    KLog.e(TAG, "handleConnectEvent   isPairError")
                } else if (event.isInvalidService()) {
                    KLog.e(TAG, "handleConnectEvent   isInvalidService")
                } else if (event.isOverActivateTime()) {
                    // After the activation time has passed, remote-capable vehicles are left
                    // alone; others reload the list with a dialog.
                    if (nowVehicleData.supportRemote()) {
                        // 此处不进行处理
                    } else {
                        reloadVehicleList(true)
                    }
                } else {
                    KLog.e(TAG, "handleConnectEvent   CONNECT_FAILURE")
                }
            }
            ConnectStage.CONNECT_SUCCESS -> {
                // On success the device is reported, the range is synced to the vehicle and
                // Message(66) is posted.
                updateVehicleDevice(event.vehicle)
                launchSingle {
                    checkRange()
                }
                sendMessage(Message(66))
            }
            ConnectStage.LEAVE_AWAY -> {
                resetMoving()
                // In the foreground, Message(55) shows the alert with bool true; in the
                // background, the message goes to LiveEventBus under "event_leave_away". Either
                // way a rescue starts, without the timeout flag.
                if (App.APP_ON_FOREGROUND) {
                    sendMessage(
                        Message(55, event.awayAlertMsg, bool = true)
                    )
                } else {
                    LiveEventBus.get("event_leave_away", String::class.java).post(event.awayAlertMsg)
                }
                waitNextConnect()
            }
            ConnectStage.ACITVE_DISCONNECT -> {
                resetMoving()
                KLog.e(TAG, "handleConnectEvent   ACITVE_DISCONNECT")
            }
            else -> KLog.e(TAG, "未知事件")
        }
    }

    private fun resetMoving() {
        // Acts only while SuperVehicle reports disconnected; otherwise nothing changes.
        if (SuperVehicle.INSTANCE.isDisConnected()) {
            vehicleMovingData.setValueData(false)
            localSchemaData.setValueData(false)
            checkSupportRemote()
            airConditionerData.onDisConnected()
        }
    }

    private fun updateVehicleDevice(device: VehicleDevice?) {
        // A null device is logged and ignored. When not connected, the BLE check runs again first.
        // The Base64-decoded version is used only in the log line.
        if (device == null) {
            KLog.e(TAG, "updateVehicleDevice，device == null")
            return
        }
        launchGo({
            if (!SuperVehicle.INSTANCE.isConnected()) {
                nowVehicleData.value?.let {
                    checkBleOnlineState(it)
                }
            }
            val mainFrameResult = vehicleRepository.updateVehicleDevice(device)
            val mainframeVersion = mainFrameResult.mainframeVersion
            val mainframeVersionDecode = Base64.decode(mainFrameResult.mainframeVersion.toByteArray(), Base64.NO_WRAP)
            KLog.d("vbox version", "home device mainframeVersion = $mainframeVersion decode = ${mainframeVersionDecode.toHexString()}")
            DiTing.INSTANCE.traceEvent(3017, mainFrameResult.vehicleID)
            vehicleRepository.reportVersion(mainFrameResult)
        }, {
        //处理异常
            KLog.e(TAG, "updateVehicleDevice $it")
        }, {
            KLog.v(TAG, "updateVehicleDevice complete")
        }, false)
    }

    fun refreshVehicleCondition(sn: String) {
        launchSingle {
            vehicleRepository.remoteConditionRequire(sn)
        }
    }

    fun isSupportRemote(): Boolean {
        return nowVehicleData.supportRemote()
    }

    /**
     * Does nothing without a current vehicle or when it cannot be used.
     */
    fun refreshRemoteOnlineState(state: Boolean) {
        val vehicleItem = nowVehicleData.value ?: return
        if (!vehicleItem.canUseVehicle()) return
        checkRemoteOnlineState(vehicleItem)
    }

    fun pushSignalMsg() {
        launchSingle {
            vehicleRepository.pushSignalMsg(selectVehicleSn)
        }
    }

    fun canUseVehicle(): Boolean {
        return nowVehicleData.value?.canUseVehicle() == true
    }

    fun engineIsOn(): Boolean {
        // Reads engineOnData, set from isEngineOnState; powerIsOn reads powerIsONData, set from
        // isEngineOn.
        return engineOnData.value ?: return false
    }

    fun takeRepairResult() {
        // Posts Message(54) after 1.5 s.
        launchSingle {
            delay(1500L)
            sendMessage(Message(54))
        }
    }
    fun shouldShowVehicleLocation(): Boolean{
        // ?: binds tighter than &&, so this means remote support and showLocation, with a missing
        // location counted as false.
        return isSupportRemote() && vehicleLocationData.value?.showLocation() ?: false
    }
}
