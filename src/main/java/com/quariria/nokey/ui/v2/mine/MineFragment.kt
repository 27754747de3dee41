package com.quariria.nokey.ui.v2.mine

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.databinding.MineFragmentBinding
import com.blankj.utilcode.util.DebouncingUtils
import com.dkey.patonkey.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppFragment
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.extraData
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.webUrl
import com.quariria.nokey.common.Constant
import com.quariria.nokey.ui.common.SimpleWebActivity
import com.quariria.nokey.ui.guide.GuideFunctionActivity
import com.quariria.nokey.ui.list.VehicleManageListActivity
import com.quariria.nokey.ui.user.UserEditProfileActivity
import com.quariria.nokey.ui.user.UserIntelligentServiceActivity
import com.quariria.nokey.ui.user.UserMessageCenterActivity
import com.quariria.nokey.ui.user.UserSettingActivity
import com.quariria.nokey.ui.v2.news.ManualActivity
import com.quariria.nokey.utils.showUserAvatar

/**
 * The "mine" tab: avatar and nickname (to the profile), the message bell with its unread point,
 * and rows to vehicles, the intelligent service, the manual, common problems, the function guide
 * and the settings.
 */
class MineFragment : AppFragment<MineViewModel, MineFragmentBinding>() {

    override fun layoutId(): Int = R.layout.fragment_mine

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val binding = mBinding ?: return
        binding.setViewModel(viewModel)
        binding.setFragment(this)
        // Rows in layout order.
        binding.itemView6.setTitle("车辆管理")
        binding.itemView3.setTitle("智能服务")
        binding.itemView1.setTitle("使用手册")
        binding.itemView2.setTitle("常见问题")
        binding.itemView4.setTitle("功能介绍")
        binding.itemView5.setTitle("设置")

        viewModel.userProfileData.observe(this) {
            it?.userFaceUrl.showUserAvatar(this, binding.imageView1)
        }
        viewModel.hasUnReadMessageData.observe(this) {
            binding.imageView3.isVisible = it == true
        }
        LiveEventBus.get("event_new_user_avatar", Bitmap::class.java).observe(this) {
            it.showUserAvatar(this, binding.imageView1)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadUserProfile()
        viewModel.loadUnReadMessage()
    }

    fun onViewClick(view: View) {
        if (!DebouncingUtils.isValid(view)) return
        val binding = mBinding ?: return
        val target = when (view) {
            binding.imageView1, binding.textView2 -> Intent(requireContext(), UserEditProfileActivity::class.java)
            binding.imageView2 -> Intent(requireContext(), UserMessageCenterActivity::class.java)
            binding.itemView6 -> Intent(requireContext(), VehicleManageListActivity::class.java)
            binding.itemView3 -> Intent(requireContext(), UserIntelligentServiceActivity::class.java).apply { sn = App.selectSn }
            binding.itemView1 -> Intent(requireContext(), ManualActivity::class.java)
            binding.itemView2 -> Intent(requireContext(), SimpleWebActivity::class.java).apply {
                webUrl = Constant.URL.commonProblems
                extraData = "常见问题"
            }
            binding.itemView4 -> Intent(requireContext(), GuideFunctionActivity::class.java)
            binding.itemView5 -> Intent(requireContext(), UserSettingActivity::class.java)
            else -> null
        }
        target?.let { startActivity(it) }
    }

    companion object {
        fun newInstance(): MineFragment = MineFragment()
    }
}
