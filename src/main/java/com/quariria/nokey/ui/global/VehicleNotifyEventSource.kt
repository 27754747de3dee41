/*
 * Routes incoming vehicle notify events by their type. Frozen-state, key-study, TJECU and
 * BLE-doctor notifications are posted to LiveEventBus channels. The vehicle-moving interrupt is
 * posted and also passed to the superclass handler. UPDATE_VBOX_VERSION is dropped, and every
 * other type falls through to the superclass onNotifyDataChange.
 */
package com.quariria.nokey.ui.global

import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.ui.global.event.other.NotifyEvent
import com.quariria.nokey.ui.global.event.other.NotifyType
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.LazyThreadSafetyMode

/**
 * 车辆Notify事件源
 *
 */
class VehicleNotifyEventSource : VehicleEventSource() {

    companion object {

        /**
         * 车辆Notify事件单例
         */
        val instance: VehicleNotifyEventSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            VehicleNotifyEventSource()
        }
    }

    /**
     * 更新 Notify Event
     *
     * @param event Notify事件
     */
    fun updateNotifyEvent(event: NotifyEvent) {
        when (event.type) {

            //智能用车冻结
            NotifyType.SMART_UNLOCK_FROZEN -> {
                // Frozen and unfrozen post to the same key, true and false, so a subscriber
                // observes one Boolean for the current state.
                LiveEventBus.get("event_smart_unlock_frozen", Boolean::class.java)
                    .post(true)
            }

            //智能用车解冻
            NotifyType.SMART_UNLOCK_UNFROZEN -> {
                LiveEventBus.get("event_smart_unlock_frozen", Boolean::class.java)
                    .post(false)
            }
            NotifyType.INTERRUPT_CAUSE_VEHICLE_MOVING -> {
                LiveEventBus.get("event_interrupt_cause_vehicle_moving", String::class.java)
                    .post(event.type.description)
                // Only this listed type reaches both a bus channel and the superclass handling.
                super.onNotifyDataChange(event)
            }
            NotifyType.KEY_STUDY_RESULT -> {
                // The raw payload is converted with toHexString, so subscribers receive a String
                // rather than bytes; the same holds for the TJECU and BLE-doctor branches below.
                LiveEventBus.get("event_key_study", String::class.java)
                    .post(event.data.toHexString())
            }
            NotifyType.UPDATE_VBOX_VERSION -> {
                // 不做处理
            }
            NotifyType.TJECU_INFO -> {
                LiveEventBus.get("tjecu_info", String::class.java)
                    .post(event.data.toHexString())

            }
            NotifyType.BLE_DOCTOR -> {
                LiveEventBus.get("ble_doctor", String::class.java)
                    .post(event.data.toHexString())

            }
            else -> {
                // Any type not matched above, including future NotifyType values, goes to the
                // superclass unchanged.
                super.onNotifyDataChange(event)
            }
        }
    }
}
