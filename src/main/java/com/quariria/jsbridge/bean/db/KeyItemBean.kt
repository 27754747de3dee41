/*
 * Holds one key record with its user, sharing and vehicle fields, and is Serializable so it can be
 * passed or stored whole. Its methods turn the integer codes into display values. isFreeze and
 * keyStatus drive the status text, with freezing taking priority over any keyStatus. isOwner
 * decides which phone suffix or nickname is shown.
 */
package com.quariria.jsbridge.bean.db

import java.io.Serializable

data class KeyItemBean(
    var sn: String = "",
    /**
     * 用户ID
     */
    val userId: String = "",
    /**
     * 权限ID
     */
    val roleId: String? = "",
    /**
     * 权限开始时间
     */
    var startTime: Long = 0,
    /**
     * 权限结束时间
     */
    var endTime: Long = 0,
    /**
     * 用户电话
     */
    val mobile: String = "",
    /**
     * 钥匙状态
     */
    var keyStatus: Int = 0,
    /**
     * 是否被冻结
     */
    var isFreeze: Int = 0,
    /**
     * 是否为车主
     */
    var isOwner: Int = 0,
    /**
     * 用户名
     */
    var userNickName: String? = "",
    var vehicleId: String = "",
    var vehicleName: String = "",
    var vehicleModelName: String = "",
    var vehicleModelId: String = "",
    var vehicleModelIcon: String? = "",
    var shareMobile: String = "",
    /**
     * 微信绑定后微信昵称
     */
    var weiXinNickName: String? = "",
    var shareUserId: String = "",
    var shareUserNickName: String? = "",
    /**
     * 车企标识
     */
    var oem: String? = ""

) : Serializable {
    /**
     * A non-empty WeChat nickname always wins. Otherwise owners see the last four characters of
     * mobile (for example "13800001234" gives "1234"), or userNickName when mobile has four or
     * fewer characters. Non-owners see the last four characters of shareMobile.
     */
    fun readUserNickName(): String {
        if (weiXinNickName?.isNotEmpty() == true) {
            return weiXinNickName.toString()
        }
        val nikName = (if (mobile.length > 4) {
            mobile.takeLast(4)
        } else {
            userNickName
        }).toString()
        return if (isMyCar()) {
            nikName
        } else {
            shareMobile.takeLast(4)
        }
    }

    fun isFrozen(): Boolean {
        return isFreeze == 1
    }

    /**
     * 获取钥匙状态文案
     *
     */
    fun convertStatus(): String {
        // The frozen check runs first, so a frozen key shows the frozen text whatever its
        // keyStatus. Unlisted codes give an empty string.
        return if (isFrozen()) {
            "已冻结"
        } else {
            when (keyStatus) {
                11 -> "已解绑"
                12 -> "已转移"
                1 -> "使用中"
                2 -> "待生效"
                3 -> "待领取"
                4 -> "已过期"
                5 -> "已撤回"
                6 -> "撤回中"
                else -> ""
            }
        }
    }

    /**
     * 钥匙是否处于使用状态
     */
    fun isInUseState(): Boolean {
        // Code 6 (revoking) counts as in use, and 4 and 5 count as unused. Codes 11 and 12 fall in
        // neither group.
        return keyStatus == 1 || keyStatus == 2 || keyStatus == 3 || keyStatus == 6
    }

    /**
     * 钥匙是否处于未使用状态
     */
    fun isUnUseState(): Boolean {
        return keyStatus == 4 || keyStatus == 5
    }

    /**
     * 自己的车
     */
    fun isMyCar(): Boolean {

        return isOwner==1
    }

    /**
     * 用户是否处于撤回中
     */

    fun isRevoking(): Boolean {
        return 6 == keyStatus
    }

    /**
     * 待领取
     */
    fun isUnclaimed(): Boolean {
        return 3 == keyStatus
    }
}
