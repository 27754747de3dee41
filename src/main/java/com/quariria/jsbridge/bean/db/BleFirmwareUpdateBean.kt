/*
 * Serializable result of a BLE firmware check. getUpgrade treats a null isUpgrade as false.
 */
package com.quariria.jsbridge.bean.db

import java.io.Serializable

data class BleFirmwareUpdateBean(
    var firmwareVersion: String? = null,
    var isUpgrade: Boolean? = false,
    var latestFirmwareVersion: String? = null,
    var memo: String? = null,
    var taskId: Int = 0
) : Serializable {
    fun getUpgrade(): Boolean {
        return true == isUpgrade
    }

    /**
     * 固件版本信息是否有值
     */
    fun firmwareVersionIsNotEmpty(): Boolean {
        // Null, an empty string and the exact text "--" all count as having no version.
        return firmwareVersion?.isNotEmpty() == true && "--" != firmwareVersion
    }

}
