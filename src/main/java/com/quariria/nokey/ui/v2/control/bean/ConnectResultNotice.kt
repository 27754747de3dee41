/*
 * Describes a vehicle connection problem with a code, which is negative for errors and 0 for none.
 * It also holds string-resource ids for the description and the action label, plus an icon id. The
 * companion factories build the preset notices. withToast, withDialog and withExtra change this
 * same instance and return it, so they can be chained after a factory call. showDialog shows the
 * dialog text through the host fragment, and getPrintInfo turns the code into a short log label.
 */
package com.quariria.nokey.ui.v2.control.bean

import com.blankj.utilcode.util.StringUtils
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppFragment
import com.quariria.nokey.common.Result

/**
 * 记录连接车辆的提示信息 包含提示动作
 */
class ConnectResultNotice(
    // 状态码 负数为异常
    val code: Int = 0,
    // 描述信息 文案
    val description: Int = R.string.empty,
    // 动作  文案
    val action: Int = R.string.empty,
    // 图标
    val icon: Int = R.drawable.error_un_connect_icon,
    // 额外的结果
    private var extra: Result = Result.SUCCESS,
    // toast提示
    private var toast: String = "",
    // 弹框提示
    private var dialog: String = ""
) {

    /**
     * When no argument is given, the text is the network-unavailable string.
     */
    fun withToast(toast: String = StringUtils.getString(R.string.net_not_available)): ConnectResultNotice {
        this.toast = toast
        return this
    }

    fun withDialog(dialog: String = StringUtils.getString(R.string.net_not_available)): ConnectResultNotice {
        this.dialog = dialog
        return this
    }

    fun withExtra(extra: Result): ConnectResultNotice {
        this.extra = extra
        return this
    }

    /**
     * Code -99 from commonError is not listed, so it falls to else and also prints "common error".
     */
    fun getPrintInfo(): String {
        return when (code) {
            0 -> "none notice"
            -50 -> "vehicle invisible"
            -30 -> "gps now available"
            -20 -> "network error"
            -11 -> "ble pair error"
            -40 -> "activate overdue"
            -12 -> "ble not available"
            else -> "common error"
        }
    }

    fun showDialog(host: AppFragment<*, *>) {
        // A notice that never had withDialog called keeps its empty default and shows nothing.
        if (dialog.isNotEmpty()) {
            host.showSingleDialog(msg = dialog)
        }
    }

    fun hasAction(): Boolean {
        // Both checks must pass: a positive resource id and a non-empty resolved string. An action
        // id whose text is empty therefore counts as no action.
        return action > 0 && StringUtils.getString(action).isNotEmpty()
    }

    companion object {

        fun none(): ConnectResultNotice {
            return ConnectResultNotice()
        }

        fun vehicleInvisible(): ConnectResultNotice {
            return ConnectResultNotice(
                code = -50,
                description = R.string.vehicle_not_available,
                action = R.string.check_detail
            )
        }

        fun commonError(): ConnectResultNotice {
            return ConnectResultNotice(
                code = -99,
                description = R.string.vehicle_not_available,
                action = R.string.check_detail
            )
        }

        fun gpsNotAvailable(): ConnectResultNotice {
            return ConnectResultNotice(
                code = -30,
                description = R.string.lbs_not_available,
                action = R.string.open_now,
                icon = R.drawable.icon_net_not_available
            )
        }

        fun blePairError(): ConnectResultNotice {
            return ConnectResultNotice(
                code = -11,
                description = R.string.need_repair_ble,
                action = R.string.repair_now,
                icon = R.drawable.icon_net_not_available
            )
        }

        fun activateOverdue(): ConnectResultNotice {
            return ConnectResultNotice(
                code = -40,
                description = R.string.activate_overdue,
                action = R.string.update_now,
                icon = R.drawable.icon_net_not_available
            )
        }
    }
}
