/*
 * Stores per-vehicle parsing rules and uses them to turn raw status bytes into named vehicle info
 * items. bindVehicle parses three rule sets from a vehicle's detail bean and files each one under
 * the vehicle's sn: a general set, a low-frequency "auto" set and a high-frequency "initiative"
 * set. parse later picks one of these sets by checking the payload's version and converts the
 * bytes with it. bindVehicle has to run for an sn before parse can return anything but an empty
 * map.
 */
package com.quariria.nokey.ui.control.condition

import com.blankj.utilcode.util.Utils
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokeeu.key.config.vehicleinfo.convert.Regulation
import com.quariria.nokeeu.key.util.AssetReader
import com.quariria.nokey.architecture.utils.isAutoStatusVersion
import com.quariria.nokey.architecture.utils.isInitiativeStatusVersion
import com.quariria.nokey.ui.info.VehicleConditionEx
import java.util.concurrent.ConcurrentHashMap

object ConditionParser {

    /**
     * When true, the three getters read rules from bundled JSON assets instead of the bean's
     * status fields.
     */
    private var debugModel = false

    /**
     * General rules keyed by sn, used for payloads that pass neither version check in parse.
     */
    private val regulationMap = ConcurrentHashMap<String, Regulation>()

    /**
     * Rules parsed from the low-frequency status field, used when isAutoStatusVersion matches.
     */
    private val autoRegulationMap = ConcurrentHashMap<String, Regulation>()
    /**
     * Rules parsed from the high-frequency status field, used when isInitiativeStatusVersion
     * matches.
     */
    private val initiativeRegulationMap = ConcurrentHashMap<String, Regulation>()

    fun bindVehicle(item: VehicleDetailBean?){
        // A null bean is ignored. Binding the same sn again overwrites its entries, but a null
        // parse result keeps any earlier entry for that sn.
        item ?: return

        getRegulation(item)?.let {
            regulationMap[item.sn] = it
        }

        getAutoRegulation(item)?.let {
            autoRegulationMap[item.sn] = it
        }

        getInitiativeRegulation(item)?.let {
            initiativeRegulationMap[item.sn] = it
        }
    }

    fun getAutoRegulation(item: VehicleDetailBean?): Regulation? {
        item ?: return null
        return if (debugModel) {
            VehicleConditionEx.parseToRegulation(AssetReader.read(Utils.getApp(),"vehicleInfoRulesAuto.json"))
        } else {
            VehicleConditionEx.parseToRegulation(item.vehicleStatusLowFrequency)
        }
    }

    fun getInitiativeRegulation(item: VehicleDetailBean?): Regulation? {
        item ?: return null
        return if (debugModel) {
            VehicleConditionEx.parseToRegulation(AssetReader.read(Utils.getApp(),"vehicleInfoRulesInitiative.json"))
        } else {
            VehicleConditionEx.parseToRegulation(item.vehicleStatusHighFrequency)
        }
    }

    fun getRegulation(item: VehicleDetailBean?): Regulation? {
        item ?: return null
        return if (debugModel) {
            VehicleConditionEx.parseToRegulation(AssetReader.read(Utils.getApp(),"vehicleInfoRules.json"))
        } else {
            VehicleConditionEx.parseToRegulation(item.vehicleStatusData)
        }
    }

    fun parse(sn: String?, rawBytes: ByteArray?): Map<String, VehicleInfoItem> {
        // A null sn, null bytes or a missing rule set each give a new empty map, never null.
        sn ?: return HashMap()
        rawBytes ?: return HashMap()
        // The initiative check runs before the auto check, so a payload that passes both uses the
        // initiative rules.
        if (rawBytes.isInitiativeStatusVersion()) {
            val regulation = initiativeRegulationMap[sn] ?: return HashMap()
            return VehicleConditionEx.convert(regulation, rawBytes)
        }
        if (rawBytes.isAutoStatusVersion()) {
            val regulation = autoRegulationMap[sn] ?: return HashMap()
            return VehicleConditionEx.convert(regulation, rawBytes)
        }
        val regulation = regulationMap[sn] ?: return HashMap()
        return VehicleConditionEx.convert(regulation, rawBytes)
    }

}
