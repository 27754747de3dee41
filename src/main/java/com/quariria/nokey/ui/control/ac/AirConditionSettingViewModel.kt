/*
 * Drives an air-conditioner control screen: it loads the vehicle in use, keeps its serial number
 * and condition, and turns taps into switch, temperature or engine-start commands sent over BLE or
 * remotely. Command, connection and condition events arrive through vehicleEventListener and are
 * handed to AirConditionerLiveData, which can post messages back to handler to trigger remote
 * sends or condition refreshes. When the engine is off, switching on first starts the engine and
 * records engineDependCommand; a matching response then sends the main switch after a three-second
 * delay. loadVehicleItem should run first, since selectSn starts empty.
 */
package com.quariria.nokey.ui.control.ac

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.ui.control.command.DependCommand
import com.quariria.nokey.ui.control.command.UIPartStateSet
import com.quariria.nokey.ui.global.VehicleConditionEventSource
import com.quariria.nokey.ui.global.VehicleEventListener
import com.quariria.nokey.ui.global.event.VehicleEvent
import com.quariria.nokey.ui.global.event.command.CommandEvent
import com.quariria.nokey.ui.global.event.command.CommandStage
import com.quariria.nokey.ui.global.event.condition.ConditionEvent
import com.quariria.nokey.ui.global.event.connect.ConnectEvent
import com.quariria.nokey.ui.global.event.connect.ConnectStage
import com.quariria.nokey.ui.info.VehicleCondition
import com.quariria.nokey.ui.v2.control.ContentTool
import com.quariria.nokey.ui.vehicle.SuperVehicle
import com.quariria.nokey.utils.InjectorUtil
import com.quariria.nokey.utils.XKeyApiExtend
import com.quariria.nokey.utils.isBleConnected
import kotlinx.coroutines.delay

class AirConditionSettingViewModel : AppViewModel() {
    val vehicleRepository: VehicleRepository by lazy {
        InjectorUtil.getVehicleRepository()
    }
    /**
     * Set by loadVehicleItem to the in-use vehicle's serial, or empty when there is none; every
     * command built in this class takes it.
     */
    private var selectSn = ""
    private var selectVehicle: VehicleDetailBean? = null
    /**
     * Replaced in sendEngineStartDependCommand before an engine start, then compared by
     * checkDependCommand against each command response past the send stage.
     */
    private var engineDependCommand = DependCommand()
    private val vehicleCondition = VehicleCondition()

    // Callback for delayed/posted air conditioner messages
    val handler = Handler(Looper.getMainLooper()) { msg: Message ->
        airConditionerData.onCallBackTemp()
        // Every message first calls onCallBackTemp. A what of 1 replays the last condition event
        // for selectSn, 2 sends a remote temperature from the message bundle, and 4 sends a remote
        // main switch with msg.obj as the target state; other values do nothing more. Returning
        // true marks the message handled.
        when (msg.what) {
            1 -> {
                val airConditionerHandleCondition = VehicleConditionEventSource.INSTANCE.getLastEvent(selectSn)
                airConditionerHandleCondition?.airHandleConditionEvent(selectVehicle, vehicleCondition, airConditionerData)
            }
            2 -> {
                sendRemoteTemp(msg)
            }
            4 -> {
                // msg.obj must be a Boolean, or the cast throws.
                setAirSwitchRemote(true, msg.obj as Boolean)
            }
        }
        true
    }
    /**
     * Declared after handler because it is built from it; handler's lambda only reads this
     * property when a message is delivered, after construction has finished.
     */
    val airConditionerData: AirConditionerLiveData =
        AirConditionerLiveData(handler)

    val vehicleEventListener = object : VehicleEventListener {
        override fun handleEvent(event: VehicleEvent): Boolean {
            when (event) {
                is ConnectEvent -> {
                    handleConnectEvent(event)
                }
                is CommandEvent -> {
                    // Command events are reported as consumed; connect and condition events fall
                    // through to false.
                    return handleCommandEvent(event)
                }
                is ConditionEvent -> {
                    // Condition updates reach the live data only while notSwitch() returns true.
                    if (airConditionerData.notSwitch()) {
                        event.airHandleConditionEvent(selectVehicle, vehicleCondition, airConditionerData)
                    }
                }
            }
            return false
        }

        override fun getReceivePageKey(): String = "air_conditioner"
    }

    private fun checkDependCommand(event: CommandEvent, isStartEngine: Boolean?) {
        // Send acknowledgements are skipped, so only later stages can satisfy the engine
        // dependency or start the follow-up switch.
        if (event.stage == CommandStage.SEND_SUCCESS) {
            return
        }
        if (engineDependCommand.checkDepend(event.response)
        ) {
            handleDependCommand(engineDependCommand)
        }
        // setAirSwitchRemote passes isStartEngine as true with the remote engine start; 3000 ms
        // later the main switch is sent remotely with the open flag set.
        if (isStartEngine == true) {
            launchSingle {
                delay(3000L)
                setAirSwitchRemote(true, true)
            }
        }
    }

    private fun handleConnectEvent(event: ConnectEvent) {
        when (event.stage) {
            ConnectStage.LEAVE_AWAY, ConnectStage.CONNECT_FAILURE -> {
                // A LEAVE_AWAY or CONNECT_FAILURE stage resets the view only when the vehicle
                // reports no connection at all.
                if (SuperVehicle.INSTANCE.isDisConnected()) {
                    airConditionerData.onDisConnected()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Each event is checked against the engine dependency, hides the loading view, and is then
     * applied to the live data; the result is always true.
     */
    fun handleCommandEvent(event: CommandEvent, isStartEngine: Boolean? = false, isStartMainAir: Boolean? = false): Boolean {
        KLog.i("handleCommandEvent " + event.stage.description)
        checkDependCommand(event, isStartEngine)
        setLoadingView(View.GONE)
        event.airHandleCommandEvent(this, airConditionerData, isStartMainAir)
        return true
    }

    private fun handleDependCommand(command: DependCommand) {
        // Only a dependency with command id 0 sends the main switch, after a 3000 ms delay, with
        // its BLE flag set to true.
        if (command.commandId == 0) {
            KLog.d("依赖车控成功，发送开空调指令")
            launchGo({
                delay(3000L)
            }, complete = {
                airConditionerData.sendMainSwitchCommand(selectSn, true, true)
            })
        }
    }

    private fun sendEngineStartDependCommand(sn: String?, isBle: Boolean) {
        sn?.let {
            val engineCommand = UIPartStateSet.engine.generateActionCommand(sn)

            // 发车前置依赖
            val alias = engineCommand.actionAlias
            // Preconditions are checked only when the command has an alias; any result aborts the
            // start and is shown instead.
            if (alias.isNotEmpty()) {
                val results = vehicleCondition.inspectCommandPrecondition(alias)
                if (results.isNotEmpty()) {
                    showErrorResult(ContentTool.buildMultiResultContent(results))
                    return
                }
            }

            // Recorded before sending, so the response to this start can be matched in
            // checkDependCommand.
            engineDependCommand = DependCommand(true, 0, Integer.valueOf("8").toByte(), Integer.valueOf("1").toByte(), Integer.valueOf("0").toByte())

            setLoadingView(0, "正在发动车辆...")
            // Over BLE the engine command is sent directly; otherwise a remote engine start is
            // sent, and its event schedules the delayed main switch in checkDependCommand.
            if (isBle) {
                XKeyApiWrapper.BleKey.sendVehicleCommand(engineCommand.toQuaririaCommand(sn))
            } else {
                setAirSwitchRemote(isEngineOn = false)
            }
        }
    }

    private fun sendRemoteTemp(msg: Message) {
        val data = msg.data
        // Reads setTemp and isIncrease from the bundle; setTemp is narrowed to a byte, so values
        // outside -128..127 wrap around.
        sendRemoteCommand(
            airConditionerData,
            AirConditionerRemoteCommand.generateTempRemoteCommand(selectSn, data.getInt("setTemp").toByte(), data.getBoolean("isIncrease"))
        )
    }

    /**
     * isEngineOn chooses between a remote main switch, with isOpenAir as the target state, and a
     * remote engine start; the flag passed along tells handleCommandEvent which follow-up applies.
     */
    private fun setAirSwitchRemote(isEngineOn: Boolean, isOpenAir: Boolean = false) {
        if (isEngineOn) {
            sendRemoteCommand(
                airConditionerData,
                AirConditionerRemoteCommand.generateMainSwitchRemoteCommand(selectSn, isOpenAir),
                isStartMainAir = true
            )
        } else {
            sendRemoteCommand(
                airConditionerData,
                AirConditionerRemoteCommand.sendEngineStartRemoteCommand(selectSn, true),
                isStartEngine = true
            )
        }
    }

    fun loadVehicleItem() {
        // Binds the in-use vehicle to both the live data and vehicleCondition before asking for
        // state. When BLE is connected a condition refresh is requested and any exception it
        // throws is ignored; with only a remote link the last cached event is replayed. Errors
        // show their description.
        launchGo({
            selectVehicle = vehicleRepository.getUseVehicle()
            selectSn = selectVehicle?.sn ?: ""
            airConditionerData.initWithVehicle(selectVehicle)
            vehicleCondition.bindVehicle(selectVehicle)

            if (selectSn.isBleConnected()) {
                try {
                    XKeyApiExtend.applyVehicleCondition(selectSn)
                } catch (e: Exception) {
                }
            }

            if (SuperVehicle.INSTANCE.connectedCapability.onlyRemoteConnected()) {
                VehicleConditionEventSource.INSTANCE.notifyLastEvent(selectSn)
            }
        }, {
            showErrorResult(it.description)
        })
    }

    /**
     * Does nothing while disconnected. With the engine on, the main switch is toggled from the
     * current value, treating an unknown value as off; with it off, the engine is started first.
     */
    fun onAirConditionerSwitch() {
        if (SuperVehicle.INSTANCE.isDisConnected()) {
            return
        }

        val isEngineOn = vehicleCondition.isEngineOn()
        val isBleConnected = SuperVehicle.INSTANCE.connectedCapability.supportBle()

        if (isEngineOn) {
            airConditionerData.sendMainSwitchCommand(
                selectSn,
                !(airConditionerData.dataValue.value?.switch ?: false),
                isBleConnected
            )
        } else {
            sendEngineStartDependCommand(selectSn, isBleConnected)
        }
    }

    fun onTempChange(isIncrease: Boolean) {
        // The current BLE capability is passed on, so the live data picks the send path.
        airConditionerData.onTempChange(selectSn, isIncrease, SuperVehicle.INSTANCE.connectedCapability.supportBle())
    }

    /**
     * Null until the live data holds a value; getChangeSate behaves the same way.
     */
    fun getSate() = airConditionerData.dataValue.value?.switch

    fun getChangeSate() = airConditionerData.dataValue.value?.switching
}
