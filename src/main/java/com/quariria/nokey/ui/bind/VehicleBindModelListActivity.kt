/*
 * Lets the user pick a vehicle model for the device given by the incoming sn and pin, either while
 * binding or, with isEdit set, to change the model. initView wires the adapter and result
 * launcher, then initData copies the intent values into the view model and asks it to load the
 * models. The view model replies through handleEvent codes: 16 fills the list, 64 opens the naming
 * screen in bind mode, and 8 finishes with RESULT_OK.
 */
package com.quariria.nokey.ui.bind

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dkey.patonkey.R
import app.databinding.VehicleBindBinding
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.enableClickViewEx
import com.quariria.nokey.ui.adapter.VehicleModelListAdapter
import com.quariria.nokey.ui.setting.VehicleSetVehicleNameActivity
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.isEdit
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.modelId
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.pin
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

/**
 * 车型列表
 *
 */
class VehicleBindModelListActivity : AppActivity<VehicleBindViewModel, VehicleBindBinding>() {

    /**
     * Set in initView and used by event 16, so that event must not arrive before initView.
     */
    private lateinit var adapter: VehicleModelListAdapter
    var snStr: String? = null
    var pinStr: String? = null
    private lateinit var nameAL: ActivityResultLauncher<Intent>


    /**
     * Registration has to happen before the activity is started. A RESULT_OK from the naming
     * screen is passed back to this screen's caller with its data, and any other result leaves
     * this screen open.
     */
    private fun initActivityLauncher(){
        nameAL = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode == Activity.RESULT_OK){
                setResult(Activity.RESULT_OK,it.data)
                finish()
            }
        }
    }

    var isEdit = false
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.activity = this
        mBinding?.viewModel = viewModel
        // Save starts disabled and stays enabled only while the view model holds a non-empty model
        // id.
        mBinding?.titleView?.nextTitle?.enableClickViewEx(false)
        viewModel?.vehicleModelId?.observe(this) {
            mBinding?.titleView?.nextTitle?.enableClickViewEx(it.isNotEmpty())
        }
        adapter = VehicleModelListAdapter(this, viewModel?.itemOnClickListener)
        mBinding?.listView?.setAdapter(adapter)
        initActivityLauncher()
    }

    override fun initData() {
        snStr = intent.sn
        pinStr = intent.pin
        isEdit = intent.isEdit
        viewModel?.vehicleSN?.value = snStr
        viewModel?.vehiclePIN?.value = pinStr
        // Bind mode blanks the next title so the bar shows no action; edit mode renames the screen
        // and shows Save.
        if (!isEdit) {
            mBinding?.titleView?.setNextTitle("")
        } else {
            mBinding?.titleView?.setTitle(R.string.change_vehicle_model)
            mBinding?.titleView?.setNextTitle(R.string.save)
        }
        viewModel?.refreshVehicleModelList(intent.modelId)
    }

    override fun layoutId(): Int {
        return R.layout.activity_vehicle_bind_model_list
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            8 -> {
                setResult(RESULT_OK)
                finish()
            }
            16 -> {
                // All groups are expanded after the swap, so every model is visible without
                // tapping a brand.
                adapter.setList(viewModel?.items!!)
                val groupSize = adapter.groupCount
                for (i in 0 until groupSize) {
                    mBinding?.listView?.expandGroup(i)
                }
            }
            64->{
                // The message text is forwarded as the model id; edit mode ignores this event and
                // saves through onNextPress.
                if (!isEdit){
                    val intent = Intent(this, VehicleSetVehicleNameActivity::class.java )
                    intent.sn = snStr
                    intent.pin = pinStr
                    intent.modelId = msg.msg
                    nameAL.launch(intent)
                }
            }
            else -> {}
        }
    }

    override fun onNextPress(iconView: View?) {
        super.onNextPress(iconView)
        // Only edit mode acts on Save, and it needs the serial read from the intent.
        if (isEdit) {
            viewModel?.getOtaDetailStatus(snStr!!)
        }
    }
}
