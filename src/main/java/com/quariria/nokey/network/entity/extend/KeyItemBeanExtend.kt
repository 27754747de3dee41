/*
 * Formats a key item's millisecond start and end times as minute-precision date strings and picks
 * its revoke button title. Each returns an empty string for a null item.
 */
package com.quariria.nokey.network.entity.extend

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.dkey.patonkey.R
import com.quariria.jsbridge.bean.db.KeyItemBean

fun KeyItemBean?.convertEndTime(): String {
    this ?: return ""
    return TimeUtils.millis2String(this@convertEndTime.endTime, "yyyy-MM-dd HH:mm")
}

fun KeyItemBean?.convertStartTime(): String {
    this ?: return ""
    return TimeUtils.millis2String(this@convertStartTime.startTime, "yyyy-MM-dd HH:mm")
}

fun KeyItemBean?.getRevokeActionTitle(): String {
    this ?: return ""
    // A key that is already revoking shows the in-progress label instead of the revoke action.
    return if (this@getRevokeActionTitle.isRevoking()) {
        StringUtils.getString(R.string.revoking)
    } else {
        StringUtils.getString(R.string.revoke_key)
    }
}
