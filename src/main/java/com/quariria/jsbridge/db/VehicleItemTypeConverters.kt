/*
 * Room converters that turn vehicle fields (string lists, bean lists and single beans) into Gson
 * JSON text and back. A null or empty value is written as an empty string. On reading, an empty or
 * null string gives an empty list for list types and null for single beans, so an empty list comes
 * back as empty rather than null.
 */
package com.quariria.jsbridge.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quariria.nokey.network.entity.AirConditionBean
import com.quariria.jsbridge.bean.command.VehicleEndUriBean
import com.quariria.jsbridge.bean.db.VehicleStudyBean
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigMapBean

class VehicleItemTypeConverters {

    @TypeConverter
    fun stringArrayToJson(data: ArrayList<String>?): String {
        return if (null == data || data.isEmpty()) "" else Gson().toJson(data)
    }

    @TypeConverter
    fun jsonToStringArray(json: String?): ArrayList<String> =  if (json.isNullOrEmpty()) ArrayList() else Gson().fromJson(json, object : TypeToken<ArrayList<String>>() {}.type)


    @TypeConverter
    fun airConditionBeanToJson(data: AirConditionBean?): String = if (null == data) "" else Gson().toJson(data)

    @TypeConverter
    fun jsonToAirConditionBean(json: String?): AirConditionBean? =  if (json.isNullOrEmpty()) null else Gson().fromJson(json, object : TypeToken<AirConditionBean>() {}.type)



    @TypeConverter
    fun configMapToJson(data: ArrayList<VehicleSettingConfigMapBean>?): String {
        return if (null == data || data.isEmpty()) "" else Gson().toJson(data)
    }

    /**
     * Returns an empty list, never null, for blank input, even though the return type is nullable.
     */
    @TypeConverter
    fun jsonToConfigMap(json: String?): ArrayList<VehicleSettingConfigMapBean>? =  if (json.isNullOrEmpty()) ArrayList() else Gson().fromJson(json, object : TypeToken<ArrayList<VehicleSettingConfigMapBean>>() {}.type)

    @TypeConverter
    fun endUriToJson(data: ArrayList<VehicleEndUriBean>?): String {
        return if (null == data || data.isEmpty()) "" else Gson().toJson(data)
    }

    @TypeConverter
    fun jsonToEndUri(json: String?): ArrayList<VehicleEndUriBean>? =  if (json.isNullOrEmpty()) ArrayList() else Gson().fromJson(json, object : TypeToken<ArrayList<VehicleEndUriBean>>() {}.type)

    @TypeConverter
    fun vehicleStudyBeanToJson(data: VehicleStudyBean?): String = if (null == data) "" else Gson().toJson(data)

    @TypeConverter
    fun jsonToVehicleStudyBean(json: String?): VehicleStudyBean? =  if (json.isNullOrEmpty()) null else Gson().fromJson(json, object : TypeToken<VehicleStudyBean>() {}.type)
}
