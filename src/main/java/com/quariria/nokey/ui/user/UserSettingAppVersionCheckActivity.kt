/*
 * Runs a version and about screen: on start it stores the installed version name and asks the view
 * model to check for an update. It then routes taps to the update screen, two web pages, the
 * license page or the contact page. A tap on the update row opens UserSettingAppUpdateActivity
 * with the view model's version record only when the network check passes and hasNewData is true.
 * When the network check passes but there is no new version, it shows an up-to-date notice
 * instead. Repeated taps on the version text count toward showing the full version string.
 */
package com.quariria.nokey.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.AppUtils
import app.databinding.UserSettingAppVersionCheckBinding
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity.IntentOptions
import com.quariria.nokey.common.Constant
import com.quariria.nokey.ui.common.SimpleWebActivity
import com.quariria.nokey.ui.us.ContactUSActivity
import com.quariria.nokey.ui.user.model.UserSettingAppVersionCheckModel
import com.quariria.nokey.utils.AppUtilsExtend
import com.quariria.nokey.utils.netWorkIsOk
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.extraData
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.webUrl

class UserSettingAppVersionCheckActivity :
        AppActivity<UserSettingAppVersionCheckModel, UserSettingAppVersionCheckBinding>() {

    override fun layoutId() = R.layout.activity_user_settin_app_version_check

    override fun initData() {
        // The label sits in view model data for the binding, while onFullVersionClick later writes
        // statusText directly.
        viewModel?.appVersionNameData?.value = "Version：" + AppUtils.getAppVersionName()
        // 检查更新
        viewModel?.checkUpdate()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.setActivity(this)
        mBinding?.setViewModel(viewModel)
    }

    /**
     * 完整版本版本号
     */
    private var continuousClickCount = 0
    /**
     * Taps 6 to 9 show a notice with the taps still needed, so the 7th tap passes 3. The 10th tap
     * passes 0, puts the full version name into statusText and resets the counter, so the cycle
     * can start again.
     */
    fun onFullVersionClick(view: View?) {
        continuousClickCount += 1
        if (continuousClickCount > 5) {
            showSuccessNotice(getString(
                    R.string.developer_option_version_open_tips, 10 - continuousClickCount))
        }

        if (continuousClickCount >= 10) {
            mBinding?.statusText?.text = "Version: ${AppUtilsExtend.getFullAppVersionName()}"
            continuousClickCount = 0
        }
    }

    fun onViewClick(view: View) {
        when (view?.id) {
            R.id.rl_update_app -> {
                // When the network check fails, this branch shows nothing at all.
                if (netWorkIsOk()) {
                    // hasNewData is filled by the checkUpdate call from initData, so a tap before
                    // that check finishes falls into the up-to-date branch.
                    if (viewModel?.hasNewData?.value == true) {
                        UserSettingAppUpdateActivity.startAppUpdateActivity(this, viewModel?.appVersionBean)
                    } else {
                        showSuccessNotice("当前已是最新版本")
                    }
                }
            }
            R.id.privacy_policy -> {
                // Both web pages open SimpleWebActivity and differ only in the URL and string
                // resource passed through the webUrl and extraData intent properties.
                val intent = Intent(this, SimpleWebActivity::class.java)
                intent.webUrl = Constant.URL.privacyPolicyUrl
                intent.extraData = getString(R.string.privacy_policy)
                startActivity(intent)
            }
            R.id.user_agreement -> {
                val intent = Intent(this, SimpleWebActivity::class.java)
                intent.webUrl = Constant.URL.userAgreementUrl
                intent.extraData = getString(R.string.user_agreement)
                startActivity(intent)
            }
            R.id.open_source_license -> startActivity(Intent(this, LicensePageActivity::class.java))
            R.id.contact_us -> {
                startActivity(Intent(this, ContactUSActivity::class.java))
            }
        }
    }
}
