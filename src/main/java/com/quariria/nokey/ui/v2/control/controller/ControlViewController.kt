/*
 * Updates the vehicle control screen from the view model. The air-conditioning item is shown only
 * when the vehicle supports it and can be used, and the control buttons are enabled or disabled
 * together through CommandEx. When the buttons are disabled, a tip chosen by the page state
 * explains why. That tip is shown only when its text is not empty and the llSix row is hidden.
 */
package com.quariria.nokey.ui.v2.control.controller

import android.view.View

import app.databinding.VehicleFragmentBinding2
import app.databinding.VehicleFragmentBinding5

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils

import com.dkey.patonkey.R
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.gone
import com.quariria.nokey.architecture.utils.visible
import com.quariria.nokey.network.entity.canUseVehicle
import com.quariria.nokey.ui.control.command.CommandEx
import com.quariria.nokey.ui.v2.control.bean.VehiclePageState
import com.quariria.nokey.ui.v2.control.model.VehicleViewModel
import com.quariria.nokey.ui.widget.HomeAirItem

class ControlViewController {

    companion object {
        fun updateAirConditionView(
            airCondition: HomeAirItem?,
            model: VehicleViewModel,
        ) {
            // Both conditions must hold, and a missing vehicle value counts as not usable, so the
            // item is gone.
            var supportAirCondition = model.supportAirCondition()
            var canUserVehicle = model.nowVehicleData.value?.canUseVehicle() ?: false
            airCondition?.visibility =
                if (supportAirCondition && canUserVehicle) View.VISIBLE else View.GONE
        }


        /**
         * 大部分车辆控制按钮
         */
        fun updateControlView(
            binding: VehicleFragmentBinding2?,
            model: VehicleViewModel,
            state: VehiclePageState = model.pageStateData.getValue(),
            isBLEDisConnect: Boolean = false,
        ) {

            // When the caller passes no state, the default is read from pageStateData. A null
            // binding then makes the whole call a no-op.
            if (binding == null) return
            val headBinding = binding.includeHead
            KLog.d("VehicleViewPage", "  isOnLine = $isBLEDisConnect")
            // 隐藏 重新下载 钥匙提示
            if (headBinding.llDownKey.visibility == View.VISIBLE) {
                headBinding.llDownKey.gone()
            }

            // Commands stay enabled only when isBLEDisConnect is true and the vehicle can be used.
            // For example, a call with the default false always disables every command and fills
            // the tip.
            if (!isBLEDisConnect || !model.nowVehicleData.canUse()) {
                CommandEx.disableAllCommand()
                settingDisconnectVehiclePage(headBinding, model, state)
            } else {
                //恢复车辆控制按钮的可用状态
                CommandEx.resetAllCommand()
                headBinding.tvSettingDisconnectVehicle.gone()
            }

        }


        // 不可用车辆页面
        private fun settingDisconnectVehiclePage(
            binding: VehicleFragmentBinding5,
            model: VehicleViewModel,
            state: VehiclePageState,
        ) {
            binding.tvSettingDisconnectVehicle.apply {
                // Time-based tips format the bean's start, end or revocation time as yyyy-MM-dd
                // HH:mm. When there is no vehicle value, 0 is formatted instead, which is the
                // epoch start in the device time zone.
                text = when (state) {
                    VehiclePageState.TO_VALID -> StringUtils.getString(
                        R.string.vehicle_valid_tips,
                        TimeUtils.millis2String(
                            model.nowVehicleData.value?.startTime ?: 0,
                            "yyyy-MM-dd HH:mm"
                        )
                    )
                    VehiclePageState.OVERDUE -> StringUtils.getString(
                        R.string.vehicle_overdue_tips,
                        TimeUtils.millis2String(
                            model.nowVehicleData.value?.endTime ?: 0,
                            "yyyy-MM-dd HH:mm"
                        )
                    )
                    VehiclePageState.TRANSFERED_BORROWER,
                    VehiclePageState.TRANSFERED_MASTER -> {
                        "钥匙已转移给其他人"
                    }
                    VehiclePageState.FROZEN_MASTER,
                    VehiclePageState.FROZEN_BORROWER -> {
                        StringUtils.getString(R.string.vehicle_frozen_tips)
                    }
                    VehiclePageState.REVOKED -> StringUtils.getString(
                        R.string.vehicle_revoked_tips,
                        TimeUtils.millis2String(
                            model.nowVehicleData.value?.revocationTime ?: 0,
                            "yyyy-MM-dd HH:mm"
                        )
                    )
                    else -> {
                        ""
                    }
                }
            }
            // Empty text, as in states without a tip, or a visible llSix row keeps the tip hidden,
            // so a blank tip view is never shown.
            if (binding.tvSettingDisconnectVehicle.text.isNotEmpty() && binding.llSix.visibility == View.GONE) {
                binding.tvSettingDisconnectVehicle.visible()
            } else {
                binding.tvSettingDisconnectVehicle.gone()
            }
        }
    }
}
