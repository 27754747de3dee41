/*
 * Switch state of a part. get maps a boolean to on or off and never yields STATELESS.
 */
package com.quariria.nokey.ui.control.command

enum class PartSwitchState(private val code: Int, val state: String) {
    OFF_STATE(0, "关闭状态"),
    ON_STATE(1, "打开状态"),
    STATELESS(-1, "无状态");

    companion object {
        fun get(state: Boolean): PartSwitchState {
            return if (state) ON_STATE else OFF_STATE
        }
    }
}
