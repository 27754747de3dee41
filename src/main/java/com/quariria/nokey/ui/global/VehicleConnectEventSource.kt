/*
 * Turns connection-layer callbacks into app events through connectListener on one lazily created
 * instance. Connect, failure and disconnect callbacks for any vehicle other than App.selectSn are
 * dropped. The rest update the BLE online state held by SuperVehicle, pass a ConnectEvent to the
 * observer chain inherited from VehicleEventSource and record a DiTing trace. Byte payloads are
 * wrapped as NotifyEvent and sent to VehicleNotifyEventSource, and status bytes go to
 * VehicleConditionEventSource.
 */
package com.quariria.nokey.ui.global

import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.listener.VehicleConnectListener
import com.quariria.nokeeu.key.xplan.vehicle.VehicleDevice
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.analysisClog
import com.quariria.nokey.architecture.utils.takeHeadTail
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.common.Result
import com.quariria.nokey.ui.control.AwayAlert
import com.quariria.nokey.ui.global.event.connect.ConnectEvent
import com.quariria.nokey.ui.global.event.connect.ConnectStage
import com.quariria.nokey.ui.global.event.other.NotifyEvent
import com.quariria.nokey.ui.global.event.other.NotifyType
import com.quariria.nokey.ui.v2.control.bean.UnityOnLineState
import com.quariria.nokey.ui.vehicle.SuperVehicle
import com.quariria.nokey.utils.toResult

class VehicleConnectEventSource : VehicleEventSource() {

    companion object {
        const val TAG = "VehicleConnectEvent"

        /**
         * Created once on first access under a lock, so concurrent first callers get the same
         * object.
         */
        val INSTANCE by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            VehicleConnectEventSource()
        }

    }

    /**
     * The overrides keep no fields of their own; what they change lives in App, SuperVehicle or
     * the other event sources.
     */
    val connectListener = object: VehicleConnectListener() {

        override fun onConnected(device: VehicleDevice) {
            super.onConnected(device)

            // Returning here leaves state, observers and traces untouched, so they follow only the
            // selected vehicle.
            if(App.selectSn != device.sn){
                return
            }

            KLog.d(TAG, "onConnected ${device.sn.takeHeadTail()} ${App.selectSn}")

            val event = ConnectEvent(device.sn, ConnectStage.CONNECT_SUCCESS, Result.SUCCESS, device)
            SuperVehicle.INSTANCE.setBleOnlineState(device.sn, UnityOnLineState.online())
            onNotifyDataChange(event)

            DiTing.INSTANCE.traceEvent(3005)
        }

        override fun onConnectFail(sn: String, exception: QuaririaException) {
            super.onConnectFail(sn, exception)
            if (App.selectSn != sn) {
                return
            }
            KLog.d(TAG, "onConnectFail ${sn.takeHeadTail()} ${exception.errorMsg} ${App.selectSn}")
            // This event is built first so its predicates can classify the failure. A repeat-call
            // error ends the method with no state change, event or trace.
            val event = ConnectEvent(sn, ConnectStage.CONNECT_FAILURE, exception.toResult())
            // 过滤掉重复调用的报错
            if (event.isRepeatCallError()) {
                return
            }

            // 判断当前蓝牙状态
            var bleOnLineState: UnityOnLineState = UnityOnLineState.offline()
            // The first matching check wins, in the order written, and only the GPS case swaps the
            // base to noGps(). With no match the state stays plain offline without a reason.
            // Example: a failure that is both invisible and without GPS gets
            // offline().withReason(-50).
            if (event.isVehicleInVisible())
                bleOnLineState = bleOnLineState.withReason(-50)
            else if (event.isGpsNotAvailable())
                bleOnLineState = UnityOnLineState.noGps().withReason(-30)
            else if (event.isInvalidService())
                bleOnLineState = bleOnLineState.withReason(-20)
            else if (event.isOverActivateTime())
                bleOnLineState = bleOnLineState.withReason(-40)
            else if (event.isPairError())
                bleOnLineState = bleOnLineState.withReason(-11)
            else if (event.isBleNotAvailable())
                bleOnLineState = bleOnLineState.withReason(-12)
            else if (event.isBleNotSupport())
                bleOnLineState = bleOnLineState.withReason(-13)

            val currentBleOnLineState = App.instance().bleOnlineState.value

            // Only the code is compared, so a failure whose code equals the current
            // App.bleOnlineState is swallowed: no state write, no event and no trace. A null
            // current value means nothing is set yet, and it passes.
            if (currentBleOnLineState == null || currentBleOnLineState.code != bleOnLineState.code) {
                SuperVehicle.INSTANCE.setBleOnlineState(sn, bleOnLineState)
                // A fresh ConnectEvent with the same stage and result is sent, and the trace
                // carries the error code.
                onNotifyDataChange(ConnectEvent(sn, ConnectStage.CONNECT_FAILURE, exception.toResult()))
                DiTing.INSTANCE.traceEvent(3005, mutableListOf(exception.errorCode))
            }
        }

        override fun onDisconnect(sn: String, isActive: Boolean) {
            super.onDisconnect(sn, isActive)
            if (App.selectSn != sn){
                return
            }
            KLog.d(TAG, "onDisconnect ${sn.takeHeadTail()} isActive = $isActive ${App.selectSn}")

            SuperVehicle.INSTANCE.setBleOnlineState(sn, UnityOnLineState.offline().withReason(-99))

            // A passive disconnect gets away-alert text and LEAVE_AWAY; an active one gets an
            // empty string and ACITVE_DISCONNECT. Both kinds set reason -99 above.
            val text = if (isActive) "" else AwayAlert.getAwayAlertContent(sn)

            val stage = if (isActive) ConnectStage.ACITVE_DISCONNECT else ConnectStage.LEAVE_AWAY
            val event = ConnectEvent(sn, stage)

            KLog.v(TAG, "app on foreground ${App.APP_ON_FOREGROUND}")
            event.appendAwayAlert(text)
            onNotifyDataChange(event)

            // 蓝牙未连接，车况停止更新
            if (!SuperVehicle.INSTANCE.connectedCapability.isConnected()) {
                // The last condition event is dropped only when SuperVehicle reports no connection
                // at all.
                VehicleConditionEventSource.INSTANCE.removeLastEvent(sn)
            }
            DiTing.INSTANCE.traceEvent(3011)
        }

        // This callback and the later notification callbacks skip the App.selectSn filter. A null
        // sn becomes an empty string, and a null payload ends the call.
        override fun onTjecuInfoEvent(sn: String?, data: ByteArray?) {
            super.onTjecuInfoEvent(sn, data)
            data ?: return
            val event = NotifyEvent(sn ?: "", NotifyType.TJECU_INFO, data)
            VehicleNotifyEventSource.instance.updateNotifyEvent(event)
        }

        override fun onBleDoctorEvent(sn: String?, data: ByteArray?) {
            super.onBleDoctorEvent(sn, data)
            data ?: return
            val event = NotifyEvent(sn ?: "", NotifyType.BLE_DOCTOR, data)
            VehicleNotifyEventSource.instance.updateNotifyEvent(event)

        }


        override fun onKeyStudyResult(sn: String, data: ByteArray?) {
            super.onKeyStudyResult(sn, data)
            data ?: return
            KLog.d(TAG, "onKeyStudyResult data: ${data.toHexString()}")
            val event = NotifyEvent(sn, NotifyType.KEY_STUDY_RESULT, data)
            VehicleNotifyEventSource.instance.updateNotifyEvent(event)
        }

        override fun onHandlerReceiveCounter(sn: String?, data: ByteArray?) {
            super.onHandlerReceiveCounter(sn, data)
            data ?: return
            KLog.d(TAG, "onHandlerReceiveCounter data: ${data.toHexString()}")
            // Each entry from analysisClog is logged under the BleCounter tag; nothing reaches
            // observers.
            data.analysisClog().forEach {
                KLog.d("BleCounter", it)
            }
        }

        // Locks on the listener object, so concurrent status callbacks run one at a time. Status
        // bytes mark the link online if it was not, with no selectSn check, before they reach the
        // condition source.
        @Synchronized
        override fun onReceiveVehicleStatus(sn: String, statusInfoBytes: ByteArray) {
            super.onReceiveVehicleStatus(sn, statusInfoBytes)
            KLog.d("Condition", "${statusInfoBytes.toHexString()}   bleConditionUpdate: ${sn.takeHeadTail()}")

            if (SuperVehicle.INSTANCE.isBleOnline().not())
                SuperVehicle.INSTANCE.setBleOnlineState(sn, UnityOnLineState.online())

            VehicleConditionEventSource.INSTANCE.updateVehicleCondition(sn, statusInfoBytes)
            DiTing.INSTANCE.traceEvent(3007, mutableListOf(statusInfoBytes.toHexString()))
        }

        override fun onSmartUnlockFrozenStateChanged(sn: String, frozenState: Boolean) {
            super.onSmartUnlockFrozenStateChanged(sn, frozenState)

            KLog.d(TAG, "onSmartUnlockFrozenStateChanged $frozenState")
            // The frozen state is traced as 1 or 0. The event carries no payload, only one of two
            // notify types.
            DiTing.INSTANCE.traceEvent(3016, mutableListOf(if (frozenState) 1 else 0))
            val event = NotifyEvent(sn, if (frozenState) NotifyType.SMART_UNLOCK_FROZEN else NotifyType.SMART_UNLOCK_UNFROZEN)
            VehicleNotifyEventSource.instance.updateNotifyEvent(event)
        }

        override fun onUpdateVboxVersion(sn: String?, data: ByteArray?) {
            super.onUpdateVboxVersion(sn, data)
            data?: return
            KLog.d(TAG, "onUpdateVboxVersion data: ${data.toHexString()}")
            val event = NotifyEvent(sn ?: "", NotifyType.UPDATE_VBOX_VERSION, data)
            VehicleNotifyEventSource.instance.updateNotifyEvent(event)

        }

        override fun onInterruptCauseVehicleMoving(sn: String) {
            super.onInterruptCauseVehicleMoving(sn)
            KLog.d(TAG, "onInterruptCauseVehicleMoving ${sn.takeHeadTail()}")
            val event = NotifyEvent(sn, NotifyType.INTERRUPT_CAUSE_VEHICLE_MOVING)
            VehicleNotifyEventSource.instance.updateNotifyEvent(event)
        }
    }

}
