/*
 * Backs the user settings screen: it shows the app version and the stored command-sound switch,
 * asks the view model to check for updates, and routes taps from the layout to other screens,
 * dialogs and saved settings. Results come back through handleEvent: one event code toggles an
 * update divider, another posts a logout event on LiveEventBus. Repeated taps on a hidden option
 * count up to 10 and then save a developer flag.
 */
package com.quariria.nokey.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.UserSettingBinding
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.XConfig
import com.quariria.nokey.architecture.utils.invisible
import com.quariria.nokey.architecture.utils.visible
import com.quariria.nokey.ui.develop.DevelopSettingsActivity
import com.quariria.nokey.ui.user.model.UserSettingViewModel
import com.quariria.nokey.utils.netWorkIsOk
import com.jeremyliao.liveeventbus.LiveEventBus

class UserSettingActivity : AppActivity<UserSettingViewModel, UserSettingBinding>() {
    /**
     * Counts taps toward unlocking developer options; it is only reset after unlocking, so taps
     * add up for the life of the screen.
     */
    private var continuousClickCount = 0

    companion object {
        const val MSG_VERSION_CHECK_RESULT = 1
    }

    private fun clearCache() {
        // The cache clear runs inside the view model's launch block, not directly on the click.
        viewModel?.launch {
            mBinding?.viewModel?.clearCache()
        }
    }

    private fun logoutApp() {
        // Other components subscribed to this key handle the actual logout.
        LiveEventBus.get("event_logout_app", String::class.java).post("主动请求退出登录")
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            MSG_VERSION_CHECK_RESULT -> {
                mBinding?.divider?.run {
                    // Only an arg1 of 7 shows the divider; any other value hides it but keeps its
                    // space.
                    if (msg.arg1 == 7) visible() else invisible()
                }
            }
            20 -> {
                logoutApp()
            }
        }
    }

    override fun initData() {
        mBinding?.textView2?.text = AppUtils.getAppVersionName()
        // The sound switch is on when nothing has been saved yet.
        mBinding?.switchButton?.opened(XConfig.getBoolean("key_command_sound", true))
        viewModel?.checkUpdate()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.activity = this
        mBinding?.viewModel = viewModel
    }

    fun onDevelopOptionClick(view: View?) {
        // Once enabled, further taps only repeat a notice and leave the counter alone.
        val isOpenedOption = viewModel?.deveopOption?.value == true
        if (isOpenedOption) {
            showSuccessNotice(getString(R.string.developer_option_opened))
            return
        }
        // Tips start at the 6th tap: tap 6 shows 4 left, tap 9 shows 1, and tap 10 shows 0 and
        // then unlocks below.
        if (++continuousClickCount > 5) {
            val leftTime: Int = 10 - continuousClickCount
            showSuccessNotice(getString(R.string.developer_option_open_tips, leftTime))
        }
        // The flag is saved to XConfig and also posted to the view model so the screen updates.
        if (continuousClickCount >= 10) {
            XConfig.saveValue("developer_option", true)
            viewModel?.deveopOption?.postValue(true)
            continuousClickCount = 0
        }
    }

    fun onViewClick(view: View) {
        // Taps that DebouncingUtils rejects as too quick are dropped before any branch runs.
        if (!DebouncingUtils.isValid(view)) {
            return
        }
        when (view.id) {
            R.id.app_update,
            R.id.app_version_tag,
            R.id.app_version_title -> {
                startActivity(Intent(this, UserSettingAppVersionCheckActivity::class.java))
            }

            R.id.clear_cache -> {
                val tips = resources.getString(R.string.clear_cache_dialog_content)
                showMultiDialog(
                    title = "",
                    content = tips,
                    positiveBtn = R.string.sure,
                    sure = { clearCache() },
                    negativeButton = R.string.cancel,
                    cancel = {})
            }
            R.id.developer_mode -> {
                startActivity(Intent(this, DevelopSettingsActivity::class.java))
            }

            R.id.login_out_button -> {
                // With no network the tap does nothing and no dialog is shown.
                if (netWorkIsOk()) {
                    val logoutTips = getString(R.string.logout_tips)
                    showMultiDialog(title = "", content = logoutTips, positiveBtn = R.string.exit, sure = {
                        viewModel?.userLoginOut()
                    })
                }
            }
            R.id.login_out_unregist -> {
                val intent = Intent(this, UserUnRegistActivity::class.java)
                startActivity(intent)
            }

            R.id.rl_sound_switch -> {
                // Flips the shown state and saves the new value; if the switch is missing it
                // counts as off, so true is saved.
                val opened = mBinding?.switchButton?.opened ?: false
                mBinding?.switchButton?.opened(!opened)
                XConfig.saveValue("key_command_sound", !opened)
            }
            else -> {}
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_user_setting
    }
}
