/*
 * Serializable upgrade state for one device, keyed by sn, with mutable fields and predicates built
 * on them. Most predicates first require upgrade, meaning isUpgrade equals 1, before they read
 * otaStatus, planType or the appointment fields. hasUpdated and isNewest skip that check.
 * setSuccessStatus and setFailStatus write otaStatus 5 and 6, which hasUpdated and updatedFail
 * then read.
 */
package com.quariria.jsbridge.bean.db

import java.io.Serializable

data class Ble4GFirmwareUpdateBean(
    var sn: String? = null,
    /** <p>预约状态</p>*/
    var appointStatus: Int = 0,
    var appointTime: Long = 0L,
    var exitAppoint: Boolean = false,
    /** <p>是否升级</p>
     * <p>0：否</p>
     * <p>1：是</p>*/
    var isUpgrade: Int = 0,
    var currentVersion: String? = null,
    var targetVersion: String? = null,
    /** <p>决策类型</p>
     * <p>0 建议</p>
     * <p>1 强制</p>*/
    var planType: Int = 0,
    /** <p>当前版本升级信息</p>
     * <p>4 安装中</p>
     * <p>5 升级成功</p>
     * <p>6 已结束（失败）</p>
     * <p>7 已结束（取消升级）</p>*/
    var otaStatus: Int = 0,
    var titleList: ArrayList<String>? = null,
    var systemAppointTime: String? = null,
    var taskId: Int = 0
) : Serializable {
    /**
     * 是否升级
     * @return true:是；false:否
     */
    val upgrade: Boolean
        get() = isUpgrade == 1

    /**
     * 当前是否正在升级中，true:是；false:否
     */
    fun isUpdateIng(): Boolean {
        return upgrade && otaStatus == 4
    }

    //是否是建议更新
    fun isChooseUpdate(): Boolean {
        // A suggested update also needs otaStatus 3 or 6. So planType 0 with otaStatus 4, which
        // means installing, returns false.
        return upgrade && planType == 0 &&
                (otaStatus == 3 || otaStatus == 6)
    }

    //是否是强制更新
    fun isMustUpdate(): Boolean {
        return upgrade && planType == 1
    }

    /**
     * 是否是已是最新(与isUpgrade相反)
     */
    fun isNewest(): Boolean {
        // isNewest tests for exactly 0, so an isUpgrade of 2 makes both isNewest and upgrade
        // false.
        return isUpgrade == 0
    }

    /**
     * 当前版本信息是否有值
     */
    fun currentVersionIsNotEmpty(): Boolean {
        return currentVersion?.isNotEmpty() == true
    }

    /**
     * 更新是否失败
     */
    fun updatedFail(): Boolean {
        return upgrade && otaStatus == 6
    }

    /**
     * 是否已更新成功
     */
    fun hasUpdated(): Boolean {
        // hasUpdated is not gated on upgrade, so it stays true after isUpgrade is reset to 0.
        return otaStatus == 5
    }

    /**
     * 是否取消升级
     */
    fun updatedCancel(): Boolean {
        return upgrade && otaStatus == 7
    }

    fun setSuccessStatus() {
        otaStatus = 5
    }

    fun setFailStatus() {
        otaStatus = 6
    }

    fun isSubscribeUpdate(): Boolean {
        // An appointment counts only if all of these hold: exitAppoint is true, appointTime is
        // nonzero, and appointStatus is 0 or 1.
        return upgrade && exitAppoint && appointTime != 0L
                && (appointStatus == 0 || appointStatus == 1)
    }

    fun isSubscribeOrIng(): Boolean {
        return upgrade && (otaStatus == 4 || isSubscribeUpdate())
    }

    /**
     * 预定更新失败
     */
    fun isSubscribeUpdateFail(): Boolean {
        // For example, upgrade true, otaStatus 2, exitAppoint true and appointStatus 3 give true.
        // Changing otaStatus to 4 gives false.
        return upgrade && otaStatus <= 3
                && exitAppoint && appointStatus == 3
    }
}
