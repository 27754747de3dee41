/*
 * Holds one AirConditioner state in a live-data holder and turns user actions (main switch, AC
 * switch, temperature, air volume) into vehicle commands. Each action takes the current value, or
 * a fresh AirConditioner when there is none, and sets commandType and an in-progress flag. It
 * publishes the state with setValueData, then sends a command through XKeyApiWrapper.BleKey or,
 * for some actions, posts a message to updateHandler. Temperature taps are debounced through an
 * internal main-looper handler, so only the last tap within COMMAND_DELAY_TIME reaches
 * sendTempSetCommand. Result and reset callbacks clear the flags again, and restButton reads
 * commandType to know which flag to clear.
 */
package com.quariria.nokey.ui.control.ac

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.ui.global.media.SoundAlerter
import com.quariria.nokey.ui.info.part.ACWholePartBean
import com.quariria.nokey.utils.getCommandActionAlias

/**
 * updateHandler may be null, and every call on it is then skipped. This class removes or posts its
 * message 1 around Bluetooth commands, and posts what=4 (main switch) and what=2 (temperature)
 * messages to it when isBle is false.
 */
class AirConditionerLiveData(private val updateHandler: Handler?) {

    companion object {
        /**
         * Debounce window for temperature taps before the set command goes out.
         */
        const val COMMAND_DELAY_TIME = 500L
        /**
         * Delay before message 1 is posted to updateHandler after a Bluetooth temperature or
         * air-volume command.
         */
        const val CHANGE_DELAY_TIME = 2000L
    }

    var dataValue = CustomMutableLiveData<AirConditioner>()
    /**
     * Every message this handler receives is treated as a temperature-set request and consumed by
     * returning true. Only sendDelayCommand posts to it, always with what=2.
     */
    private val handler =
        Handler(Looper.getMainLooper()) { msg ->
            sendTempSetCommand(msg)
            true
        }

    private fun sendDelayCommand(sn: String, isIncrease: Boolean, isBle: Boolean) {
        val msg = Message()
        msg.what = 2
        val value = dataValue.getValue() ?: AirConditioner()
        value.time = System.currentTimeMillis()
        var temp = value.nowTemp

        // Clamps the temperature a second time before sending. Example: with maxTemp 32 and
        // nowTemp 33, the value sent is based on 32.
        temp = when {
            temp > value.maxTemp -> value.maxTemp
            temp < value.minTemp -> value.minTemp
            else -> temp
        }

        val b = Bundle()
        b.putString("sn", sn)
        b.putBoolean(
            "isBle",
            isBle
        )
        b.putBoolean(
            "isIncrease",
            isIncrease
        )
        // temperature is sent as twice its value
        b.putInt("setTemp", (temp * 2).toInt())
        msg.data = b
        // Dropping the pending what=2 message first collapses rapid taps into one command. That
        // command carries the latest temperature and goes out 500 ms after the last tap.
        handler.removeMessages(2)
        handler.sendMessageDelayed(msg, COMMAND_DELAY_TIME)
    }

    /**
     * A null open toggles the current switch state, so !value.switch is the target.
     */
    fun sendMainSwitchCommand(sn: String?, open: Boolean? = null, isBle: Boolean) {
        sn?.let {
            val value = dataValue.getValue() ?: AirConditioner()
            value.switching = true
            value.commandType = 1
            value.hasChangeTemp = false
            value.time = System.currentTimeMillis()
            dataValue.setValueData(value)
            KLog.d("发送空调指令，当前引擎状态:" + value.power)
            val data = AirConditionerCommand.generateMainSwitchCommand(sn, open ?: !value.switch)
            SoundAlerter.instance.init().playCommandSound(data.getCommandActionAlias())
            // Cancels any pending message 1 on updateHandler so it doesn't fire while the switch
            // command is in flight.
            updateHandler?.removeMessages(1)
            // Over Bluetooth the command is sent directly. Otherwise the target on/off state goes
            // to updateHandler as msg.obj with what=4.
            if (isBle) XKeyApiWrapper.BleKey.sendVehicleCommand(data) else {
                val msg = Message()
                msg.what = 4
                msg.obj = open ?: !value.switch
                updateHandler?.sendMessage(msg)
            }
        }
    }


    /**
     * Runs on the main looper once the debounce delay has passed, and reads sn, isBle, setTemp and
     * isIncrease from the bundle built by sendDelayCommand.
     */
    private fun sendTempSetCommand(msg: Message) {
        val value = dataValue.getValue() ?: AirConditioner()
        value.tempRegulating = true
        value.commandType = 3
        value.hasChangeTemp = true
        value.time = System.currentTimeMillis()
        dataValue.setValueData(value)

        val bundle = msg.data
        val isBle =
            bundle.getBoolean("isBle")
        val sn = bundle.getString("sn") ?: ""
        val temp = bundle.getInt("setTemp")
        if (isBle) {
            // Clears every pending updateHandler message before scheduling message 1 after
            // CHANGE_DELAY_TIME.
            updateHandler?.removeCallbacksAndMessages(null)
            updateHandler?.sendEmptyMessageDelayed(
                1,
                CHANGE_DELAY_TIME
            )
            // toByte keeps only the low 8 bits of the doubled temperature.
            XKeyApiWrapper.BleKey.sendVehicleCommand(AirConditionerCommand.generateTempCommand(sn, temp.toByte()))
        } else {
            val sendMsg = Message()
            sendMsg.what = 2
            // Reuses the incoming bundle, and putInt and putBoolean rewrite the same values. So sn
            // and isBle also reach updateHandler.
            val b = msg.data
            b.putInt(
                "setTemp",
                bundle.getInt("setTemp")
            )
            b.putBoolean(
                "isIncrease",
                bundle.getBoolean("isIncrease")
            )
            sendMsg.data = b
            updateHandler?.sendMessage(sendMsg)
        }

    }

    /**
     * A null partBean changes nothing. Otherwise noSwitch is cleared and the part data is merged
     * through AirConditioner.initACPartBean.
     */
    fun initACPartBean(partBean: ACWholePartBean?) {
        partBean?.let {
            val value = dataValue.getValue() ?: AirConditioner()
            value.noSwitch = false
            value.time = System.currentTimeMillis()
            dataValue.setValueData(value.initACPartBean(it))
        }
    }

    fun initACPartTempInsideBean(insideBean: Float?) {
        insideBean?.let {
            val tempIn = it.toFloat()
            val value = dataValue.getValue() ?: AirConditioner()
            value.time = System.currentTimeMillis()
            value.tempInside = tempIn
            dataValue.setValueData(value)
        }
    }

    fun initACPartWithoutTempInsideBean(withoutTempInsideBean: ACWholePartBean?) {
        withoutTempInsideBean?.let {
            val value = dataValue.getValue() ?: AirConditioner()
            value.noSwitch = false
            value.time = System.currentTimeMillis()
            dataValue.setValueData(value.initACPartWithoutTempInsideBean(it))
        }
    }

    /**
     * Marks the unit as noSwitch with switch off before merging the vehicle details.
     */
    fun initWithVehicle(vehicleBean: VehicleDetailBean?) {
        vehicleBean?.let {
            val value = dataValue.getValue() ?: AirConditioner()
            value.noSwitch = true
            value.switch = false
            value.time = System.currentTimeMillis()
            dataValue.setValueData(value.initWithVehicle(it))
        }
    }

    fun isMovingOrLocation() {
        val value = dataValue.getValue() ?: AirConditioner()
        value.noSwitch = true
        value.switch = false
        value.time = System.currentTimeMillis()
        dataValue.setValueData(value)
    }

    /**
     * Returns true when no temperature or air-volume change is pending, meaning hasChangeTemp is
     * false.
     */
    fun notSwitch(): Boolean {
        val value = dataValue.getValue() ?: AirConditioner()
        return !value.hasChangeTemp
    }

    fun onAirChangeResult() {
        val value = dataValue.getValue() ?: AirConditioner()
        value.airVolumeRegulating = false
        dataValue.setValueData(value)
    }

    /**
     * Steps air volume by ariVolumeStep and clamps it to the min/max range. Example: nowAirVolume
     * 3, step 1 and max 3 make an increase stay at 3.
     */
    fun onAirVolumeChange(sn: String?, isIncrease: Boolean, isBle: Boolean) {
        sn?.let {
            val value = dataValue.getValue() ?: AirConditioner()
            if (isIncrease) {
                var result = value.nowAirVolume + value.ariVolumeStep
                result =
                    if (result > value.maxAirVolume) value.maxAirVolume
                    else result
                value.nowAirVolume = result
            } else {
                var result =
                    value.nowAirVolume - value.ariVolumeStep
                result =
                    if (result < value.minAirVolume) value.minAirVolume
                    else result
                value.nowAirVolume = result
            }
            value.airVolumeRegulating = true
            value.commandType = 4
            value.hasChangeTemp = true
            dataValue.setValueData(value)
            // Only the Bluetooth path sends a command here. With isBle false the state still
            // updates and is published.
            if (isBle) {
                updateHandler?.removeCallbacksAndMessages(null)
                updateHandler?.sendEmptyMessageDelayed(1, CHANGE_DELAY_TIME)
                XKeyApiWrapper.BleKey.sendVehicleCommand(
                    AirConditionerCommand.generateAirVolumeCommand(
                        sn,
                        (if (isIncrease) 1 else 0).toByte()
                    )
                )
            }
        }
    }

    fun onCallBackTemp() {
        val value = dataValue.getValue() ?: AirConditioner()
        value.hasChangeTemp = false
        value.time = System.currentTimeMillis()
        dataValue.setValueData(value)
    }

    fun onDisConnected() {
        val value = dataValue.getValue() ?: AirConditioner()
        value.noSwitch = true
        value.switch = false
        value.time = System.currentTimeMillis()
        dataValue.setValueData(value)
    }

    fun onMainSwitchCommandResult() {
        val value = dataValue.getValue() ?: AirConditioner()
        value.switching = false
        value.noSwitch = false
        value.time = System.currentTimeMillis()
        dataValue.setValueData(value)
    }

    /**
     * isSign picks the direction. Out-of-range results are clamped unevenly: with step 1 and
     * minTemp 16, an increase from 14 gives 15, which becomes 17. With maxTemp 32, a decrease from
     * 35 gives 34, which becomes 31.
     */
    fun onTempChange(sn: String?, isSign: Boolean, isBle: Boolean) {
        sn?.let {
            val value = dataValue.getValue() ?: AirConditioner()
            if (isSign) {
                var result =
                    value.nowTemp + value.tempStep
                result = when {
                    result > value.maxTemp -> value.maxTemp
                    result < value.minTemp -> value.minTemp + value.tempStep
                    else -> result
                }
                value.nowTemp = result
            } else {
                var result =
                    value.nowTemp - value.tempStep
                result = when {
                    result > value.maxTemp -> value.maxTemp - value.tempStep
                    result < value.minTemp -> value.minTemp
                    else -> result

                }
                value.nowTemp = result
            }
            value.time = System.currentTimeMillis()
            dataValue.setValueData(value)
            // The debounced command is queued after the state is published, and sendDelayCommand
            // clamps the temperature again.
            sendDelayCommand(sn, isSign, isBle)
        }
    }

    /**
     * Clears only the in-progress flag named by commandType. Example: 3 clears tempRegulating. Any
     * other value updates only time.
     */
    fun restButton() {
        val bean = dataValue.getValue() ?: AirConditioner()
        when (bean.commandType) {
            1 -> {
                bean.switching = false
            }
            2 -> {
                bean.acSwitching = false
            }
            3 -> {
                bean.tempRegulating = false
            }
            4 -> {
                bean.airVolumeRegulating = false
            }
        }
        bean.time = System.currentTimeMillis()
        dataValue.setValueData(bean)
    }

    /**
     * Toggles acSwitch, so the target is the opposite of the current state. Only the Bluetooth
     * path sends a command, but the acSwitching flag is set either way.
     */
    fun sendACSwitchCommand(sn: String?, isBle: Boolean) {
        sn?.let {
            val value = dataValue.getValue() ?: AirConditioner()
            value.acSwitching = true
            value.commandType = 2
            value.hasChangeTemp = false
            dataValue.setValueData(value)
            updateHandler?.removeMessages(1)
            if (isBle) XKeyApiWrapper.BleKey.sendVehicleCommand(
                AirConditionerCommand.generateACSwitchCommand(
                    sn,
                    !value.acSwitch
                )
            )
        }
    }
}
