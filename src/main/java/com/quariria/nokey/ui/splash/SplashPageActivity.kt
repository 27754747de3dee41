/*
 * Routes the app at launch. For a valid user it configures the BLE key module and starts a
 * vehicle-count lookup. proData then runs its checks in a fixed order. A duplicate launcher
 * instance is closed first. A changed server environment or an SSO start ends the flow early. Only
 * after these checks does a valid user go to MainPageActivity, and anyone else to LoginActivity.
 */
package com.quariria.nokey.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.BarUtils
import com.dkey.patonkey.R
import app.databinding.SplashPageBinding
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.isSSO
import com.quariria.nokey.common.Constant
import com.quariria.nokey.data.UserInfo
import com.quariria.nokey.ui.MainPageActivity
import com.quariria.nokey.ui.login.LoginActivity
import com.quariria.nokey.utils.Global
import kotlinx.coroutines.delay

class SplashPageActivity : AppActivity<SplashPageViewModule, SplashPageBinding>() {

    companion object {
        const val TAG = "SplashPageActivity"
    }

    override fun layoutId(): Int = R.layout.activity_splash

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (UserInfo.isValid()) {
        //配置全局变量
        val appId = "YOUR_APP_ID"
        // The device id falls back to an empty string when Global returns null, so configKey never
        // receives null there.
        XKeyApiWrapper.BleKey.configKey(
            appId,
            Constant.URL.appServerUrl,
            UserInfo.userId,
            Global.getAppDeviceId() ?: ""
        )
        }
        compatibilityValueAnimator()
        mBinding?.viewModel = viewModel
        val params = mBinding?.imageView?.layoutParams as ViewGroup.MarginLayoutParams
        // Places the image 250dp from the top minus the status bar; at density 3 with a 72px bar
        // this gives 750 - 72 = 678px.
        params.topMargin = SizeUtils.dp2px(250f) - BarUtils.getStatusBarHeight()
        if (UserInfo.isValid()) {
            viewModel?.getVehicleListSize()
        }
        proData()
    }

    private fun proData() {
        if (isMultiTask()) {
            //可能出现了多开
            KLog.e(TAG, "multi page，finish")
            finish()
            return
        }
        if (isMultiEnvInstall()) {
            toLoginPage(getMultiEvnInstallResult())
            return
        } else if (intent.isSSO()) {
            //SSO启动时直接登出
            onReceiveLogoutRequest(-2)
            return
        }
        if (UserInfo.isValid()) {
            startActivity(Intent(this, MainPageActivity::class.java))
            finish()
        } else {
            viewModel?.launchSingle {
                // The one-second delay keeps the splash visible before login; valid users skip it.
                delay(1000)
                startActivity(Intent(this@SplashPageActivity, LoginActivity::class.java))
                finish()
            }

        }

    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Every message finishes the splash once the base handler has run.
        finish()
    }
}
