/*
 * Shows one vehicle's air conditioner and sends its switch and temperature commands through the
 * view model. In initData it registers the view model's vehicle event listener, loads the vehicle
 * item and observes the air conditioner LiveData, redrawing every emitted value through
 * AirConditionerView.updateUI. It also sets the noSwitch flag from the vehicle's connection state
 * whenever that state changes. The layout binding receives this activity and the view model in
 * initView, and its clicks reach onButtonClick. The listener registered in initData is removed
 * again in onDestroy.
 */
package com.quariria.nokey.ui.control.ac

import android.os.Bundle
import android.view.View
import app.databinding.AirConditionerSettingBinding
import com.blankj.utilcode.util.BarUtils
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.ui.global.VehicleEventSource
import com.quariria.nokey.ui.vehicle.SuperVehicle

class AirConditionerSettingActivity :
    AppActivity<AirConditionSettingViewModel, AirConditionerSettingBinding>() {

    override fun initData() {
        // The same listener object must be passed to removeEventObserver in onDestroy, so it is
        // read from the view model on both sides.
        VehicleEventSource.addEventObserver(viewModel?.vehicleEventListener)

        viewModel?.loadVehicleItem()

        viewModel?.airConditionerData?.dataValue?.observe(this) {
            refreshUI(it)
        }

        SuperVehicle.INSTANCE.onConnectedCapabilityChanged(this) {
            // The main switch is not available while the vehicle is disconnected
          viewModel?.airConditionerData?.dataValue?.value?.noSwitch = SuperVehicle.INSTANCE.isDisConnected()
        }

    }

    override fun layoutId(): Int {
        return R.layout.activity_air_condition_setting
    }
    private fun refreshUI(data: AirConditioner) {

        mBinding?.let {
            AirConditionerView.updateUI(it, data)
        }

    }

    override fun onBackPressed() {

        // Leaving is blocked while the air conditioner is being switched
        if(viewModel?.getChangeSate() == true){

            // The toast names the action in progress: when getSate() returns true the air
            // conditioner is being turned off, otherwise it is being turned on.
            if(viewModel?.getSate() == true){
                showToast("正在关闭空调请稍后")
            }else{
                showToast("正在开启空调请稍后")
            }

            // Returning here skips super.onBackPressed and finish, so the screen stays open until
            // the switch completes.
            return
        }
        super.onBackPressed()
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The layout's bindings use this activity and the view model, for example to route clicks
        // to onButtonClick.
        mBinding?.setActivity(this)
        mBinding?.setViewModel(viewModel)

        // The left panel gets a top margin equal to the status bar height, and the status bar
        // takes the same colour as the title, so the two read as one strip.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding?.leftPanel!!)
        mBinding?.titleView?.contentView?.setBackgroundResource(R.color.color_e8edf9)
        BarUtils.setStatusBarColor(this,
                resources.getColor(R.color.color_e8edf9, null))

        mBinding?.titleView?.back?.setOnClickListener {
            // The title's back arrow goes through onBackPressed, so the block while switching
            // applies to it too.
            onBackPressed()
        }

    }

    fun onButtonClick(view: View?) {
        // Views with any other id are ignored.
        when (view?.id) {
            R.id.fl_main_view -> viewModel?.onAirConditionerSwitch()
            R.id.temp_increase_button -> viewModel?.onTempChange(true)
            R.id.temp_decrease_button -> viewModel?.onTempChange(false)
        }
    }
    override fun onDestroy() {
        VehicleEventSource.removeEventObserver(viewModel?.vehicleEventListener!!)
        super.onDestroy()
    }
}
