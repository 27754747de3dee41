/*
 * Maps view ids, shortcut URIs and response tags to the shared part-state LiveData objects in
 * UIPartStateSet, and drives those objects through their state changes. A response stage either
 * moves one part from sent to executed or interrupts it. A vehicle condition sets each part's
 * switch state, or resets every part when the condition is invalid. disableAllCommand and
 * resetAllCommand each apply one call to the same five parts: lock, window, search, trunk and
 * engine.
 */
package com.quariria.nokey.ui.control.command

import android.net.Uri

import com.dkey.patonkey.R
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.network.entity.command.ActionCommandBean
import com.quariria.nokey.network.entity.command.UIPartStateBean
import com.quariria.nokey.ui.control.command.CommandValues.Engine
import com.quariria.nokey.ui.control.command.CommandValues.Lock
import com.quariria.nokey.ui.control.command.CommandValues.Search
import com.quariria.nokey.ui.control.command.CommandValues.Trunk
import com.quariria.nokey.ui.control.command.CommandValues.Window
import com.quariria.nokey.ui.global.event.command.CommandStage
import com.quariria.nokey.ui.info.VehicleCondition
import com.quariria.nokey.ui.vehicle.SuperVehicle

/**
 * 功能：车控逻辑处理
 */
object CommandEx {

    const val TAG = "CommandEx"

    /**
     * 依据指令来源，匹配指令车控状态
     */
     fun matchCommandLiveData(viewId: Int): UIPartStateLiveData {

        // Any view id other than the five command buttons falls back to the lock state, so the
        // result is never null.
        return when (viewId) {
            R.id.command_lock -> {
                UIPartStateSet.lock
            }
            R.id.command_window -> {
                UIPartStateSet.window
            }
            R.id.command_search -> {
                UIPartStateSet.search
            }
            R.id.command_trunk -> {
                UIPartStateSet.trunk
            }
            R.id.command_engine -> {
                UIPartStateSet.engine
            }
            else -> {
                UIPartStateSet.lock
            }
        }
    }

    //匹配 LiveData
    fun matchShortcutsCommandLiveData(shortcuts: String?): UIPartStateLiveData? {
        KLog.v(TAG, "shortcutsCommand $shortcuts")
        // Null or empty input returns null without touching any state.
        if (shortcuts.isNullOrEmpty()) {
            return null
        }
        // Only the last path segment picks the action, so a URI ending in "/unlock" matches
        // "unlock". A URI with no path segment returns null.
        val action = Uri.parse(shortcuts).lastPathSegment ?: return null
        var targetLiveData: UIPartStateLiveData? = null
        // A matching shortcut writes the switch state before the LiveData is returned, so the
        // caller receives an already updated state. Unknown actions change nothing and return
        // null.
        when (action) {
            "lock" -> {
                UIPartStateSet.lock.updateSwitchState(PartSwitchState.ON_STATE)
                targetLiveData = UIPartStateSet.lock
            }
            "unlock" -> {
                UIPartStateSet.lock.updateSwitchState(PartSwitchState.OFF_STATE)
                targetLiveData = UIPartStateSet.lock
            }
            "open_trunk" -> {
                UIPartStateSet.trunk.updateSwitchState(PartSwitchState.OFF_STATE)
                targetLiveData = UIPartStateSet.trunk
            }
            else -> { }
        }
        return targetLiveData
    }

    /** 是否需要确认开后备箱 */
    fun needConfirmTrunkOpen(actionCommand: ActionCommandBean): Boolean {
        // 非开后备箱
        if (actionCommand.partName != "trunk_open") {
            // Both partName and actionAlias must match the trunk-open values. Only then does BLE
            // support decide the answer, and confirmation is needed when BLE is not supported.
            return false
        }

        // 非开启指令
        if (actionCommand.actionAlias != CommandActionAlias.openTrunk) {
            return false
        }
        // 支持 BLE 直连，无需确认
        return !SuperVehicle.INSTANCE.connectedCapability.supportBle()
    }


    //当前指令状态是On状态，点击了开后备箱按钮
    fun isRepeatOpenTrunk(uiPartStateBean: UIPartStateBean, actionCommand: ActionCommandBean): Boolean {
        // True only when the part already reports the on state and the alias is openTrunk.
        return uiPartStateBean.isOnState && (actionCommand.actionAlias == CommandActionAlias.openTrunk)
    }

    //当前指令状态是寻车
    fun isSearchCommand(command: ActionCommandBean): Boolean {
        return command.actionAlias == CommandActionAlias.search
    }


    /*********** 车控指令处理 Core ***********/

    //依据指令回执阶段，更新对应车控状态
    fun updateStateByResponse(cmdTag: Byte, stage: CommandStage) {

        // An unmatched tag, such as the Skylight or air conditioner tags, gives null, and the
        // method returns without any change.
        val livedata = when (cmdTag) {
            Lock.TAG -> {
                UIPartStateSet.lock
            }
            Trunk.TAG -> {
                UIPartStateSet.trunk
            }
            Engine.TAG -> {
                UIPartStateSet.engine
            }
            Search.TAG -> {
                UIPartStateSet.search
            }
            Window.TAG -> {
                UIPartStateSet.window
            }
            else -> null
        }
         if(livedata == null) return

         //---指令发送成功与执行成功的UI状态区分

         when (stage) {

             // Both failure stages end in onActionInterrupt. Any other stage only logs and leaves
             // the state as it is.
             CommandStage.SEND_SUCCESS -> {
                livedata.onSendActionFinish()
            }
            CommandStage.SEND_FAILURE -> {
                livedata.onActionInterrupt()
            }

            CommandStage.EXECUTE_SUCCESS -> {
                livedata.onExecuteActionFinish()
            }
            CommandStage.EXECUTE_FAILURE -> {
                livedata.onActionInterrupt()
            }
            else -> KLog.d("updateStateByResponse")
        }
    }

    /**
     * Covers the same five parts, in the same order, as resetAllCommand and
     * updateStateByVehicleInfo.
     */
    fun disableAllCommand() {
        KLog.d(TAG, "disableAllCommand")
        UIPartStateSet.lock.disablePartState()
        UIPartStateSet.window.disablePartState()
        UIPartStateSet.search.disablePartState()
        UIPartStateSet.trunk.disablePartState()
        UIPartStateSet.engine.disablePartState()
    }

    fun resetAllCommand() {
        KLog.d(TAG, "resetAllCommand")
        UIPartStateSet.lock.resetPartState()
        UIPartStateSet.window.resetPartState()
        UIPartStateSet.search.resetPartState()
        UIPartStateSet.trunk.resetPartState()
        UIPartStateSet.engine.resetPartState()
    }

    fun updateStateByVehicleInfo(condition: VehicleCondition) {
        //当前VehicleInfo无效，重置所有指令状态
        if (condition.isInvalid()) {
            KLog.d(TAG, "updateStateByVehicleInfo resetAllCommand")
            resetAllCommand()
            return
        }
        //依据车况匹配各指令开关状态
        UIPartStateSet.search.onVehicleConditionMatch(PartSwitchState.STATELESS)
        UIPartStateSet.lock.onVehicleConditionMatch(PartSwitchState.get(condition.isLockOn()))
        UIPartStateSet.window.onVehicleConditionMatch(PartSwitchState.get(condition.isWindowOn()))
        UIPartStateSet.trunk.onVehicleConditionMatch(PartSwitchState.get(condition.isTrunkOn()))
        UIPartStateSet.engine.onVehicleConditionMatch(PartSwitchState.get(condition.isEngineOn()))
    }

}
