/*
 * Shows the 4G firmware update subscription state for one device, identified by the sn read from
 * the launching intent. It observes the view model's ota4GData and then asks the view model to
 * refresh for that sn. Each emitted bean is mapped to one of three fragments, which replaces the
 * container's content. Most fragments get a callback that refreshes again with the bean's sn, so
 * an action inside a fragment leads to a new emission and possibly a different fragment.
 */
package com.quariria.nokey.ui.setting

import android.os.Bundle

import app.databinding.UpdateOtaSubscribeBinding

import com.blankj.utilcode.util.BarUtils

import com.dkey.patonkey.R
import com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.ui.setting.fragment.UpdateOtaSubscribeCancelFragment
import com.quariria.nokey.ui.setting.fragment.UpdateOtaSubscribeStatusFragment
import com.quariria.nokey.ui.setting.fragment.UpdateOtaSubscribeWillFragment
import com.quariria.nokey.ui.setting.model.UpdateOtaSubscribeViewModel
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

class UpdateOtaSubscribeActivity : AppActivity<UpdateOtaSubscribeViewModel, UpdateOtaSubscribeBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_update_ota_subscribe
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.viewModel = viewModel
        mBinding?.activity = this

        BarUtils.addMarginTopEqualStatusBarHeight(mBinding?.mBottomLayout!!)
        BarUtils.setStatusBarColor(this, resources.getColor(R.color.color_343543, null))

        val sn: String? = intent?.let { it.sn }
        // An absent or empty sn ends the activity before any observer or refresh is set up.
        if (sn.isNullOrEmpty()) {
            showToast("数据错误")
            finish()
            return
        }

        // The observer is registered before refresh is called, so the loaded bean reaches the
        // fragment switch.
        viewModel?.ota4GData?.observe(this) { bean ->
            onOta4GDataChanged(bean)
        }

        viewModel?.refresh(sn)
    }

    private fun onOta4GDataChanged(data: Ble4GFirmwareUpdateBean) {
        // The checks run in order: an update in progress or cancelled wins even if
        // isSubscribeUpdate is also true, and the upgrade flag only matters when neither applies.
        val fragment = if (data.isUpdateIng() || data.updatedCancel()) {
            UpdateOtaSubscribeStatusFragment.newInstance(data) {
                viewModel?.refresh(data.sn!!)
            }
        } else if (data.isSubscribeUpdate()) {
            UpdateOtaSubscribeCancelFragment.newInstance(data.sn!!, data.taskId, data.appointTime) {
                viewModel?.refresh(data.sn!!)
            }
        } else if (!data.upgrade) {
            // The bean is changed in place to its success state, and the status fragment gets an
            // empty callback, so it triggers no further refresh.
            data.setSuccessStatus()
            UpdateOtaSubscribeStatusFragment.newInstance(data) {
            }
        } else {
            UpdateOtaSubscribeWillFragment.newInstance(data.sn!!, data.taskId) {
                viewModel?.refresh(data.sn!!)
            }
        }

        supportFragmentManager.beginTransaction()
            .replace(mBinding?.mContainer?.id!!, fragment, fragment.xTag)
            .commit()
    }

}
