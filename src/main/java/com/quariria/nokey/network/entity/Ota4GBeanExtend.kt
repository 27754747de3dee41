/*
 * Extension functions build OTA status strings for a Ble4GFirmwareUpdateBean, and each returns an
 * empty string for a null bean. Most fill a string resource with targetVersion.
 * getSubscribeOrIngText checks the in-progress state before the scheduled state, so in-progress
 * wins when both hold, and it returns empty when neither holds.
 */
package com.quariria.nokey.network.entity

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.dkey.patonkey.R
import com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean
import java.text.SimpleDateFormat
import java.util.Date

fun Ble4GFirmwareUpdateBean?.getSubscribeOrIngText(): String {
    if (this == null) return ""
    val subscribeTimeStr = if (isUpdateIng()) {
        //预约升级中
        StringUtils.getString(R.string.ota_home_subscribe_updating)
    } else if (isSubscribeUpdate())
    //设置预约
        getSubscribeTime()
    else {
        ""
    }
    return subscribeTimeStr
}

fun Ble4GFirmwareUpdateBean?.getSubscribeText(): String {
    if (this == null) return ""
    // targetVersion fills the resource's placeholder; the three failure and retry texts below
    // follow the same pattern with their own resources.
    return String.format(
        StringUtils.getString(R.string.ota_home_bottom_has_new),
        targetVersion
    )
}

fun Ble4GFirmwareUpdateBean?.getMustUpdateSubscribeUpdateFailText(): String {
    if (this == null) return ""
    return String.format(
        StringUtils.getString(R.string.ota_must_update_retry),
        targetVersion
    )
}

fun Ble4GFirmwareUpdateBean?.getHomeUpdateFailText(): String {
    if (this == null) return ""
    return String.format(
        StringUtils.getString(R.string.ota_home_bottom_update_fail),
        targetVersion
    )
}

fun Ble4GFirmwareUpdateBean?.getHomeSubscribeUpdateFailText(): String {
    if (this == null) return ""
    return String.format(
        StringUtils.getString(R.string.ota_home_bottom_update_retry),
        targetVersion
    )
}

//获取时间转换
private fun Ble4GFirmwareUpdateBean?.getSubscribeTime(): String {
    if (this == null) return ""
    var time = ""
    val appointTime = this.appointTime
    //更新预约时间获取(HH:mm)
    val format = SimpleDateFormat("HH:mm").format(Date(appointTime))
    // appointTime is read as epoch milliseconds. A time today at 14:05 fills the today resource
    // with "14:05", and a time on any other day, earlier or later, uses the tomorrow resource.
    time = if (TimeUtils.isToday(appointTime)) {
        String.format(StringUtils.getString(R.string.ota_home_subscribe_time), format)
    } else {
        String.format(
            StringUtils.getString(R.string.ota_home_subscribe_time_tomorrow),
            format
        )
    }
    return time
}
