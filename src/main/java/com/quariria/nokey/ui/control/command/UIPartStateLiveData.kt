/*
 * Wraps one part's UIPartStateBean as observable state and drives its command lifecycle.
 * startSendAction snapshots the current state and marks it SENDING, onSendActionFinish moves it to
 * RUNNING, and onVehicleConditionMatch settles it at FINISH with the reported switch state. A
 * main-looper handler runs two timers. During the minimum time a matched state is held in
 * nextPartState and applied when the timer ends. When the maximum time ends, prePartState is
 * restored and a vehicle-condition refresh is requested. Interrupts, disabling and resets cancel
 * the minimum timer and push a corrected state.
 */
package com.quariria.nokey.ui.control.command

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.NetworkUtils
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.network.entity.command.ActionCommandBean
import com.quariria.nokey.network.entity.command.UIPartStateBean
import com.quariria.nokey.ui.global.VehicleConditionEventSource
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 车辆部件状态：
 * 1. 属性：显示图片（使能与禁用需要使用不同的颜色）、主标题、副标题、
 * 2. 状态：
 * 2.1 启用/禁用：启用时显示彩色图片，禁用时显示灰色图片
 * 2.2 开启/关闭：两个状态使用不同颜色的文字和背景色区分
 * 2.3 操作状态：是否处于正在执行状态
 * ---------------------------------------------------------------------------------
 * 3.可设置一个最短运行时间，时间闭包内同步到的状态将暂存，到期后再更新
 * 3.1可设置一个最长运行时间，到达后强制恢复状态并刷新车况
 */
class UIPartStateLiveData(partState: UIPartStateBean) : CustomMutableLiveData<UIPartStateBean>(partState) {

    companion object {
        const val TAG = "UIPartStateLiveData"
        const val MSG_MIN_LOADING_TIME_FINISH = 0xAA01
        const val MSG_MAX_LOADING_TIME_FINISH = 0xAA02
    }

    /**
     * True only between scheduling the minimum timer and its end or cancellation; while it is set,
     * matched states are deferred.
     */
    private var inMinRunningTime = false
    /**
     * State to restore on timeout or interrupt: either the pre-send snapshot or the last matched
     * state.
     */
    private var prePartState: UIPartStateBean? = null
    /**
     * State applied when the minimum timer ends; when it is null, that timer changes nothing.
     */
    private var nextPartState: UIPartStateBean? = null

    /**
     * Runs on the main looper, so timer callbacks change the state on the main thread. Unknown
     * messages return false and are left unhandled here.
     */
    private val handler = Handler(Looper.getMainLooper()) {
        when (it.what) {
            MSG_MIN_LOADING_TIME_FINISH -> {
                onMinLoadingArrived()
                true
            }

            MSG_MAX_LOADING_TIME_FINISH -> {
                onMaxLoadingArrived()
                true
            }

            else -> {
                false
            }
        }
    }

    ///region 私有方法

    /**
     * 取消最小定时
     */
    private fun cancelMinTiming() {
        inMinRunningTime = false
        handler.removeMessages(MSG_MIN_LOADING_TIME_FINISH)
    }

    /**
     * 取消最大定时
     */
    private fun cancelMaxTiming() {
        handler.removeMessages(MSG_MAX_LOADING_TIME_FINISH)
    }

    /**
     * 开启定时
     */
    private fun startTiming(minTimeMillis: Long = 0, maxTimeMillis: Long = 0) {
        // Only a pending maximum timer is cleared here; a pending minimum message stays. When
        // minTimeMillis is 0 or less nothing is scheduled and maxTimeMillis is ignored too, so min
        // 0 with max 30000 arms no timer.
        cancelMaxTiming()
        if (minTimeMillis <= 0) return
        handler.sendEmptyMessageDelayed(MSG_MIN_LOADING_TIME_FINISH, minTimeMillis)
        inMinRunningTime = true
        if (maxTimeMillis <= 0) return
        handler.sendEmptyMessageDelayed(MSG_MAX_LOADING_TIME_FINISH, maxTimeMillis)
    }

    /**
     * 取消定时
     */
    private fun cancelTiming() {
        cancelMinTiming()
        cancelMaxTiming()
    }

    /**
     * 最小运行时间到达
     * 允许并取消定时，且更新状态
     */
    private fun onMinLoadingArrived() {
        KLog.e(TAG, "onMinLoadingArrived  nextPartState = ${nextPartState?.partName}  code = ${nextPartState?.switchState}")
        inMinRunningTime = false
        // nextPartState is null unless the part is stateless or a condition matched during the
        // window; when it is null, the state stays as it was.
        updatePartState(nextPartState)
    }

    /**
     * 最大运行时间到达
     * 允许并取消定时，且更新远程状态
     */
    private fun onMaxLoadingArrived() {
        KLog.v(TAG, "onMaxLoadingArrived  prePartState = ${prePartState?.partName}  code = ${prePartState?.switchState}")
        inMinRunningTime = false
        // Falls back to the snapshot, then asks for fresh vehicle conditions. When online it posts
        // on the event bus; otherwise it replays the last condition event for the selected
        // vehicle.
        updatePartState(prePartState)
        if(NetworkUtils.isConnected()){
            LiveEventBus.get("event_refresh_condition", String::class.java).post("refresh")
        }else{
            App.selectSn?.takeIf { it.isNotEmpty() }?.let {
                VehicleConditionEventSource.INSTANCE.notifyLastEvent(App.selectSn!!)
            }
        }
    }

    /**
     * 更新部件状态
     */
    private fun updatePartState(partState: UIPartStateBean?) {
        if (partState == null) return
        setValueData(partState)
    }
    ///endregion

    fun isExecuting(): Boolean {
        // A missing value counts as executing.
        val data = value ?: return true
        return data.isRunning || data.isSending
    }

    private fun isSameSwitchState(switchState: PartSwitchState): Boolean {
        val data = value ?: return false
        // A disabled part never matches, so a condition report re-enables it even when the switch
        // state is unchanged.
        if (!data.enable) return false
        return data.switchState == switchState
    }

    private fun isStateLess(): Boolean {
        val data = value ?: return false
        return data.switchState == PartSwitchState.STATELESS
    }

    ///region 可见方法

    /**
     * 获取操作命令
     */
    fun generateActionCommand(sn: String): ActionCommandBean {
        // Throws if no value is set. The command itself is built by the bean for the given vehicle
        // sn.
        return value!!.generateActionCommand(sn)
    }

    /**
     * 主动开始发送
     * 运行前需要保存原开关状态，以便最大运行时间到达时使用, 方便回到最后状态
     * 无状态部件需要将下一状态置为执行完成，以便最小运行时间到达时恢复
     */
    fun startSendAction(minTimeMillis: Long = 0, maxTimeMillis: Long = 0) {
        // Timers start before the snapshot. The snapshot keeps the switch state but uses READY, so
        // a timeout restores an idle part.
        startTiming(minTimeMillis, maxTimeMillis)
        val data = value!!
        prePartState = data.copy(executionState = ExecutionState.READY)
        // A stateless part gets a FINISH state queued, so it completes when the minimum timer
        // fires even without a condition match.
        nextPartState = if (isStateLess()) data.copy(executionState = ExecutionState.FINISH) else null
        updateSendState(ExecutionState.SENDING)
    }

    /**
     * 每个指令发送成功
     */
    fun onSendActionFinish() {
        updateSendState(ExecutionState.RUNNING)
    }

    /**
     * 每个指令执行成功
     */
    fun onExecuteActionFinish() {
        //nothing
    }

    /**
     * 同步状态达到
     */
    fun onVehicleConditionMatch(switchState: PartSwitchState) {
        // Skips only when the part is enabled, idle and already in this state; a running command
        // or a disabled part goes on.
        if (isSameSwitchState(switchState) && !isExecuting()) return
        val nextPartState = value!!.copy(enable = true, switchState = switchState, executionState = ExecutionState.FINISH)
        // The snapshot also becomes the matched state, so a later timeout or interrupt restores it
        // rather than the pre-send state.
        prePartState = value!!.copy(enable = true, switchState = switchState, executionState = ExecutionState.FINISH)
        if (inMinRunningTime) {
            //取消最大定时
            cancelMaxTiming()
            //存储下一个状态
            this.nextPartState = nextPartState
            //不更新本次状态
            return
        }
        //取消定时
        cancelTiming()
        updatePartState(nextPartState)
    }

    /**
     * 主动操作被中断：操作步骤发生未解决异常，操作直接被终止，需要重置部件状态为就绪
     */
    fun onActionInterrupt() {
        //终止最小运行时间的定时
        cancelMinTiming()
        //状态重置
        if (prePartState == null) {
            // With no snapshot, as before any send, the part is reset to enabled and READY. Only
            // the minimum timer is cancelled above, so a pending maximum timer still fires later.
            resetPartState()
        } else {
            updatePartState(prePartState)
        }
    }

    /**
     * 部件逻辑错误，不可用时
     */
    fun disablePartState() {
        cancelMinTiming()
        val data = value
        // The current bean is changed in place and then pushed again, so observers receive the
        // same instance.
        data?.enable = false
        updatePartState(data)
    }

    /**
     * 状态重置（用于上一操作没有执行成功的情况下，需要重置状态再操作）
     */
    fun resetPartState() {
        cancelMinTiming()
        val data = value
        data?.enable = true
        data?.executionState = ExecutionState.READY
        updatePartState(data)
    }

    /**
     * 更新部件状态中的发送状态
     */
    private fun updateSendState(state: ExecutionState) {
        val data = value ?: return
        // An unchanged state is not pushed again; the bean is mutated in place otherwise.
        if (data.executionState == state) return
        data.executionState = state
        updatePartState(data)
    }

    /**
     * 更新开关状态
     */
    fun updateSwitchState(state: PartSwitchState) {
        val data = value ?: return
        if (data.switchState == state) return
        data.switchState = state
        updatePartState(data)
    }
    ///endregion
}
