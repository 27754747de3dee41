/*
 * Holds the remote control mode code from a VehicleInfoItem as text, with its support flag and
 * state, and tests it against the codes none, normal and remote. The row displays the raw code
 * text.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.architecture.utils.toInt
import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean

/**
 * 远程控制模式
 */
class RemoteModeBean(key: String = "远程控制模式") : VehicleGroupPartBean(key) {

    companion object {
        /**
         * Only normal and remote have test methods, and code 0 has none.
         */
        const val IS_NONE = 0
        const val IS_NORMAL = 1
        const val IS_REMOTE = 2
    }

    fun init(infoItem: VehicleInfoItem?): RemoteModeBean {
        if (infoItem == null) {
            unit = ""
            value = ""
            return this
        }
        support = infoItem.support
        // The value falls back to an empty string, which the toInt extension parses in the checks
        // below.
        value = infoItem.getStringValueText("")
        state = infoItem.state
        return this
    }

    override fun getPartValue(): String {
        return value
    }

    fun isNormal(): Boolean {
        // An unsupported item reports neither normal nor remote, whatever value it holds.
        if (!support) {
            return false
        }
        return value.toInt() == IS_NORMAL
    }

    fun isRemote(): Boolean {
        if (!support) {
            return false
        }
        return value.toInt() == IS_REMOTE
    }
}
