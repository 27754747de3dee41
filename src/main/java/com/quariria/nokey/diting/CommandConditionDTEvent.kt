/*
 * Measures how long a vehicle control command takes to show up in incoming condition data and
 * reports that time to DiTing. startTrack stores commands under a two-byte key. checkCondition
 * ends tracking for the first pending key whose expected state now holds, and endTrack reports it
 * and then empties the whole map. initVehicleCondition must run before checkCondition sees a
 * non-empty map, or the lateinit field throws.
 */
package com.quariria.nokey.diting

import com.quariria.jsbridge.diting.DiTing
import com.quariria.jsbridge.utils.hexToByteArray
import com.quariria.nokey.network.entity.ConditionDTEventBean
import com.quariria.nokey.ui.global.event.condition.toACPartDTBean
import com.quariria.nokey.ui.info.VehicleCondition

import java.util.concurrent.ConcurrentHashMap

/**
 * 车控指令反馈监控
 */
object CommandConditionDTEvent {

    /**
     * A repeated command with the same key replaces the earlier entry and so restarts its timer.
     */
    private val eventTimestamp = ConcurrentHashMap<String, ConditionDTEventBean>()
    fun startTrack(
        uri: Int,
        commandTag: String,
        traceId: String,
        spanId: String,
        cmdValue: String?
    ) {
        // Null, empty or under three decoded bytes leaves no key to build, so the command is not
        // tracked.
        cmdValue ?: return
        if (cmdValue.isEmpty()) return
        val data = cmdValue.hexToByteArray()
        if (data.size < 3) return
        // Bytes print as signed decimals, so decoded bytes 1, 0, 1 give key "1_1", later matched
        // by the lock check.
        val key = "${data[0]}_${data[2]}"
        eventTimestamp[key] =
            ConditionDTEventBean(
                uri,
                commandTag,
                traceId,
                spanId,
                System.currentTimeMillis(),
                cmdValue
            )
        // This key is reported at once rather than waited for, so its time is near zero and the
        // clear drops every other pending entry.
        if (key == "4_1") endTrack(key)
    }

    /**
     * 上报指令从发出到车况反馈的耗时，并清空所有待跟踪的指令
     */
    private fun endTrack(key: String) {
        // Callers pass only keys they have just found in the map or just stored, but another thread
        // may have cleared the map since, so a missing entry is skipped.
        val trackBean = eventTimestamp[key] ?: return
        val time = System.currentTimeMillis() - trackBean.time
        DiTing.INSTANCE.traceEvent(
            trackBean.uri,
            trackBean.traceId,
            trackBean.spanId,
            mutableListOf(
                trackBean.commandTag,
                time
            )
        )
        eventTimestamp.clear()
    }

    private lateinit var vehicleCondition: VehicleCondition

    fun initVehicleCondition(vehicleCondition: VehicleCondition) {
        this.vehicleCondition = vehicleCondition
    }

    @Synchronized
    fun checkCondition(data: ByteArray) {
        // With nothing tracked, the packet is not even passed to vehicleCondition.
        if (eventTimestamp.isEmpty()) return
        vehicleCondition.updateCondition(data)
        //锁车状态
        val isLockOn = vehicleCondition.isLockOn()
        // Each group pairs a "_1" key with its state on and a "_0" key with it off, and the first
        // match ends the check.
        if (eventTimestamp["1_1"] != null && isLockOn) {
            endTrack("1_1")
            return
        } else if (eventTimestamp["1_0"] != null && !isLockOn) {
            endTrack("1_0")
            return
        }
        //车窗状态
        val isWindowOn = vehicleCondition.isWindowOn()
        if (eventTimestamp["2_1"] != null && isWindowOn) {
            endTrack("2_1")
            return
        } else if (eventTimestamp["2_0"] != null && !isWindowOn) {
            endTrack("2_0")
            return
        }
        //后备箱状态
        val isTrunkOn = vehicleCondition.isTrunkOn()
        if (eventTimestamp["6_1"] != null && isTrunkOn) {
            endTrack("6_1")
            return
        } else if (eventTimestamp["6_0"] != null && !isTrunkOn) {
            endTrack("6_0")
            return
        }
        //引擎状态
        val isEngineOn = vehicleCondition.isEngineOn()
        if (eventTimestamp["8_1"] != null && isEngineOn) {
            endTrack("8_1")
            return
        } else if (eventTimestamp["8_0"] != null && !isEngineOn) {
            endTrack("8_0")
            return
        }
        //空调状态
        if (vehicleCondition.toACPartDTBean() != null) {
            val acPart = vehicleCondition.toACPartDTBean()!!
            val isACOn = acPart.isOn()
            if (eventTimestamp["5_1"] != null && isACOn) {
                endTrack("5_1")
                return
            } else if (eventTimestamp["5_0"] != null && !isACOn) {
                endTrack("5_0")
                return
            }
        }
    }

    fun clean() {
        eventTimestamp.clear()
    }
}
