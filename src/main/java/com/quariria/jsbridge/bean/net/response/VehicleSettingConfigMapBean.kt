/*
 * One setting entry, where configType selects a switch through the is checks and configValue holds
 * its state.
 */
package com.quariria.jsbridge.bean.net.response

data class VehicleSettingConfigMapBean(
    var configType: Int? = 0,
    var configValue: String? = "0"
) {
    fun isTrunkBtn(): Boolean {
        return configType == 4
    }

    fun isLocationBtn(): Boolean {
        return configType == 2
    }

    fun isLeaveWarningBtn(): Boolean {
        return configType == 3
    }

    fun isSmartNotificationBtn(): Boolean {
        return configType == 5
    }

    /**
     * Only the exact string "1" counts as on, so null, "0" or " 1" are off.
     */
    fun isOpen(): Boolean {
        return configValue == "1"
    }
}
