/*
 * Describes one step of a device connection: its stage, result, connected device and an away-alert
 * text set later. The error checks compare result.code with fixed codes, and the companion builds
 * a ready-made disconnect event.
 */
package com.quariria.nokey.ui.global.event.connect

import com.quariria.nokeeu.key.xplan.vehicle.VehicleDevice
import com.quariria.nokey.common.Result
import com.quariria.nokey.ui.global.event.VehicleEvent

/**
 * 设备连接事件
 */
class ConnectEvent(
        sn:String,
        val stage: ConnectStage,  // 连接过程阶段
        val result: Result = Result.SUCCESS,  // 连接结果
        val vehicle: VehicleDevice? = VehicleDevice(),  //连接成功，当前连接的蓝牙设备信息；
        var awayAlertMsg: String = ""
) : VehicleEvent(sn, result) {

    companion object {

        /**
         * Builds a CONNECT_FAILURE event with code -1 and an empty VehicleDevice, for a vehicle
         * that was disconnected.
         */
        fun initDisConnectEvent(sn: String): ConnectEvent {
            return ConnectEvent(sn,
                    ConnectStage.CONNECT_FAILURE,
                    Result(-1, "车辆被断开"),
                    VehicleDevice())
        }
    }

    /**
     * 设置远离车辆的提示信息
     */
    fun appendAwayAlert(awayAlertMsg: String) {
        // Replaces any earlier message, so calling it twice keeps only the last text.
        this.awayAlertMsg = awayAlertMsg
    }

    /**
     * 判断APP蓝牙不可用的错误
     */
    fun isBleNotAvailable() = result.code == 4001

    /**
     * 判断GPS不可用的错误
     */
    fun isGpsNotAvailable() = result.code == 1015

    /**
     * 判断服务无效的错误
     */
    fun isInvalidService() = result.code == 3003

    /**
     * 重复请求错误
     */
    fun isRepeatCallError() = result.code == 3001

    /**
     * 手机未支持蓝牙功能
     */
    fun isBleNotSupport() = result.code == 6000 || result.code == 6002

    /**
     * 车辆不可见
     */
    fun isVehicleInVisible() = result.code == 4010

    /**
     * 配对异常
     */
    fun isPairError() = result.code == 4014 || result.code == 1032

    /**
     * 激活时间过期
     */
    fun isOverActivateTime() = result.code == 2025
}
