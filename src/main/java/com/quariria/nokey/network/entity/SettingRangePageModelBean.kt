/*
 * Nullable strings defaulting to null that group range data with phone brand, model, OS version,
 * sn and time.
 */
package com.quariria.nokey.network.entity

data class SettingRangePageModelBean(
    var sn: String? = null,
    var phoneBrand:String? = null,
    var phoneModel:String? = null,
    var phoneOSVersion:String? = null,
    var rangeData:String? = null,
    var time:String? = null

)
