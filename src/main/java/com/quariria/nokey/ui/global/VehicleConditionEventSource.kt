/*
 * Filters incoming vehicle status bytes, keeps the latest accepted status per serial number, and
 * publishes each accepted one as a ConditionEvent. Data enter through updateVehicleCondition. It
 * drops other vehicles and checks the sequence against the cached status of the same kind. It then
 * stores and notifies, updates the away alert, and may send an acknowledgement. Three maps on App
 * hold the last auto, initiative and old-format event by sn. The kind is chosen by
 * isAutoStatusVersion first, then isInitiativeStatusVersion, else old. The remaining methods read,
 * replay, reset or clear these shared maps.
 */
package com.quariria.nokey.ui.global

import com.quariria.jsbridge.utils.isCanUseSequence
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.conditionAck
import com.quariria.nokey.architecture.utils.getConditionSequenceIdStr
import com.quariria.nokey.architecture.utils.hexToByteArray
import com.quariria.nokey.architecture.utils.isAutoStatusVersion
import com.quariria.nokey.architecture.utils.isInitiativeStatusVersion
import com.quariria.nokey.architecture.utils.isNewProtocolVersion
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.diting.CommandConditionDTEvent
import com.quariria.nokey.network.entity.MqttConditionAckRequest
import com.quariria.nokey.ui.control.AwayAlert
import com.quariria.nokey.ui.control.condition.ConditionParser
import com.quariria.nokey.ui.global.event.condition.ConditionEvent
import com.quariria.nokey.utils.InjectorUtil
import com.quariria.nokey.utils.launchIO
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

class VehicleConditionEventSource : VehicleEventSource() {

    companion object {
        val INSTANCE: VehicleConditionEventSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            VehicleConditionEventSource()
        }
    }

    private val vehicleRepository by lazy { InjectorUtil.getVehicleRepository() }

    /**
     * Compares the new status with the cached one of the same kind via isCanUseSequence on their
     * hex strings. With no cached event for sn it returns true, so the first status after
     * onDestroy or removeLastEvent is accepted. The auto check comes first, so bytes matching both
     * auto and initiative checks count as auto, the same order putCondition uses.
     */
    private fun canUseCondition(sn: String, statusInfoBytes: ByteArray): Boolean {
        return if (statusInfoBytes.isAutoStatusVersion()) {
            val lastEvent =
                App.instance().lastAutoConditionEventMap.get(sn) ?: return true
            val lastConditionHex = lastEvent.data.toHexString()
            val currentConditionHex = statusInfoBytes.toHexString()
            lastConditionHex.isCanUseSequence(currentConditionHex)
        } else if (statusInfoBytes.isInitiativeStatusVersion()) {
            val lastEvent =
                App.instance().lastInitiativeConditionEventMap.get(sn) ?: return true
            val lastConditionHex = lastEvent.data.toHexString()
            val currentConditionHex = statusInfoBytes.toHexString()
            lastConditionHex.isCanUseSequence(currentConditionHex)
        } else {
            val lastEvent =
                App.instance().lastConditionEventMap.get(sn) ?: return true
            val lastConditionHex = lastEvent.data.toHexString()
            val currentConditionHex = statusInfoBytes.toHexString()
            lastConditionHex.isCanUseSequence(currentConditionHex)
        }
    }

    /**
     * Auto-format statuses are skipped; other kinds are parsed by ConditionParser and the result
     * is handed to AwayAlert for this sn.
     */
    private fun checkAwayAlert(sn: String, statusInfoBytes: ByteArray) {
        if (!statusInfoBytes.isAutoStatusVersion()) {
            AwayAlert.updateAwayAlert(sn, ConditionParser.parse(sn, statusInfoBytes))
        }
    }

    /**
     * Stores into the map picked by the same check order as canUseCondition, so the next
     * comparison reads this entry. The timestamp is the time of receipt here. Listeners are
     * notified only after the map is updated.
     */
    private fun putCondition(sn: String, statusInfoBytes: ByteArray) {
        ConditionEvent(sn, statusInfoBytes, System.currentTimeMillis()).let {
            if (statusInfoBytes.isAutoStatusVersion()) {
                App.instance().lastAutoConditionEventMap.put(sn, it)
                KLog.e(
                    "Condition Type",
                    "${statusInfoBytes.toHexString()}  --> auto Condition"
                )
            } else if (statusInfoBytes.isInitiativeStatusVersion()) {
                App.instance().lastInitiativeConditionEventMap.put(sn, it)
                KLog.e("Condition Type", "${statusInfoBytes.toHexString()}  --> initiative Condition")
            } else {
                App.instance().lastConditionEventMap.put(sn, it)
                KLog.e("Condition Type", "${statusInfoBytes.toHexString()}  --> old Condition")
            }
            onNotifyDataChange(it)
        }
    }

    /**
     * Checks the old-format map first, then the initiative map; auto-format events are never
     * returned. hasConditionEvent looks at the same two maps.
     */
    fun getLastEvent(sn: String) =
        if (App.instance().lastConditionEventMap.get(sn) != null) {
            App.instance().lastConditionEventMap.get(sn)
        } else if (App.instance().lastInitiativeConditionEventMap.get(sn) != null) {
            App.instance().lastInitiativeConditionEventMap.get(sn)
        } else {
            null
        }

    fun hasConditionEvent(sn: String) =
        App.instance().lastConditionEventMap.get(sn) != null || App.instance().lastInitiativeConditionEventMap.get(sn)  != null


    /**
     * Replays cached events. If an old-format event exists, only that one is sent. Otherwise the
     * auto event and then the initiative event are sent, each only if present, so listeners may
     * get zero, one or two events.
     */
    fun notifyLastAllEvent(sn: String) {
        if (App.instance().lastConditionEventMap.get(sn) != null) {
            App.instance().lastConditionEventMap.get(sn)?.let {
                onNotifyDataChange(it)
            }
        } else {
            App.instance().lastAutoConditionEventMap.get(sn)?.let {
                onNotifyDataChange(it)
            }
            App.instance().lastInitiativeConditionEventMap.get(sn)?.let {
                onNotifyDataChange(it)
            }
        }
    }
    /**
     * Follows the same steps as notifyLastAllEvent.
     */
    fun notifyLastEvent(sn: String) {
        if (App.instance().lastConditionEventMap.get(sn) != null) {
            App.instance().lastConditionEventMap.get(sn)?.let {
                onNotifyDataChange(it)
            }
        } else {
            App.instance().lastAutoConditionEventMap.get(sn)?.let {
                onNotifyDataChange(it)
            }
            App.instance().lastInitiativeConditionEventMap.get(sn)?.let {
                onNotifyDataChange(it)
            }
        }
    }

    /**
     * Empties the cache for every vehicle, so the next status of any kind passes canUseCondition.
     */
    fun onDestroy() {
        App.instance().lastConditionEventMap.clear()
        App.instance().lastAutoConditionEventMap.clear()
        App.instance().lastInitiativeConditionEventMap.clear()
    }

    /**
     * Drops one vehicle's entries from all three maps; other vehicles are kept.
     */
    fun removeLastEvent(sn: String) {
        App.instance().lastConditionEventMap.remove(sn)
        App.instance().lastAutoConditionEventMap.remove(sn)
        App.instance().lastInitiativeConditionEventMap.remove(sn)
    }

    // Zeroes hex characters 10..14 of the cached condition data
    fun resetLastEvent(sn: String) {
        // Only the first map, in the order old, auto, initiative, that holds sn is changed; the
        // cached event object is edited in place. The range end is exclusive, so bytes 5 and 6 are
        // zeroed, e.g. 0102030405AABB becomes 01020304050000. Data shorter than 7 bytes makes
        // replaceRange throw.
        if (App.instance().lastConditionEventMap.get(sn) != null) {
            val lastEvent = App.instance().lastConditionEventMap.get(sn)!!
            lastEvent.data = lastEvent.data.toHexString().replaceRange(10,14,"0000").hexToByteArray()
            App.instance().lastConditionEventMap.put(sn, lastEvent)
        } else if (App.instance().lastAutoConditionEventMap.get(sn) != null) {
            val lastEvent = App.instance().lastAutoConditionEventMap.get(sn)!!
            lastEvent.data = lastEvent.data.toHexString().replaceRange(10,14,"0000").hexToByteArray()
            App.instance().lastAutoConditionEventMap.put(sn, lastEvent)
        } else if (App.instance().lastInitiativeConditionEventMap.get(sn) != null) {
            val lastEvent = App.instance().lastInitiativeConditionEventMap.get(sn)!!
            lastEvent.data = lastEvent.data.toHexString().replaceRange(10,14,"0000").hexToByteArray()
            App.instance().lastInitiativeConditionEventMap.put(sn, lastEvent)
        }
    }

    @DelicateCoroutinesApi
    @Synchronized
    fun updateVehicleCondition(sn: String, statusInfoBytes: ByteArray) {
        // Statuses for any vehicle other than App.selectSn are dropped without being cached or
        // acknowledged.
        if (sn != App.selectSn) {
            return
        }
        val hexString = statusInfoBytes.toHexString()
        if (statusInfoBytes.isInitiativeStatusVersion()) {
            // Runs in the background before the sequence filter, so it also sees statuses that are
            // rejected below.
            GlobalScope.launchIO { CommandConditionDTEvent.checkCondition(statusInfoBytes) }
        }
        // A status is rejected only when the sequence check fails and the hex string passes
        // isNewProtocolVersion. For other protocol versions a failed check is ignored and the
        // status is still stored.
        if (!canUseCondition(sn, statusInfoBytes) && hexString.isNewProtocolVersion()) {
            KLog.e("Condition", "$hexString  can not use Condition xxxxxx ")
            return
        }
        putCondition(sn, statusInfoBytes)
        checkAwayAlert(sn, statusInfoBytes)
        // When conditionAck holds, the sequence id taken from the hex string is sent back through
        // vehicleRepository in the background. The send happens after caching, and this method
        // does not wait for its result.
        if (hexString.conditionAck()) {
            GlobalScope.launchIO {
                vehicleRepository.stateSerialNumberConfirm(
                    MqttConditionAckRequest(
                        sn, hexString.getConditionSequenceIdStr()
                    )
                )
            }
        }
    }
}
