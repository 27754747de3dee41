/*
 * Developer settings screen that hosts DevelopSettingsFragment and offers two actions: sending a
 * remote command after checking it, and switching the server environment. The view model does the
 * network work, while this class checks input and shows notices.
 */
package com.quariria.nokey.ui.develop

import android.os.Bundle
import com.dkey.patonkey.R
import app.databinding.DevelopSettingsBinding
import com.quariria.jsbridge.bean.net.request.RCommandBean
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.utils.XCache
import com.quariria.nokey.architecture.utils.XConfig
import com.quariria.nokey.common.Constant
import kotlin.system.exitProcess

class DevelopSettingsActivity : AppActivity<DevelopSettingViewModel, DevelopSettingsBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Assigning the activity to the binding lets the layout refer to this instance.
        mBinding?.activity = this
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.settings_container, DevelopSettingsFragment())
            .commit()
    }

    override fun layoutId(): Int {
        return R.layout.activity_develop_setting
    }

    override fun initData() {

    }

    fun sendRemoteCommand(traceId: String, cmd: RCommandBean) {
        if (cmd.isValid()) {
            viewModel?.sendRemoteCommand(traceId, cmd)
        } else {
            showFailureNotice("数据不合法，请重新检查")
        }
    }

    fun switchEnv(env: String) {
        // Choosing the environment already in use changes nothing and only shows a notice.
        if (Constant.URL.getAppServerType() == env) {
            showSuccessNotice("无更改")
            return
        }
        // Both stores are cleared before the new environment is saved, so the two values written
        // next are the only settings present afterwards.
        XConfig.clear()
        XCache.clear()
        XConfig.saveValue("key_server_type_config", env)
        XConfig.saveValue("last_env_name", env)
        // The app has to restart for the new environment to take effect
        showSingleDialog(content = "切换环境成功，你需要重新启动App", singleAction = {
            finishAffinity()
            exitProcess(0)
        })
    }

}
