/*
 * Wraps one firmware upgrade record for display: a state label built from the version and result,
 * a formatted completion time, and a success check.
 */
package com.quariria.nokey.network.entity

import com.quariria.nokey.architecture.utils.getOtaTimeMillisString

data class UpdateOtaRecordBean(
    var completeDate: Long? = 0L,
    var errorMessage: String? = "",
    var firmwareVersion: String? = "",
    var sn: String? = "",
    var upgradeMessage: String? = "",
    var upgradeResult: Int? = 0,
) {
    /**
     * Any result other than 1, including null, reads as failure, and a null version prints as
     * "null".
     */
    fun getUpdateState() = "$firmwareVersion 升级" + if (upgradeResult == 1) "成功" else "失败"

    fun getUpdateTime() = completeDate?.getOtaTimeMillisString() ?: ""

    fun isSuccess() = if (upgradeResult == null) false else upgradeResult == 1
}
