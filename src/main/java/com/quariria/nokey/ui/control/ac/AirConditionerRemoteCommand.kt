/*
 * Builds RCommandBean requests for the air conditioner and the engine, one per method. Each packs
 * three bytes: a per-command code, then 1, then a value. The bytes go to hex through toHexString
 * and are paired with sn and an action name chosen by the boolean flag.
 */
package com.quariria.nokey.ui.control.ac

import com.quariria.jsbridge.bean.net.request.RCommandBean
import com.quariria.nokey.architecture.utils.toHexString

object AirConditionerRemoteCommand {

    fun generateACSwitchRemoteCommand(sn: String, isOpen: Boolean): RCommandBean {
        // The third byte is 1 to open and 0 to close. The other on/off builders use the same
        // encoding.
        val bytes = byteArrayOf(11, 1, (if (isOpen) 1 else 0).toByte())
        return RCommandBean(sn, if (isOpen) "openAirCondition" else "stopAirCondition", bytes.toHexString())
    }

    fun generateAirVolumeRemoteCommand(sn: String, isIncrease: Boolean): RCommandBean {
        val bytes = byteArrayOf(10, 1, (if (isIncrease) 1 else 0).toByte())
        return RCommandBean(sn, if (isIncrease) "increaseAirVolume" else "decreaseAirVolume", bytes.toHexString())
    }

    fun generateMainSwitchRemoteCommand(sn: String, isOpen: Boolean): RCommandBean {
        val bytes = byteArrayOf(5, 1, (if (isOpen) 1 else 0).toByte())
        return RCommandBean(sn, if (isOpen) "openAirConditioner" else "stopAirConditioner", bytes.toHexString())
    }

    /**
     * The temp byte is passed through unchanged as the third byte. isIncrease only selects the
     * action name.
     */
    fun generateTempRemoteCommand(sn: String, temp: Byte, isIncrease: Boolean): RCommandBean {
        val bytes = byteArrayOf(7, 1, temp)
        return RCommandBean(sn, if (isIncrease) "increaseAirTemperature" else "decreaseAirTemperature", bytes.toHexString())
    }

    fun sendEngineStartRemoteCommand(sn: String, isOpen: Boolean): RCommandBean {
        val bytes = byteArrayOf(8, 1, (if (isOpen) 1 else 0).toByte())
        return RCommandBean(sn, if (isOpen) "startEngine" else "stopEngine", bytes.toHexString())
    }
}
