/*
 * Shows the user's vehicles in a pull-to-refresh list and routes the actions taken on it. A
 * refresh asks the view model to load vehicles into its items list, which the adapter shares. The
 * outcome comes back as message codes in handleEvent, which stop the refresh and switch between
 * the list and the empty or error panel. Tapping a vehicle opens its settings, and adding one asks
 * for camera permission before opening the QR scanner. Results from both screens reach this
 * activity's caller through setResult.
 */
package com.quariria.nokey.ui.list

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.dkey.patonkey.R
import app.databinding.ActivityVehicleManageListBinding
import com.quariria.jsbridge.bean.db.VehicleListBean
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.gone
import com.quariria.nokey.architecture.utils.visible
import com.quariria.nokey.ui.bind.VehicleQRCodeScanActivity
import com.quariria.nokey.ui.control.adapter.VehicleSelectAdapter
import com.quariria.nokey.ui.control.listener.SelectItemListener
import com.quariria.nokey.ui.setting.VehicleSettingActivity
import com.quariria.nokey.widget.SpaceItemDecoration
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.isDelete
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

class VehicleManageListActivity : AppActivity<VehicleManageListViewModel, ActivityVehicleManageListBinding>(),
    SelectItemListener {

    private lateinit var settingAL: ActivityResultLauncher<Intent>
    private lateinit var bindVehicleAL: ActivityResultLauncher<Intent>
    private lateinit var cameraPermissionAL: ActivityResultLauncher<String>

    private lateinit var vehicleSelectAdapter: VehicleSelectAdapter
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding?.setActivity(this)
        mBinding?.setViewModel(viewModel)

        BarUtils.addMarginTopEqualStatusBarHeight(mBinding!!.titleView!!)
        BarUtils.setStatusBarColor(this, resources.getColor(R.color.transparent, null))

        mBinding?.refreshLayout?.setOnRefreshListener { loadList() }
        // With no item animator, the full redraws from notifyDataSetChanged in handleEvent run
        // without change animations.
        mBinding?.rvVehicleList?.itemAnimator = null
        // The adapter holds the view model's own items list, so a load fills it and handleEvent
        // only has to notify. The !! throws if the view model is still null here.
        vehicleSelectAdapter = VehicleSelectAdapter(this, viewModel?.items!!, this)
        mBinding?.rvVehicleList?.let {
            it.adapter = vehicleSelectAdapter
            it.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            val space =   it.resources.getDimension(R.dimen.dp_14).toInt()
            it.addItemDecoration(SpaceItemDecoration(space,0,0,space))
        }

        // Launchers are registered during setup because the Activity Result API throws when
        // registration happens after the activity is started.
        initActivityLauncher()

        // Starts the first load on open through the refresh listener set above.
        mBinding?.refreshLayout?.autoRefresh()
    }

    private fun initActivityLauncher() {

        // Handles the return from vehicle settings. The sn is empty when no data comes back, so
        // the view model is asked to delete only when both an sn and the delete flag are present.
        // The list is refreshed either way, and the caller is told that something may have
        // changed.
        settingAL = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {

                val sn: String = it.data?.let { it.sn }.orEmpty()
                if (sn.isNotEmpty() && it.data?.let { it1 -> it1.isDelete } == true) {
                    viewModel?.deleteVehicle(sn)
                }
                mBinding?.refreshLayout?.autoRefresh()
                setResult(RESULT_OK)
            }
        }

        // A successful bind ends this screen and hands the scanner's returned data straight to the
        // caller.
        bindVehicleAL = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK,it.data)
                finish()
            }
        }

        // The scanner opens only once camera access is granted. A denial shows a toast and goes no
        // further.
        cameraPermissionAL = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted->
            if (isGranted) {
                bindVehicleAL.launch(Intent(this, VehicleQRCodeScanActivity::class.java))
            } else {
                showToast(getString(R.string.permission_apply_camera))
            }
        }
    }

    private fun loadList() {
        viewModel?.loadAllVehicleList()
    }

    /**
     * Adding a vehicle always goes through the camera permission request first.
     */
    fun addNewVehicle(view: View) {
        toBindVehiclePage()
    }

    private fun toBindVehiclePage() {
        cameraPermissionAL.launch(Manifest.permission.CAMERA)
    }

    private fun toVehicleSettingPage(snStr: String) {
        val intent = Intent(this, VehicleSettingActivity::class.java)
        intent.apply {
            this.sn = snStr
        }
        settingAL.launch(intent)
    }

    /**
     * Called by the adapter, which receives this activity as its listener, when a row is tapped.
     * The row's sn is sent as an extra to the settings screen.
     */
    override fun selectItemClick(item: VehicleListBean) {
        toVehicleSettingPage(item.sn)
    }

    override fun layoutId() = R.layout.activity_vehicle_manage_list


    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            // Stops the refresh indicator and redraws the rows without toggling the empty or error
            // panel.
            888 -> {

                mBinding?.refreshLayout?.finishRefresh()
                mBinding?.rvVehicleList?.adapter?.notifyDataSetChanged()
            }

            // Only stops the refresh indicator and leaves the views as they are.
            990 -> {

                mBinding?.refreshLayout?.finishRefresh()
            }
            // List has items: hide the empty/error view and show the list
            992 -> {

                mBinding?.clContent?.gone()
                mBinding?.flContainer?.visible()
                mBinding?.refreshLayout?.finishRefresh()
                mBinding?.rvVehicleList?.adapter?.notifyDataSetChanged()

            }
            // Empty list
            993 -> {


                mBinding?.refreshLayout?.finishRefresh()
                mBinding?.clContent?.visible()
                mBinding?.ivBack?.setImageResource(R.drawable.list_empty_icon)
                mBinding?.tvTitle?.setText(R.string.vehicle_list_empty_tips)
                mBinding?.tvRightAction?.visible()
                mBinding?.flContainer?.gone()
            }
            // Loading the list failed
            994->{

                mBinding?.refreshLayout?.finishRefresh()
                mBinding?.clContent?.visible()
                mBinding?.ivBack?.setImageResource(R.drawable.warning_no_net_icon)
                mBinding?.tvTitle?.setText(R.string.vehicle_list_error_tips)
                mBinding?.tvRightAction?.gone()
                mBinding?.flContainer?.gone()
            }
        }
    }
}
