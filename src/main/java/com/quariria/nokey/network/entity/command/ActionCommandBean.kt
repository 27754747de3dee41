/*
 * Describes one part action (serial number, part, alias, tag, value) and turns it into either a
 * QuaririaVehicleCommand or an RCommandBean. Both are built from the same three-byte payload: tag,
 * 0x01, value. Timing limits are read from CommandKits by actionAlias.
 */
package com.quariria.nokey.network.entity.command

import com.quariria.jsbridge.bean.net.request.RCommandBean
import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommand
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.ui.control.command.CommandKits

data class ActionCommandBean(
    var sn: String = "",
    var partName: String = "",
    var actionAlias: String = "",
    var tag: Byte = 0,
    var value: Byte = 0,
) {

    fun getMaxLoadingTimeMillis(type: String = "ble"): Long {
        return CommandKits.INSTANCE.getMaxLoadingTimeMillis(actionAlias, type)
    }

    fun getMinLoadingTimeMillis(type: String = "ble"): Long {
        return CommandKits.INSTANCE.getMinLoadingTimeMillis(actionAlias, type)
    }

    private fun getRuntimeMillis(type: String = "ble"): Long {
        return CommandKits.INSTANCE.getRuntimeMillis(actionAlias, type)
    }

    fun toQuaririaCommand(sn: String = ""): QuaririaVehicleCommand {
        val data = byteArrayOf(tag, 0x01, value)

        // Runtime uses the default "ble" type and integer division, so 3500 ms becomes a 3-second
        // timeout.
        val timeoutSeconds = getRuntimeMillis() / 1000
        val builder = QuaririaVehicleCommand.Builder()
        // An empty sn argument falls back to this bean's own sn, and the remote conversion does
        // the same.
        builder.setVin(sn.ifEmpty { this.sn })
        builder.initWithData(data)
            .setTimeout(timeoutSeconds.toInt())
            .setName(partName)
        return builder.create()
    }

    fun toRemoteCommand(sn: String = ""): RCommandBean {
        val data = byteArrayOf(tag, 0x01, value)
        return RCommandBean(
            sn.ifEmpty { this.sn },
            partName,
            data.toHexString()
        )
    }
}
