/*
 * Switches the header of the vehicle page between a banner and a hidden state, based on the page
 * state. Two states fill the banner's message and button texts and show both the banner and the
 * control head row; every other state hides both. The banner button always sends the same message
 * to the binding's view model.
 */
package com.quariria.nokey.ui.v2.control.controller

import app.databinding.VehicleFragmentBinding2

import com.blankj.utilcode.util.StringUtils

import com.dkey.patonkey.R
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.gone
import com.quariria.nokey.architecture.utils.visible
import com.quariria.nokey.ui.v2.control.bean.VehiclePageState

class MultiStateViewController {
    companion object {
        fun showMultiStateView(bindingView: VehicleFragmentBinding2?, state: VehiclePageState) {
            if (null == bindingView) return
            val headViewBinding = bindingView.includeHead
            when (state) {
                VehiclePageState.BLE_NO_ACTIVATE -> {
                    headViewBinding.tvNine.text = StringUtils.getString(R.string.home_key_down_fail)
                    headViewBinding.tvEight.text = StringUtils.getString(R.string.home_key_down_fail_retry)
                    headViewBinding.llDownKey.visible()
                    headViewBinding.llControlHead.visible()
                }

                VehiclePageState.NEED_UPDATE_APP -> {
                    headViewBinding.tvNine.text = StringUtils.getString(R.string.need_update_app)
                    headViewBinding.tvEight.text =
                        StringUtils.getString(R.string.update_app_dialog_btn_ok)

                    headViewBinding.llDownKey.visible()
                    headViewBinding.llControlHead.visible()
                }
                else -> {
                    headViewBinding.llDownKey.gone()
                    // 隐藏 四个控制按钮的布局
                    headViewBinding.llControlHead.gone()
                }
            }

            // The listener is set on every call, whatever the state, and replaces the previous
            // one. It does nothing if the binding has no view model when the button is clicked.
            headViewBinding.tvEight.setOnClickListener {
                bindingView.viewModel?.sendMessage(Message(57))
            }
        }
    }

}
