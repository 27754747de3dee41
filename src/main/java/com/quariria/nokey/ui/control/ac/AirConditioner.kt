/*
 * Holds the state of a vehicle air conditioner for display and control: power, lock and switch
 * flags, in-progress flags, and current and inside temperature and air volume with their limits
 * and steps. initACPartBean or its variant fills the live state from a status bean, while
 * initWithVehicle overwrites only limits and steps. The boundary checks and text helpers then read
 * those values.
 */
package com.quariria.nokey.ui.control.ac

import com.google.gson.Gson
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.ui.info.part.ACWholePartBean

class AirConditioner(

    var power: Boolean = false,
    var lock: Boolean = false,
    var switch: Boolean = false,
    var acSwitch: Boolean = false,
    var noSwitch: Boolean = false,

    /**
     * 车内温度
     */
    var tempInside: Float = -1F,

    /**
     * 当前温度
     */
    var nowTemp: Float = -1F,

    var minTemp: Float = 18F,
    var maxTemp: Float = 30F,
    var tempStep: Float = 1F,

    var nowAirVolume: Float = 0F,
    var minAirVolume: Float = 1F,
    var maxAirVolume: Float = 7F,
    var ariVolumeStep: Float = 1F,

    var switching: Boolean = false,
    var acSwitching: Boolean = false,
    var tempRegulating: Boolean = false,
    var airVolumeRegulating: Boolean = false,

    /**
     * 主开关的COMMAND类型
     */
    var commandType: Int = -1,

    /**
     * 是否修改过温度
     */
    var hasChangeTemp: Boolean = false,
    var autoSwitch: Boolean = false,
    var time: Long = System.currentTimeMillis()
) {

    /**
     * True when the set temperature is below the inside reading; with both at the default -1 this
     * is false.
     */
    fun isCool(): Boolean {
        return nowTemp < tempInside
    }

    /**
     * The bounds are inclusive, so with maxTemp 30 a nowTemp of exactly 30 already counts as
     * reached; the same applies to the other three checks.
     */
    fun isReachMaxTemp(): Boolean {
        return nowTemp >= maxTemp
    }

    fun isReachMinTemp(): Boolean {
        return nowTemp <= minTemp
    }

    fun isReachMaxAirVolume(): Boolean {
        return nowAirVolume >= maxAirVolume
    }

    fun isReachMinAirVolume(): Boolean {
        return nowAirVolume <= minAirVolume
    }

    /**
     * Makes a copy by serializing to JSON and parsing back with Gson, so the result shares no
     * field values with this instance.
     */
    fun clone(): AirConditioner {
        return Gson().fromJson(Gson().toJson(this, AirConditioner::class.java), AirConditioner::class.java)
    }

    /**
     * Negative means unset and shows "- -". Values at or past a limit show LO or HI: with limits
     * 18 and 30, 18 gives LO and 24 gives "24.0".
     */
    fun getNowTempValue():String {
        return when {
            nowTemp < 0 -> "- -"
            nowTemp  <= minTemp -> "LO"
            nowTemp >= maxTemp -> "HI"
            else -> "$nowTemp"
        }
    }

    /**
     * Any negative value, including the default -1, shows "--" without the space used by
     * getNowTempValue.
     */
    fun getTempInsideValue():String {
        return when {
            tempInside < 0 -> "--"
            else -> "$tempInside"
        }
    }

    /**
     * Only switch and time are compared, so instances differing in temperature or volume still
     * match. A null argument gives false.
     */
    fun isSameState(otherConditioner : AirConditioner?): Boolean {
        return otherConditioner != null && switch == otherConditioner.switch && time == otherConditioner.time
    }

    /**
     * Copies status fields from the bean and returns this for chaining. A null bean leaves every
     * field unchanged. nowTemp is taken from the bean's leftTemp.
     */
    fun initACPartBean(bean: ACWholePartBean?): AirConditioner {
        if (bean != null) {
            this.lock = bean.lock
            this.power = bean.isPowerOn()
            this.maxAirVolume = bean.maxAirVolume.toFloat()
            this.switch = bean.isOn()
            this.acSwitch = bean.acSwitch
            this.tempInside = bean.tempInside.toFloat()
            this.nowTemp = bean.leftTemp.toFloat()
            this.nowAirVolume = bean.nowAirVolume.toFloat()
            this.autoSwitch = bean.autoSwitch
        }
        return this
    }

    /**
     * Same as initACPartBean, but tempInside keeps its current value.
     */
    fun initACPartWithoutTempInsideBean(bean: ACWholePartBean?): AirConditioner {
        if (bean != null) {
            this.lock = bean.lock
            this.power = bean.isPowerOn()
            this.maxAirVolume = bean.maxAirVolume.toFloat()
            this.switch = bean.isOn()
            this.acSwitch = bean.acSwitch
            this.nowTemp = bean.leftTemp.toFloat()
            this.nowAirVolume = bean.nowAirVolume.toFloat()
            this.autoSwitch = bean.autoSwitch
        }
        return this
    }


    /**
     * When item, its airCondition or any single getter result is null, the current limit or step
     * is kept, for example the defaults of 18 to 30.
     */
    fun initWithVehicle(item: VehicleDetailBean?): AirConditioner {
        with(item?.airCondition) {
            this@AirConditioner.minTemp = this?.getMinTemperature() ?: this@AirConditioner.minTemp
            this@AirConditioner.maxTemp = this?.getMaxTemperature() ?: this@AirConditioner.maxTemp
            this@AirConditioner.tempStep = this?.getTemperatureStep() ?: this@AirConditioner.tempStep

            this@AirConditioner.minAirVolume = this?.getMinAirVolume() ?: this@AirConditioner.minAirVolume
            this@AirConditioner.maxAirVolume = this?.getMaxAirVolume() ?: this@AirConditioner.maxAirVolume
            this@AirConditioner.ariVolumeStep = this?.getAirVolumeStep() ?: this@AirConditioner.ariVolumeStep
        }
        return this
    }
}
