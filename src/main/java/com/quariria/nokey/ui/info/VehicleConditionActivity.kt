/*
 * Shows the vehicle's condition items in a list, or an empty layout when the vehicle is not
 * connected, drops its connection or yields no items. When connected at start, initData registers
 * a capability callback and an event observer, then asks the view model to load items. Each
 * ConditionEvent is turned into an item list inside a view-model coroutine, and the result is
 * applied on the UI thread through refreshUI. onDestroy removes the observer.
 */
package com.quariria.nokey.ui.info

import android.os.Bundle
import app.databinding.VehicleConditionBinding
import com.blankj.utilcode.util.BarUtils
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.utils.gone
import com.quariria.nokey.architecture.utils.isAutoStatusVersion
import com.quariria.nokey.architecture.utils.isInitiativeStatusVersion
import com.quariria.nokey.architecture.utils.visible
import com.quariria.nokey.ui.global.VehicleEventListener
import com.quariria.nokey.ui.global.VehicleEventSource
import com.quariria.nokey.ui.global.event.VehicleEvent
import com.quariria.nokey.ui.global.event.condition.ConditionEvent
import com.quariria.nokey.ui.info.vcondition.VehicleConditionItemBean
import com.quariria.nokey.ui.info.vcondition.VehicleConditionItemDecoration
import com.quariria.nokey.ui.v2.control.bean.ConnectedCapability
import com.quariria.nokey.ui.vehicle.SuperVehicle

class VehicleConditionActivity : AppActivity<VehicleInfoViewModel, VehicleConditionBinding>() {

    /**
     * Only a disconnected capability is handled: it shows the empty layout but does not clear the
     * list, and no branch hides the layout again afterwards.
     */
    private fun onConnectedCapabilityChanged(capability: ConnectedCapability) {
        if (capability.isDisconnected()) {
            mBinding?.apply {
                emptyLayoutInfo.visible()
            }
        }
    }

    /**
     * An empty list shows the empty layout and leaves mItems as it was. A non-empty list hides the
     * layout and passes the items to mItems.update.
     */
    internal fun refreshUI(allInfoItems: ArrayList<VehicleConditionItemBean>) {
        if (allInfoItems.isEmpty()) {
            mBinding?.apply {
                emptyLayoutInfo.visible()
            }
        } else {
            mBinding?.apply {
                emptyLayoutInfo.gone()
            }
            viewModel?.mItems?.update(allInfoItems)
        }
    }
    override fun layoutId(): Int {
        return R.layout.activity_vehicle_info
    }

    /**
     * The callback and observer are registered only when the vehicle is connected at this point.
     * Otherwise the page just shows the empty layout and receives no condition events.
     */
    override fun initData() {
        if (SuperVehicle.INSTANCE.isConnected()) {
            SuperVehicle.INSTANCE.onConnectedCapabilityChanged(this) {
                onConnectedCapabilityChanged(it)
            }
            VehicleEventSource.addEventObserver(vehicleEventListener)
            viewModel?.loadVehicleItem()
        } else {
            mBinding?.apply {
                emptyLayoutInfo.visible()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.setActivity(this)
        mBinding?.setViewModel(viewModel)
        // Gives the title a top margin equal to the status bar height so it sits below the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding?.titleView!!)
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.home_content_bg, null))
        mBinding?.recyclerView?.addItemDecoration(VehicleConditionItemDecoration())
    }

    override fun onDestroy() {
        // Balances the addEventObserver call in initData so the listener stops receiving events
        // once the activity is gone.
        VehicleEventSource.removeEventObserver(vehicleEventListener)
        super.onDestroy()
    }

    private val vehicleEventListener: VehicleEventListener = object : VehicleEventListener {
        override fun getReceivePageKey(): String
            = "vehicle_condition"

        override fun handleEvent(event: VehicleEvent): Boolean {
            viewModel?.launch {
                if (event is ConditionEvent) {
                    val vehicleInfoList: ArrayList<VehicleConditionItemBean> =
                        if (event.data.isAutoStatusVersion() || event.data.isInitiativeStatusVersion()) {
                            viewModel?.genRecyclerViewItemList(event.data, viewModel?.snStr ?: "")!!
                        } else {
                            viewModel?.genAllRecyclerViewItemList(
                                event.data,
                                viewModel?.snStr ?: ""
                            )!!
                        }

                    // The list is built inside the view-model coroutine, so the view changes are
                    // posted to the UI thread.
                    runOnUiThread {
                        refreshUI(vehicleInfoList)
                    }
                }
            }
            // Returns false for every event, whether or not it is a ConditionEvent.
            return false
        }
    }
}
