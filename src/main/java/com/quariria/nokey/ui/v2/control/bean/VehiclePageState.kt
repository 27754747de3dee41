/*
 * Lists vehicle page states, each with a code and a Chinese title; NORMAL is 1, NO_VEHICLE is 0
 * and all other states are negative.
 */
package com.quariria.nokey.ui.v2.control.bean

enum class VehiclePageState(val code: Int, val title: String) {
    NO_VEHICLE(0, "添加车辆"),

    REVOKED(-1, "已撤回"),
    REVOKE_ING(-2, "撤回中"),
    FROZEN_MASTER(-3, "已冻结-车主"),
    FROZEN_BORROWER(-4, "已冻结-借车人"),
    TRANSFERED_MASTER(-5, "已转移-车主"),
    TRANSFERED_BORROWER(-6, "已转移-借车人"),
    OVERDUE(-7, "已过期"),
    TO_VALID(-8, "待生效"),
    NEED_UPDATE_APP(-9, "请更新版本"),
    BLE_NO_ACTIVATE(-10, "立即激活"),

    NORMAL(1, "连接车辆");

    fun isNoVehicle(): Boolean {
        return code == NO_VEHICLE.code
    }

    /**
     * 车辆异常，不可连接
     */
    fun isAbnormalState(): Boolean {
        // Only NEED_UPDATE_APP (-9) and BLE_NO_ACTIVATE (-10) have codes below -8; TO_VALID itself
        // does not count.
        return code < TO_VALID.code
    }
}
