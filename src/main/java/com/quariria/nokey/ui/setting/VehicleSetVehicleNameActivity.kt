/*
 * Names a vehicle, either while binding a new one or when renaming an existing one. It is a new
 * binding when the intent carries both a PIN and a model ID. initData copies the intent extras
 * into the view model; for a new binding it clears the name, otherwise it loads the vehicle by SN.
 * The name observer gates the Next button and updates the length counter. onNextPress binds or
 * renames. Replies come back through handleEvent (binding) or showResult (rename).
 */
package com.quariria.nokey.ui.setting

import android.os.Bundle
import android.view.View

import app.databinding.VehicleSetVehicleNameBinding

import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.enableClickViewEx
import com.quariria.nokey.ui.setting.model.VehicleSettingViewModel
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.finishToHome
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.modelId
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.pin
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

class VehicleSetVehicleNameActivity : AppActivity<VehicleSettingViewModel, VehicleSetVehicleNameBinding>() {
    var pin: String? = null
    var modelId: String? = null

    /**
     * Both values must be non-empty; for example, a PIN with an empty model ID takes the rename
     * path.
     */
    private val isNew: Boolean
        get() {
            return !pin.isNullOrEmpty() && !modelId.isNullOrEmpty()
        }

    private fun setTitleText() {
        mBinding?.titleView?.setTitle(R.string.binding_vehicle)
    }

    override fun initData() {
        val sn = intent.sn
        pin = intent.pin
        modelId = intent.modelId
        if (sn.isNullOrEmpty()) {
            finish()
            return
        } else {
            viewModel?.vehicleSN?.value = sn
        }

        if (isNew) {
            // 应用上绑定车辆
            setTitleText()
            viewModel?.vehiclePIN?.value = pin
            viewModel?.vehicleModelId?.value = modelId
            viewModel?.vehicleName?.value = ""

            // The cursor move is posted to the view's queue so it runs after the current setup;
            // the name was just set to empty, so the position is 0.
            mBinding?.nameEditText?.apply {
                // 设置光标到 text 最后
                post { setSelection(viewModel?.vehicleName?.value?.length ?: 0) }
            }

        } else
        // 根据车辆 SN 加载车辆详情信息
            viewModel?.loadVehicle(sn)
    }

    override fun layoutId(): Int = R.layout.activity_vehicle_set_vehicle_name

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.activity = this
        mBinding?.viewModel = viewModel
        // For example, the name "ab" enables Next and posts "2/10" to the counter; a single
        // character keeps Next disabled.
        viewModel?.vehicleName?.observe(this@VehicleSetVehicleNameActivity) { s: String ->
            mBinding?.titleView?.nextTitle?.enableClickViewEx(s.length >= 2)
            viewModel?.nameLengthTxt?.postValue(s.length.toString() + "/10")
        }
    }

    /**
     * Returns the incoming intent as the result, with the home flag set and the SN, so the caller
     * can route on it.
     */
    private fun toControlPage() {
        intent.finishToHome = true
        intent.sn = viewModel?.vehicleSN?.value
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun handleEvent(msg: Message) {
        when (msg.code) {
            // After the success notice's callback runs, the screen closes toward the control page.
            8 -> {
                showSuccessNotice(msg.msg, {
                    toControlPage()
                }, 1.0f)
            }
        }

    }

    override fun onNextPress(view: View?) {
        super.onNextPress(view)
        if (isNew) {
            viewModel?.bindVehicleAndDownloadKey()
        } else {
            viewModel?.setVehicleName()
        }
    }

    override fun showResult(msg: Message) {
        super.showResult(msg)
        when (msg.code) {
            MSG_MODIFY_SUCCESS -> showSuccessNotice(msg.msg, {
                setResult(RESULT_OK)
                finish()
            }, 1.0f)

            MSG_MODIFY_FAILED -> showFailureNotice(msg.msg)
        }
    }

    /**
     * Codes handled in showResult for the rename path.
     */
    companion object {
        const val MSG_MODIFY_SUCCESS = 0
        const val MSG_MODIFY_FAILED = 1
    }
}
