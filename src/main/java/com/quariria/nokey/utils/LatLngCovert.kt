/*
 * Shifts latitude/longitude pairs between plain GPS coordinates and AMap's offset coordinates
 * using one polynomial-and-sine offset model. transform and gps84_To_Gcj02 both do the same steps:
 * they get raw offsets from transformLat and transformLon, scale them to degrees using a and ee at
 * the point's latitude, and add them to the point. gcj_To_Gps84 reverses this by subtracting the
 * offset found at the already-shifted point.
 */
package com.quariria.nokey.utils

import com.amap.api.maps.model.LatLng

/**
 * 高德和GPS原始坐标的转换
 * 高德提供 gcj_To_Gps84  gps84_To_Gcj02 方法
 */
object LatLngCovert {

    /**
     * pi, a and ee are mutable vars that every conversion reads on each call, so changing them
     * alters all later results.
     */
    var pi = Math.PI
    // 长半轴
    var a = 6378245.0

    var ee = 0.00669342162296594323

    private fun transform(lat: Double, lon: Double): LatLng {
        val latLng: LatLng
        if (outOfChina(lat, lon)) {
            latLng = LatLng(lat, lon)
            return latLng
        }
        // The offset polynomials take the point relative to longitude 105 and latitude 35, so x =
        // lon - 105 and y = lat - 35.
        var dLat = transformLat(lon - 105.0, lat - 35.0)
        var dLon = transformLon(lon - 105.0, lat - 35.0)
        val radLat = lat / 180.0 * pi
        var magic = Math.sin(radLat)
        magic = 1 - ee * magic * magic
        val sqrtMagic = Math.sqrt(magic)
        // Turns the raw offsets into degrees using terms that depend on latitude through magic and
        // cos(radLat).
        dLat = dLat * 180.0 / (a * (1 - ee) / (magic * sqrtMagic) * pi)
        dLon = dLon * 180.0 / (a / sqrtMagic * Math.cos(radLat) * pi)
        val mgLat = lat + dLat
        val mgLon = lon + dLon
        latLng = LatLng(mgLat, mgLon)
        return latLng
    }

    private fun transformLat(x: Double, y: Double): Double {
        var ret =
            -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0
        return ret
    }

    private fun transformLon(x: Double, y: Double): Double {
        var ret =
            300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0
        return ret
    }

    /**
     * 高德加密坐标转成GPS84无密码坐标
     *
     * @param gg_lat 高德地图纬度
     * @param gg_lon 高德地图经度
     */
    fun gcj_To_Gps84(gg_lat: Double, gg_lon: Double): LatLng {
        val latLng = transform(gg_lat, gg_lon)
        // Treats the offset at the input point as if it were the offset at the unknown GPS point:
        // result = 2 * input - transform(input). Outside the box transform returns the input, so
        // (10.0, 50.0) comes back unchanged.
        val longitude = gg_lon * 2.0 - latLng.longitude
        val latitude = gg_lat * 2.0 - latLng.latitude
        return LatLng(latitude, longitude)
    }

    /**
     * 无密码高德坐标查询Gps所在高德地图坐标
     *
     * @param gps_Lat   Gps纬度
     * @param gps_Lon   Gps经度
     */

    fun gps84_To_Gcj02(gps_Lat: Double, gps_Lon: Double): LatLng? {
        // Unlike transform, a point outside the box gives null here, not the unchanged input.
        if (outOfChina(gps_Lat, gps_Lon)) {
            return null
        }

        var dLat = transformLat(gps_Lon - 105.0, gps_Lat - 35.0)
        var dLon = transformLon(gps_Lon - 105.0, gps_Lat - 35.0)
        val radLat = gps_Lat / 180.0 * pi
        var magic = Math.sin(radLat)
        magic = 1 - ee * magic * magic
        val sqrtMagic = Math.sqrt(magic)
        dLat = dLat * 180.0 / (a * (1 - ee)
                / (magic * sqrtMagic) * pi)
        dLon = dLon * 180.0 / (a / sqrtMagic * Math.cos(radLat) * pi)
        val gcjLat = gps_Lat + dLat
        val gcjLon = gps_Lon + dLon

        return LatLng(gcjLat, gcjLon)
    }

    /**
     * 坐标是否在中国以外
     *
     * @param lat 纬度
     * @param lon 经度
     */
    private fun outOfChina(lat: Double, lon: Double): Boolean {
        // A plain rectangle of longitude 72.004..137.8347 and latitude 0.8293..55.8271; a point
        // outside either range counts as outside.
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271
    }
}
