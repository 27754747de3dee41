/*
 * Shows the vehicle list and returns the chosen serial number to the caller as an activity result.
 * A vehicle reaches onVehicleItemSelect in one of two ways: a list tap asks the view model to
 * change vehicle and event 8 carries the serial number back, or the title button requests camera
 * permission, opens the QR scan screen and takes the serial number from its result.
 * Pull-to-refresh loads the remote list, and event 19 ends the refresh and redraws the rows.
 */
package com.quariria.nokey.ui.control

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.dkey.patonkey.R
import app.databinding.VehicleSelectListBinding
import com.quariria.nokey.helper.swipe.ItemTouchAttacher
import com.quariria.nokey.helper.swipe.ItemTouchListener
import com.quariria.nokey.helper.swipe.SwipeItemCallback
import com.quariria.jsbridge.bean.db.VehicleListBean
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity.IntentOptions
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.ui.bind.VehicleQRCodeScanActivity
import com.quariria.nokey.ui.control.adapter.VehicleSelectAdapter
import com.quariria.nokey.ui.control.listener.SelectItemListener
import com.quariria.nokey.widget.SpaceItemDecoration
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.refreshRemote
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

class VehicleSelectListActivity :
    AppActivity<VehicleSelectListViewModel, VehicleSelectListBinding>(),
    ItemTouchListener, SelectItemListener {
    /**
     * Both launchers are assigned in initAL and must be set before any launch, because reading a
     * lateinit property earlier throws.
     */
    lateinit var cameraPermissionAL: ActivityResultLauncher<String>
    lateinit var bindVehicleAL: ActivityResultLauncher<Intent>

    private lateinit var vehicleSelectAdapter: VehicleSelectAdapter

    private fun initAL() {
        // The permission callback uses bindVehicleAL, which is assigned below; this works because
        // the callback runs only after a permission result, when both launchers are set.
        cameraPermissionAL = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                bindVehicleAL.launch(Intent(this, VehicleQRCodeScanActivity::class.java))
            } else {
                val message = getString(R.string.permission_apply_camera)
                showToast(message)
            }
        }
        bindVehicleAL = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only an OK result whose data carries a non-empty serial number selects a vehicle; a
            // cancelled scan or a missing serial number leaves the list open.
            if (it.resultCode == RESULT_OK) {
                val hasSn = it.data?.let { data ->
                    var isExist = false
                    data.sn?.let { sn ->
                        isExist = sn.isNotEmpty() && sn.isNotEmpty()
                    }
                    isExist
                } ?: false

                if (hasSn) {
                    val sn = it.data?.let { data ->
                        data.sn
                    }!!
                    // Sets the app-wide selected serial number, then returns it with refreshRemote
                    // set to true, unlike list selection, which passes false.
                    App.selectSn = sn
                    onVehicleItemSelect(sn, refreshRemote = true)
                }
            }
        }
    }


    override fun layoutId(): Int {
        return R.layout.fragment_vehicle_select_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.viewModel = viewModel
        mBinding?.activity = this
        // Moves the title below the status bar; the !! makes a missing titleView fail here at
        // startup.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding?.titleView!!)
        BarUtils.setStatusBarColor(this, resources.getColor(R.color.select_list_bg, null))
        // With no item animator, notifyDataSetChanged redraws the rows without change animations.
        mBinding?.recyclerView?.itemAnimator = null
        mBinding?.titleView?.setNextImage(
            R.drawable.icon_select_list_add, getString(R.string.vehicle_title_scan)
        ) {
            // ignore repeated clicks within one second
            if (DebouncingUtils.isValid(it, 1000L)) {
                cameraPermissionAL.launch(Manifest.permission.CAMERA)
            }
        }
        mBinding?.refreshLayout?.setOnRefreshListener {
            refreshList()
        }
        val callback = SwipeItemCallback()
        callback.setListener(this@VehicleSelectListActivity)
        ItemTouchAttacher(callback).attachTo(mBinding?.recyclerView)
        // The adapter receives the view model's items list, asserted non-null, and this activity
        // as its selection listener, so taps arrive in selectItemClick.
        vehicleSelectAdapter =
            VehicleSelectAdapter(
                this,
                viewModel?.items!!,
                this@VehicleSelectListActivity
            )
        mBinding?.recyclerView?.run {
            adapter = vehicleSelectAdapter
            layoutManager = LinearLayoutManager(this@VehicleSelectListActivity, RecyclerView.VERTICAL, false)
            val margin = resources.getDimension(R.dimen.dp_14).toInt()
            val param = SpaceItemDecoration(margin, 0, 0, margin)
            addItemDecoration(param)
        }
    }

    override fun initData() {
        super.initData()
        // Starts the refresh that the listener set in initView handles, so the remote list loads
        // on open; the spinner stays until event 19.
        mBinding?.refreshLayout?.autoRefresh()
        initAL()
    }

    private fun refreshList() {
        viewModel?.loadRemoteVehicleList()
    }

    override fun getItemFrontView(holder: RecyclerView.ViewHolder?): View? {
        if (holder == null) {
            return null
        }
        // The cast assumes every holder comes from VehicleSelectAdapter; any other holder type
        // would throw ClassCastException.
        return (holder as VehicleSelectAdapter.SelectHolder).binding.frontView
    }

    override fun onMove(prePosition: Int, postPosition: Int) {
    }

    override fun onChildDraw(holder: RecyclerView.ViewHolder?, dX: Float, dY: Float) {
    }

    override fun onSwiped(position: Int) {
    }


    /**
     * Updates DiTing's serial number, hands the serial number and refresh flag back as the result,
     * and closes; finish also plays the slide transition.
     */
    private fun onVehicleItemSelect(sn: String, refreshRemote: Boolean) {
        DiTing.INSTANCE.updateSN(sn)
        val data = Intent()
        data.sn = sn
        data.refreshRemote = refreshRemote
        setResult(RESULT_OK, data)
        finish()
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            // vehicle changed
            8 -> {
                onVehicleItemSelect(msg.msg, false)
            }
            // remote vehicle list loaded
            19 -> {
                mBinding?.refreshLayout?.finishRefresh()
                // Rows are redrawn only when the list is non-empty, so an empty reload stops the
                // spinner but leaves the earlier rows drawn.
                if ((viewModel?.items?.size ?: 0) > 0) {
                    mBinding?.recyclerView?.adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun finish() {
        super.finish()
        // The transition is set right after finish so it replaces the default closing animation.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
    }

    override fun selectItemClick(item: VehicleListBean) {
        // Does not close the screen here; closing happens in handleEvent when an event with code 8
        // arrives.
        viewModel?.changeVehicle(item.sn)
    }
}
