/*
 * Builds the vehicle commands that drive the air conditioner and picks which command responses
 * concern it. Each builder packs a three-byte payload of command code, the byte 1 and a value. It
 * addresses the payload to the given sn with a timeout of 3 through
 * QuaririaVehicleCommand.Builder.
 */
package com.quariria.nokey.ui.control.ac

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommand
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommandResponse

object AirConditionerCommand {

    /**
     *  0x05 主开关命令
     */
    fun generateMainSwitchCommand(sn: String, open: Boolean): QuaririaVehicleCommand {
        // The third byte is 1 to open and 0 to close; only this builder also sets a command name.
        val airBytes = byteArrayOf(5, 1, (if (open) 1 else 0).toByte())
        return QuaririaVehicleCommand.Builder()
            .setVin(sn)
            .setName(if (open) "openAirConditioner" else "closeAirConditioner")
            .setTimeout(3)
            .setData(airBytes)
            .create()
    }

    /**
     * 0x07 温度
     */
    fun generateTempCommand(sn: String, value: Byte): QuaririaVehicleCommand {
        // The value byte is sent as given; no range check against the conditioner's limits happens
        // here.
        val airBytes = byteArrayOf(7, 1, value)
        return QuaririaVehicleCommand.Builder().setVin(sn).setTimeout(3).setData(airBytes).create()
    }

    /**
     * 0x0a 风量
     */
    fun generateAirVolumeCommand(sn: String, value: Byte): QuaririaVehicleCommand {

        val airBytes = byteArrayOf(10, 1, value)
        return QuaririaVehicleCommand.Builder().setVin(sn).setTimeout(3).setData(airBytes).create()
    }

    /**
     * 0x0b 空调开关
     */
    fun generateACSwitchCommand(sn: String, open: Boolean): QuaririaVehicleCommand {
        val airBytes = byteArrayOf(11, 1, (if (open) 1 else 0).toByte())
        return QuaririaVehicleCommand.Builder().setVin(sn).setTimeout(3).setData(airBytes).create()
    }


    /**
     * True for tags 0x05, 0x07, 0x0a and 0x0b, the codes built above, and also 0x08, which has no
     * builder here. A null response gives false, and the tag is widened to Int before matching.
     */
    fun needObserve(data: QuaririaVehicleCommandResponse?): Boolean {
        if (data == null) return false
        return when (data.commandTag.toInt()) {
            0x05, 0x0b, 0x07, 0x0a, 0x08 -> true
            else -> false
        }
    }

}
