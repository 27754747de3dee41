/*
 * Shows a vehicle's firmware update history. initData reads the sn from the launch intent and asks
 * the view model to load its records. A missing sn, or an event with code 9, swaps the list for
 * the empty-state container.
 */
package com.quariria.nokey.ui.setting

import android.os.Bundle
import app.databinding.UpdateOtaRecordBinding
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.gone
import com.quariria.nokey.architecture.utils.visible
import com.quariria.nokey.ui.setting.model.UpdateOtaRecordViewModel
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

/**
 * 固件更新记录页
 */
class UpdateOtaRecordActivity : AppActivity<UpdateOtaRecordViewModel, UpdateOtaRecordBinding>() {
    private var sn: String? = null

    override fun layoutId(): Int {
        return R.layout.activity_update_ota_record
    }

    // 未获取到升级记录，展示空数据信息
    private fun showEmptyLayout() {
        mBinding?.container?.visible()
        mBinding?.recyclerView?.gone()
    }

    /**
     * 事件处理
     */
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Code 9 means no records came back; other codes get only the base handling.
        if (msg.code == 9) {
            showEmptyLayout()
        }
    }

    override fun initData() {
        super.initData()
        sn = intent?.let { it.sn }
        if (sn.isNullOrEmpty()) {
            showEmptyLayout()
        } else {
            // sn is a mutable field, so no smart cast applies; the check above is what keeps the
            // !! from meeting null.
            viewModel?.loadData(sn!!)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.viewModel = viewModel
        mBinding?.activity = this
    }
}
