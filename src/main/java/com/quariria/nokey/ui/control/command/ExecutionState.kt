/*
 * Lists the stages a part command passes through, from ready to finished, with helpers for the
 * sending and running checks.
 */
package com.quariria.nokey.ui.control.command

enum class ExecutionState(val code: Int, val description: String) {
    READY(0, "就绪"),
    SENDING(1, "发送中"),
    RUNNING(2, "执行中"),
    FINISH(4, "完成");

    fun isRunning(): Boolean {
        return code == RUNNING.code
    }

    fun isSending(): Boolean {
        return code == SENDING.code
    }
}
