/*
 * Hosts either VehicleFragment or VehicleEmptyFragment in one container, chosen from
 * App.hasVehicleData as it changes and from App.hasVehicle() in onStart. isVehiclePage records
 * which child is shown, and showing one child drops the reference to the other, so the other is
 * rebuilt the next time it is needed. Selection requests, whether from the empty page's bind
 * result or from callers of updateVehicle and updateSpecifiedVehicle, first switch to the vehicle
 * page and then go on to VehicleFragment. onStart only refreshes when the host is not
 * MainPageActivity or its tab index is 0.
 */
package com.quariria.nokey.ui.v2.control

import android.os.Bundle

import com.blankj.utilcode.util.BarUtils

import com.dkey.patonkey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppFragment
import com.quariria.nokey.architecture.event.Message
import app.databinding.VehicleHomeBinding2
import com.quariria.nokey.ui.MainPageActivity
import com.quariria.nokey.ui.v2.control.listener.VehicleUpdateListener
import com.quariria.nokey.ui.v2.control.model.VehicleHomeViewModel

class VehicleHomeFragment : AppFragment<VehicleHomeViewModel, VehicleHomeBinding2>(),
    VehicleUpdateListener {

    private var fragment: VehicleFragment? = null
    private var emptyFragment: VehicleEmptyFragment? = null

    /**
     * Starts as true, so onStart takes the vehicle branch only when fragment is also non-null;
     * otherwise it falls through to selectPage.
     */
    private var isVehiclePage = true

    override fun layoutId(): Int {
        return R.layout.fragment_vehicle_home
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            8 -> {
                // Code 8 reloads the list only while there is no vehicle; with vehicles present
                // this event is ignored.
                if (viewModel.hasNoVehicle()) {
                    viewModel.refreshVehicleList()
                }
            }
        }
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        mBinding?.setModel(viewModel)
        mBinding?.setFragment(this)

        // Each hasVehicleData value swaps the child: true shows the vehicle page, false the empty
        // page.
        App.instance().hasVehicleData.observe(this) {
            selectPage(it)
        }
    }

    override fun onDestroyView() {
        fragment?.onDestroyView()
        emptyFragment?.onDestroyView()
        App.instance().hasVehicleData.removeObservers(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        BarUtils.setStatusBarColor(mContext!!, resources.getColor(R.color.white, null))
    }

    override fun onStart() {
        super.onStart()
        if (!canRefresh()) {
            return
        }
        // When the vehicle page is already shown, onStart is forwarded to it; otherwise the page
        // is chosen again from App.hasVehicle().
        if (isVehiclePage && fragment != null) {
            fragment?.onStart()
        } else {
            selectPage(App.instance().hasVehicle())
        }
    }

    private fun canRefresh(): Boolean {
        // Example: hosted in MainPageActivity with tabIndex 2, this returns false and onStart
        // returns without refreshing.
        return if (mContext is MainPageActivity) {
            (mContext as MainPageActivity).tabIndex == 0
        } else {
            true
        }
    }

    override fun onStop() {
        super.onStop()
        if (isVehiclePage) {
            fragment?.onStop()
        }
    }

    private fun selectPage(it: Boolean) {
        if (it) {
            showVehiclePage()
        } else {
            showEmptyPage()
        }
    }

    private fun showVehiclePage() {
        // The status bar colour is set even when the page is already added and the method returns
        // early.
        BarUtils.setStatusBarColor(mContext!!, resources.getColor(R.color.home_content_bg, null))
        if (fragment != null && fragment!!.isAdded) {
            return
        }

        // 创建或复用fragment
        if (fragment == null) {
            fragment = VehicleFragment.newInstance(this)
        }
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(mBinding?.containerLayout!!.id, fragment!!)
        transaction.commit()
        // executePendingTransactions runs the replace at once, so the child is attached before
        // callers such as updateSelectVehicle call into fragment right after this returns.
        childFragmentManager.executePendingTransactions()
        isVehiclePage = true

        // Dropping the empty-page reference means the next showEmptyPage builds a new
        // VehicleEmptyFragment.
        emptyFragment = null
    }

    private fun showEmptyPage() {
        BarUtils.setStatusBarColor(mContext!!, resources.getColor(R.color.white, null))
        if (emptyFragment != null && emptyFragment!!.isAdded) {
            return
        }

        if (emptyFragment == null) {
            emptyFragment = VehicleEmptyFragment.newInstance(this)
        }
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(mBinding?.containerLayout!!.id, emptyFragment!!)
        transaction.commit()
        childFragmentManager.executePendingTransactions()
        isVehiclePage = false

        fragment = null
    }

    fun updateSpecifiedVehicle(sn: String) {
        if (!isVehiclePage) {
            showVehiclePage()
        }
        fragment?.updateSpecifiedVehicle(sn)
    }

    /**
     * Called by VehicleEmptyFragment after a bind; it always refreshes, with loading shown, for
     * the scanned sn.
     */
    override fun updateSelectVehicle(sn: String) {
        showVehiclePage()
        fragment?.updateVehicle(sn, needRefresh = true, showLoading = true)
    }

    /**
     * sn and shortcuts default to empty strings; all four values go to VehicleFragment unchanged
     * once the vehicle page is shown.
     */
    fun updateVehicle(sn: String? = "", shortcuts: String ="",
                      needRefresh: Boolean = false, showLoading: Boolean) {
        if (!isVehiclePage) {
            showVehiclePage()
        }
        fragment?.updateVehicle(sn, shortcuts, needRefresh, showLoading)
    }


    companion object {
        fun newInstance(): VehicleHomeFragment {
            val fragment = VehicleHomeFragment()
            fragment.xTag = "vehicle_home_fragment"
            return fragment
        }
    }
}
