/*
 * Parses a cloud JSON response into a Regulation, which convert then passes with raw vehicle bytes
 * to VehicleInfoConvertor to get items keyed by string.
 */
package com.quariria.jsbridge.condition

import com.google.gson.Gson
import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokeeu.key.config.vehicleinfo.convert.Regulation
import com.quariria.nokeeu.key.config.vehicleinfo.convert.VehicleInfoConvertor
import org.json.JSONArray
import org.json.JSONObject

object ConditionRegulation {


    /**
     * 解析车况
     */
    fun convert(
        regulation: Regulation?,
        vehicleInfo: ByteArray?
    ): Map<String, VehicleInfoItem> {
        return VehicleInfoConvertor.convertVehicleInfo(vehicleInfo, regulation)
    }

    fun parseToRegulation(jsonData: String?): Regulation? {
        if (jsonData.isNullOrEmpty()) return null
        // Stays null on empty input, missing keys or any parse exception; the exception is only
        // printed.
        var regulation: Regulation? = null
        try {
            val result = JSONObject(jsonData)
            val data: JSONArray = result.getJSONArray("data")
            // Only the first "data" element is read, and its "vehicleStatus" object is
            // reserialized so that Gson can map it.
            val regulationStr: String = data.getJSONObject(0).getJSONObject("vehicleStatus").toString()
            if (regulationStr.isNotEmpty()) {
                regulation = Gson().fromJson(regulationStr, Regulation::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return regulation
    }
}
