/*
 * Shows one switch for the trunk-close setting of the vehicle passed as the serializable extra
 * "vehicle_item_bean". initData stores the bean in the view model and sets the switch from
 * isCanCloseTrunk. A tap sends the switch state to setSwitch. The reply code 8 keeps the new state
 * and sets RESULT_OK with the SN. The reply code 9 puts the switch back.
 */
package com.quariria.nokey.ui.setting

import android.os.Bundle
import android.view.View

import app.databinding.VehicleSettingTrunkBaseBinding

import com.dkey.patonkey.R
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.network.entity.isCanCloseTrunk
import com.quariria.nokey.ui.setting.model.VehicleSettingTrunkViewModel
import com.quariria.nokey.utils.netWorkIsOk
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

class VehicleSettingTrunkActivity : AppActivity<VehicleSettingTrunkViewModel, VehicleSettingTrunkBaseBinding>() {
    override fun layoutId(): Int = R.layout.activity_vehicl_setting_trunk

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.viewModel = viewModel
        mBinding?.activity = this
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            8 -> {
                mBinding?.switchButton?.opened(msg.bool)
                // A successful change marks the result OK, so the caller can tell the setting
                // changed.
                setResult()
            }

            9 -> {
                // On failure the message carries the opposite of the requested value, which the
                // switch goes back to.
                mBinding?.switchButton?.opened(msg.bool)
            }
        }
    }

    override fun initData() {
        super.initData()
        // The safe cast gives null both for a missing extra and for a wrong type, and either case
        // closes the screen.
        val bean = intent?.extras?.getSerializable("vehicle_item_bean") as? VehicleDetailBean
        if (bean == null) {
            showToast("数据错误")
            finish()
            return
        }
        viewModel?.vehicleData?.setValueData(bean)
        mBinding?.switchButton?.opened(bean.isCanCloseTrunk())
    }

    fun trunkSetting(view: View?) {
        if (!netWorkIsOk()) {
            // With no network, the switch is flipped to the opposite of its current state, undoing
            // the tap, and nothing is sent.
            mBinding?.switchButton?.opened(!(mBinding?.switchButton?.opened ?: false))
            return
        }
        // A missing binding sends false.
        viewModel?.setSwitch(mBinding?.switchButton?.opened ?: false)
    }

    private fun setResult() {
        // Falls back to an empty SN when no vehicle data is loaded.
        intent.sn = viewModel?.vehicleData?.value?.sn ?: ""
        setResult(RESULT_OK, intent)
    }

}
