/*
 * Holds the air-volume and temperature ranges as string-valued RangeBean objects and turns each
 * bound and step into a Float, falling back to fixed defaults whenever a range or one of its
 * fields is null.
 */
package com.quariria.nokey.network.entity

import com.quariria.nokey.architecture.utils.toFloat

import java.io.Serializable

data class AirConditionBean(
    val airVolume: RangeBean? = RangeBean("7", "1", "1"),// 风量
    val temperature: RangeBean? = RangeBean("29", "16", "1") // 温度
) : Serializable {

    fun isValid(): Boolean {
        return airVolume != null && temperature != null
    }

    fun getMaxAirVolume(): Float {
        return airVolume?.maxValue?.toFloat()
            ?: "7".toFloat()
    }

    fun getMinAirVolume(): Float {
        val value = airVolume?.minValue?.toFloat()
            ?: 1.0f
        // The minimum air volume is clamped to at least 1, so a minValue of "0" or "-2" comes back
        // as 1.0.
        return if (value < 1.0f) 1.0f else value
    }

    fun getAirVolumeStep(): Float {
        return airVolume?.step?.toFloat()
            ?: "1".toFloat()
    }

    fun getMaxTemperature(): Float {
        return temperature?.maxValue?.toFloat()
            ?: "29".toFloat()
    }

    fun getMinTemperature(): Float {
        return temperature?.minValue?.toFloat()
            ?: "16".toFloat()
    }

    fun getTemperatureStep(): Float {
        return temperature?.step?.toFloat()
            ?: "1".toFloat()
    }
}
