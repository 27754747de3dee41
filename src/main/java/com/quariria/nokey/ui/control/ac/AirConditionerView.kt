/*
 * Draws an AirConditioner value onto the air conditioner screen's binding. updateUI logs the value
 * as JSON, then applies three steps in a fixed order: the main switch panel, the temperature row
 * and the mode icon. Each step reads only fields and checks on the data, so one call redraws the
 * whole screen from one snapshot. The temperature row gives the increase images to tempIcon and
 * the decrease images to fanIcon.
 */
package com.quariria.nokey.ui.control.ac

import android.view.View
import app.databinding.AirConditionerSettingBinding
import com.blankj.utilcode.util.ColorUtils
import com.dkey.patonkey.R
import com.google.gson.Gson
import com.quariria.nokey.architecture.log.KLog

object AirConditionerView {
    private fun refreshMainSwitch(view: AirConditionerSettingBinding, data: AirConditioner) {
        val isOpen =   data.switch

        // noSwitch overrides both switch and switching: the panel is drawn off, disabled, and
        // shows no spinner.
        if (data.noSwitch) {
            view.rightPanel.setBackgroundResource(R.drawable.oval_solid_08000000_w36_h36)
            view.modeIcon.setImageResource(R.drawable.air_control_icon)
            view.rightPanel.isEnabled = false
            view.progressBar.visibility = View.GONE

        }else{
            if (isOpen) {
                view.rightPanel.setBackgroundResource(R.drawable.oval_solid_theme_w36_h36)
                view.modeIcon.setImageResource(R.drawable.air_control_icon_selected)
            } else {
                view.rightPanel.setBackgroundResource(R.drawable.oval_solid_08000000_w36_h36)
                view.modeIcon.setImageResource(R.drawable.air_control_icon)
            }

            // While switching, the panel is disabled and the spinner replaces the icon. Resource 0
            // clears the image set just above. For example, with switch = true and switching =
            // true, the themed background stays but the icon is cleared.
            if(data.switching){
                view.rightPanel.isEnabled = false
                view.progressBar.visibility = View.VISIBLE
                view.modeIcon.setImageResource(0)
            }else{
                view.rightPanel.isEnabled = true
                view.progressBar.visibility = View.GONE
            }

        }


    }


    private fun refreshTempView(view: AirConditionerSettingBinding, data: AirConditioner) {
        // When the air conditioner is off, the value shows "- -" in the disabled colour and both
        // buttons are disabled.
        if (!data.switch) {
            view.statusText.text ="- -"
            view.statusText.setTextColor(
            ColorUtils.getColor(R.color.disabled_color)
            )

            view.tempIcon.setImageResource(R.drawable.increase_icon_disabled)
            view.tempIcon.isEnabled = false

            view.fanIcon.setImageResource(R.drawable.decrease_icon_disabled)
            view.fanIcon.isEnabled = false

            return
        }

        view.statusText.text = data.getNowTempValue()
        view.statusText.setTextColor(
                ColorUtils.getColor(R.color.item_title_color)
        )

        // While the temperature is being changed, both buttons stay disabled even though the value
        // is shown.
        if (data.tempRegulating) {
            view.tempIcon.isEnabled = false
            view.tempIcon.setImageResource(R.drawable.increase_icon_disabled)
            view.fanIcon.isEnabled = false
            view.fanIcon.setImageResource(R.drawable.decrease_icon_disabled)
            return
        }

        view.tempIcon.setImageResource(R.drawable.increase_icon)
        view.fanIcon.setImageResource(R.drawable.decrease_icon)
        view.tempIcon.isEnabled = true
        view.fanIcon.isEnabled = true

        // Both buttons are first enabled, then each is disabled at its limit. At the maximum only
        // increase is disabled, at the minimum only decrease, and if both checks hold, both are
        // disabled.
        if (data.isReachMaxTemp()) {
            view.tempIcon.isEnabled = false
            view.tempIcon.setImageResource(R.drawable.increase_icon_disabled)
        }
        if (data.isReachMinTemp()) {
            view.fanIcon.isEnabled = false
            view.fanIcon.setImageResource(R.drawable.decrease_icon_disabled)
        }
    }

    private fun setModelSate(view: AirConditionerSettingBinding, data: AirConditioner){

        // When the air conditioner is off, the mode icon is left as it was last set. When it is
        // on, isCool chooses between the cooling and heating images.
        if(data.switch){
            if(data.isCool()){
                view.powerIcon.setImageResource(R.drawable.air_vehicle_model_state)
            }else{
                view.powerIcon.setImageResource(R.drawable.air_vehicle_model_state_hot)
            }
        }

    }

    fun updateUI(view: AirConditionerSettingBinding, data: AirConditioner) {
        KLog.d("空调刷新UI",Gson().toJson(data))

        // The order matters within one refresh: the switch panel first, then the temperature row,
        // which depends on switch, then the mode icon.
        refreshMainSwitch(view, data)
        refreshTempView(view, data)
        setModelSate(view, data)

    }
}
