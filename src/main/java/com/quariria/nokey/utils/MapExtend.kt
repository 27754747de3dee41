/*
 * Two AMap helpers. One turns a point into a readable address through the web reverse-geocoding
 * service. The other converts a GPS point into AMap's coordinate system through the SDK's
 * CoordinateConverter. On the failures each one handles, it returns a fallback instead of
 * throwing: the address helper returns an empty string and the converter returns null.
 */
package com.quariria.nokey.utils

import com.amap.api.maps.CoordinateConverter
import com.amap.api.maps.model.LatLng
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.common.Constant
import com.blankj.utilcode.util.Utils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Runs the blocking HTTP call on Dispatchers.IO, so callers in a coroutine do not block their own
 * thread.
 */
suspend fun LatLng.addressFromLatLng(): String {
    return withContext(Dispatchers.IO) {
        val defaultAddress = ""
        // The service expects location as longitude first, then latitude.
        val url = "${Constant.URL.amapApiUrl}v3/geocode/regeo?" +
                "output=json&" +
                "location=${this@addressFromLatLng.longitude},${this@addressFromLatLng.latitude}&" +
                "key=YOUR_AMAP_API_KEY&" +
                "radius=1000&" +
                "extensions=all&" +
                "batch=false&roadlevel=0"
        var address = defaultAddress
        val okHttpClient = OkHttpClient()
        val request = Request.Builder().url(url).build()

        try {
            val response = okHttpClient.newCall(request).execute()
            val result = response.body!!.string()
            val jsonObject = JSONObject(result)
                val status = if (jsonObject.opt("status") != null) {
                    jsonObject.getString("status")
                } else {
                    ""
                }
            // Only status "1" is read; any other status, or a missing one, leaves the address
            // empty.
            if (status == "1") {
                val jsonObjectRegeocode =
                    if (jsonObject.opt("regeocode") != null) jsonObject.getJSONObject("regeocode") else null
                jsonObjectRegeocode?.run {
                    val tempAddress = this.opt("aois")
                    val jsonArray = if (tempAddress != null) this.getJSONArray("aois") else null
                    // 优先取第一个兴趣区域名称，否则取格式化地址
                    address = if (jsonArray != null && jsonArray.length() > 0) {
                        val tempAddr = jsonArray.getJSONObject(0)
                        tempAddr.getString("name")
                    } else {
                        if (this.opt("formatted_address") != null) this.getString("formatted_address") else ""
                    }
                }
            }

        } catch (e: IOException) {
            // Only IOException is caught here; on a network failure the empty default is returned.
            e.printStackTrace()
        }
        return@withContext address
    }


}

fun coordinateConverter(latitude: Double?, longitude: Double?): LatLng?{
    if (latitude == null || longitude == null) {
        return null
    }
    // Exactly (0.0, 0.0) is treated as no fix and gives null.
    if (latitude == 0.00 && longitude == 0.00){
        return null
    }
    try {
        //坐标转换
        val converter = CoordinateConverter(Utils.getApp())
        // CoordType.GPS 待转换坐标类型
        converter.from(CoordinateConverter.CoordType.GPS)
        // 待转换坐标点 LatLng类型
        converter.coord(LatLng(latitude, longitude))
        // 执行转换操作
        val desLatLng = converter.convert()
        // Copies the converted point into a new LatLng; if convert returns null or throws, the
        // function falls through to null.
        if (desLatLng != null) {
            KLog.v("转换后坐标(经度、纬度): ${desLatLng.longitude}" + " + ${desLatLng.latitude}")
            return LatLng(desLatLng.latitude, desLatLng.longitude)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}
