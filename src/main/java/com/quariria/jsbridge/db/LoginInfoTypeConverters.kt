/*
 * Lets Room keep a list of IoTAddressBean in one text column by writing it as Gson JSON and
 * reading it back through a TypeToken that keeps the element type.
 */
package com.quariria.jsbridge.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quariria.jsbridge.bean.net.response.IoTAddressBean

class LoginInfoTypeConverters {
    @TypeConverter
    fun listToJson(data: ArrayList<IoTAddressBean>): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun jsonToList(json: String): ArrayList<IoTAddressBean> =
        Gson().fromJson(json, object : TypeToken<ArrayList<IoTAddressBean>>() {}.type)
}
