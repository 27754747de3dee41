/*
 * Three user roles, each with a numeric key from 1 to 3 and a display title; isMaster is true only
 * for MASTER.
 */
package com.quariria.nokey.common

/**
 * 用户角色权限
 */
enum class UserRole(private val code: Int, val title: String) {
    /**
     * Master 车主
     */
    MASTER(1, "车主"),
    /**
     * Sharer 共享者
     */
    SHARER(2, "共享者"),
    /**
     * Famlily 家人
     */
    FAMLIY(3, "家人");

    fun getKey(): Int {
        return code
    }

    val isMaster: Boolean
        get() = this==MASTER

}
