/*
 * Holds one vehicle's setting switches as a list of typed entries. Each getter scans for the first
 * entry of its type and returns that entry's on/off value, or a fixed default when the list is
 * null or has no entry of that type.
 */
package com.quariria.jsbridge.bean.net.response

data class VehicleSettingConfigBean(
    var sn: String? = "",
    var configMap: MutableList<VehicleSettingConfigMapBean>? = null
) {
    /**
     * The first match wins, so a list of [type 4 = "0", type 4 = "1"] gives false.
     */
    fun getTrunkBtnIsOpen(): Boolean {  // 默认关闭
        configMap?.forEach {
            if (it.isTrunkBtn()) {
                return it.isOpen()
            }
        }
        return false
    }

    fun getLeaveWarningBtnIsOpen(): Boolean {   // 默认开启
        configMap?.forEach {
            if (it.isLeaveWarningBtn()) {
                return it.isOpen()
            }
        }
        return true
    }

    fun getLocationBtnIsOpen(): Boolean {   // 默认开启
        configMap?.forEach {
            if (it.isLocationBtn()) {
                return it.isOpen()
            }
        }
        return true
    }

    fun getSmartNotificationIsOpen(): Boolean {  // 默认开启
        configMap?.forEach {
            if (it.isSmartNotificationBtn()) {
                return it.isOpen()
            }
        }
        return true
    }
}
