/*
 * Keeps the home screen's two readings, an inside-temperature label and a fuel or range label.
 * Vehicle config is applied through initFromVehicleConfig or updateOilConfig, which pick keys from
 * a Regulation chosen by isOld and from the oil key in the uiDisplayRelation JSON. Live values are
 * then filled in by initTemperatureLabel and initOilLabel. The text "- -" marks a value with no
 * reading.
 */
package com.quariria.nokey.network.entity

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.dkey.patonkey.R
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokeeu.key.config.vehicleinfo.convert.Regulation
import com.quariria.nokey.architecture.utils.toInt
import com.quariria.nokey.ui.control.condition.ConditionParser
import com.quariria.nokey.ui.info.part.ContinuationMileagePartBean
import com.quariria.nokey.ui.info.part.RemainLPartBean
import com.quariria.nokey.ui.info.part.TInsidePartBean

data class HomeDisplayInfoBean(
        var label1Key: String = "temperatureInside",
        var label1Title: String = StringUtils.getString(R.string.temperature_inside),
        var label1Value: String = "- -",
        var label2Key: String = "",
        var label2Title: String = "",
        var label2Unit: String = "",
        var label2Value: String = "- -",
        var oilType: Int = 1) {

    /**
     * Spaces are stripped, so "- -" becomes "--" and is formatted with temp_inside, while a real
     * reading uses temp_inside_unit.
     */
    fun getHomeTempStr(): String {
        return if (label1Value == "- -") String.format(StringUtils.getString(R.string.temp_inside), label1Value.replace(" ", "")) else
            String.format(StringUtils.getString(R.string.temp_inside_unit), label1Value.replace(" ", ""))
    }
    
    /**
     * Integer.parseInt throws NumberFormatException for text such as "12.5".
     */
    fun getLabel2ValueInt(): Int {
        return if (label2Value == "- -") 0 else Integer.parseInt(label2Value)
    }

    fun initFromVehicleConfig(item: VehicleDetailBean?, isOld: Boolean? = true): HomeDisplayInfoBean {
        var regulation: Regulation? = if (isOld == true) ConditionParser.getRegulation(item) else ConditionParser.getAutoRegulation(item)
        // Each item with displayOnHome set overwrites label 1, so when several items have it set,
        // the last one in the list wins.
        regulation?.items?.forEach { regulationItem ->
            if (regulationItem.displayOnHome == 1) {
                initLabelInfo(regulationItem)
            }
        }

        // After the loop the title is always reset to the fixed inside-temperature string,
        // whatever initLabelInfo wrote.
        label1Title = StringUtils.getString(R.string.temperature_inside)
        if (label1Key.isEmpty()) {
            label1Key = "temperatureInside"
            label1Value = "- -"
        }

        val relationBean = GsonUtils.fromJson(item?.uiDisplayRelation, UiDisplayRelationBean::class.java)

        // This is true when the JSON yields no bean or when the oil key is null or empty. Label 2
        // is then cleared.
        if (relationBean?.oil.isNullOrEmpty()) {
            initNullOil()
            return this
        }

        // The !! is sound because the check above has already returned when oil was null.
        val itemReg = if (regulation != null) regulation.getItemFromKey(relationBean!!.oil) else null
        if (itemReg != null) {
            // The reading is reset only when the key changes, so reapplying config for the same
            // key keeps the value already shown.
            if (label2Key != itemReg.key) {
                label2Key = itemReg.key
                label2Value = "- -"
            }
            label2Title = itemReg.name
            label2Unit = itemReg.unit
        } else {
            initNullOil()
        }

        return this
    }


    private fun initLabelInfo(item: Regulation.Item) {
        label1Key = item.key
        // For example, name "Temp" with unit "C" gives "Temp(C)", and an empty unit adds nothing.
        label1Title = item.name + if (item.unit.isEmpty()) "" else "(${item.unit})"
        label1Value = "- -"
    }

    fun isLabel2Empty(): Boolean {
        return label2Title.isEmpty()
    }

    fun isOilNotNull(): Boolean {
        // The && keeps the placeholder from reaching toInt. Only a positive number counts.
        return label2Value != "- -" && label2Value.toInt() > 0
    }

    private fun initNullOil() {
        label2Key = ""
        label2Title = ""
        label2Unit = ""
        label2Value = "- -"
    }

    /**
     * This repeats only the label 2 part of initFromVehicleConfig and leaves label 1 untouched.
     */
    fun updateOilConfig(item: VehicleDetailBean?, isOld: Boolean? = true): HomeDisplayInfoBean {
        var regulation: Regulation? = if (isOld == true) ConditionParser.getRegulation(item) else ConditionParser.getAutoRegulation(item)
        val relationBean = GsonUtils.fromJson(item?.uiDisplayRelation, UiDisplayRelationBean::class.java)
        if (relationBean?.oil.isNullOrEmpty()) {
            initNullOil()
            return this
        }
        val itemReg = if (regulation != null) regulation.getItemFromKey(relationBean!!.oil) else null
        if (itemReg != null) {
            if (label2Key != itemReg.key) {
                label2Key = itemReg.key
                label2Value = "- -"
            }
            label2Title = itemReg.name
            label2Unit = itemReg.unit
        } else {
            initNullOil()
        }
        return this
    }

    fun initTemperatureLabel(item: VehicleInfoItem?, power: Boolean) {
        if (item?.key == "temperatureInside") {
            val partBean = TInsidePartBean().init(item)
            label1Title = partBean.getPartName()
            // A value is shown only when the part reports support and power is on.
            label1Value = if (partBean.support && power) partBean.getPartValue() else "- -"
        } else {
            // The value is set before the title so that getHomeTempStr sees the placeholder.
            label1Value = "- -"
            label1Title = getHomeTempStr()
        }
    }

    fun initOilLabel(item: VehicleInfoItem?) {
        // remainL sets oilType to 3 or 2 depending on isPercent, remainLMileage sets 1, and
        // continuationMileage sets 4 or 1. Any other key, or null, clears label 2 and keeps
        // oilType.
        when (item?.key) {
            "remainL" -> {
                val statBeam = RemainLPartBean().init(item)
                label2Title = item.name
                label2Unit = item.unit
                label2Value = statBeam.getPartValue()
                oilType = if (item.isPercent) 3 else 2

            }
            "remainLMileage" -> {
                val statBeam = RemainLPartBean().init(item)
                label2Title = item.name
                label2Unit = item.unit
                label2Value = statBeam.getPartValue()
                oilType = 1
            }
            "continuationMileage" -> {
                val statBeam = ContinuationMileagePartBean().init(item)
                label2Title = item.name
                label2Unit = item.unit
                label2Value = statBeam.getPartValue()
                oilType = if (item.isPercent) 4 else 1
            }
            else -> {
                initNullOil()
            }
        }
    }
}
