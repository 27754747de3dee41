/*
 * Kotlin extensions that turn vehicle commands into short action names and SDK exceptions into
 * user-facing messages or Result objects.
 */
package com.quariria.nokey.utils

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommand
import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokey.common.Result

/**
 * Reads the tag from byte 0 and the on/off value from byte 2; fewer than three bytes give an empty
 * alias.
 */
fun QuaririaVehicleCommand.getCommandActionAlias(): String {
    val commands = value
    if (commands.size < 3) {
        return ""
    }
    return getCommandActionAlias(commands[0], commands[2])
}

fun QuaririaException.readReason(): String {
    return if (this.errorCode == 9999) {
        "操作失败, 未知错误"
    } else if (this.errorMsg.isNullOrEmpty()) {
        "操作失败[${this.errorCode}]"
    } else {
        "${this.errorMsg}[${this.errorCode}]"
    }
}

/**
 * Uses the same three cases as readReason, but a non-empty errorMsg is used alone without the code
 * suffix; code 12 with a null message gives "操作失败[12]".
 */
fun QuaririaException.toResult(): Result {
    val result = Result()
    result.code = this.getErrorCode()
    return if (this.errorCode == 9999) {
        result.apply { message = "操作失败, 未知错误" }
    } else if (this.errorMsg.isNullOrEmpty()) {
        result.apply { message = "操作失败[${this@toResult.errorCode}]" }
    } else {
        result.apply { message = this@toResult.getErrorMsg() }
    }
}

private fun getCommandActionAlias(cmdTag: Byte, cmdValue: Byte): String {
    // A value of zero selects the closing or stopping action and any other value the opening one;
    // tag 0x04 ignores the value, and unknown tags give an empty string.
    return if (cmdTag.toInt() == 0x01) {
        if (cmdValue.toInt() == 0x00) "lock" else "unlock"
    } else if (cmdTag.toInt() == 0x02) {
        if (cmdValue.toInt() == 0x00) "closeWindow" else "openWindow"
    } else if (cmdTag.toInt() == 0x06) {
        if (cmdValue.toInt() == 0x00) "closeTrunk" else "openTrunk"
    } else if (cmdTag.toInt() == 0x08) {
        if (cmdValue.toInt() == 0x00) "stopEngine" else "startEngine"
    } else if (cmdTag.toInt() == 0x05) {
        if (cmdValue.toInt() == 0x00) "closeAirConditioner" else "openAirConditioner"
    }
    else if(cmdTag.toInt() == 0x04) {
        "search"
    }
    else {
        ""
    }
}
