/*
 * Holds a vehicle's position and metadata for map display. Coordinates can be converted in place,
 * and zero or null means a point is missing. updateData stores the instance in App.vehicleLocation
 * as shared app state.
 */
package com.quariria.nokey.network.entity

import com.amap.api.maps.model.LatLng
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.utils.getFriendlyTimeSpanByNow
import com.quariria.nokey.utils.coordinateConverter

import java.io.Serializable

/**
 * 车辆地理位置
 */
data class VehicleLocationBean(
    var longitude: Double? = 0.0,
    var latitude: Double? = 0.0,
    var address: String? = null,
    var accuracy: Double? = 0.0,
    var updateTime: Long? = 0,
    var vehicleName: String? = null,
    var isOwnerVehicle: Boolean = false,
    var angle: Float? = -1f
) : Serializable {


    /**
     * 数据转换
     */
    fun converter() {
        // If conversion returns null, both coordinates become null, so getLatLng then returns
        // null. Each call converts the current values again, so call it once per fetched position.
        val converted = coordinateConverter(latitude, longitude)
        latitude = converted?.latitude
        longitude = converted?.longitude
    }

    /**
     * 经纬度
     */
    fun getLatLng(): LatLng? {
        // Zero or null on either axis is treated as missing.
        return if (latitude != null && longitude != null && latitude != 0.0 && longitude != 0.0) {
            LatLng(
                latitude!!, longitude!!
            )
        } else null
    }

    /**
     * 经纬度是否缺失
     */
    fun withoutLatLng() = latitude == 0.0 || longitude == 0.0

    /**
     * 局部更新
     */
    fun updateData(address: String?, isOwnerVehicle: Boolean, vehicleName: String) {
        this.address = address
        this.isOwnerVehicle = isOwnerVehicle
        this.vehicleName = vehicleName
        // This stores this same object rather than a copy, so later changes to it also show
        // through App.vehicleLocation.
        App.vehicleLocation = this
    }

    fun getLocationUpdateTime(): String {
        // A null updateTime shows "刚刚" (just now) instead of a relative time span.
        return updateTime?.getFriendlyTimeSpanByNow() ?: "刚刚"
    }

    fun getVehicleAddress(): String {
        return address ?: ""
    }

    fun showLocation(): Boolean {
        // The address is shown only when it is non-empty, the app-wide location setting is on and
        // the vehicle is the owner's.
        return !address.isNullOrEmpty() && App.locationSetting && isOwnerVehicle
    }

}
