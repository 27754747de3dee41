/*
 * Builds localized hint text showing a firmware update bean's current or target version, and
 * returns an empty string when the bean is null.
 */
package com.quariria.nokey.network.entity.extend

import com.blankj.utilcode.util.StringUtils
import com.dkey.patonkey.R
import com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean

fun Ble4GFirmwareUpdateBean?.getCurrentVersionHint(): String {
    this ?: return ""
    // The localized string is a format pattern whose placeholder takes the version value.
    return String.format(
        StringUtils.getString(R.string.ota_update_current_version),
        this@getCurrentVersionHint.currentVersion
    )
}
fun Ble4GFirmwareUpdateBean?.getTargetVersionHint(): String {
    this ?: return ""
    return String.format(
        StringUtils.getString(R.string.ota_update_new_version),
        this@getTargetVersionHint.targetVersion
    )
}
