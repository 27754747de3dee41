/*
 * Runs an app update screen that receives a version record through its launching intent and
 * downloads the update when the update button is tapped. The companion starter stores the record
 * under the "app_update_bean" key. initData reads it back into the view model, next to the
 * installed version name, for the layout binding. onViewClick passes that record to
 * AppUpdateDownloadManager. While the download runs, starDown(true) swaps sixthText for
 * contentLayout and loading spins the icon without end. Either download callback runs downAfter,
 * which stops the spin and swaps the views back, and onDestroy releases the animator.
 */
package com.quariria.nokey.ui.user

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.AppUtils
import app.databinding.UserSettingAppUpdateBinding
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.utils.gone
import com.quariria.nokey.architecture.utils.visible
import com.quariria.nokey.network.entity.AppVersionBean
import com.quariria.nokey.ui.updateApp.AppUpdateDownloadManager
import com.quariria.nokey.ui.updateApp.AppUpdateHomeCallback
import com.quariria.nokey.ui.user.model.UserSettingAppUpdateModel
import com.quariria.nokey.utils.destroy

class UserSettingAppUpdateActivity : AppActivity<UserSettingAppUpdateModel, UserSettingAppUpdateBinding>() {

    override fun layoutId() = R.layout.activity_user_setting_app_update


    private var appUpdateDownloadManager: AppUpdateDownloadManager? = null

    companion object {
        /**
         * A null record is stored as a null extra, so initData later leaves appVersionBeanData
         * empty.
         */
        fun startAppUpdateActivity(context: Context, appVersionBean: AppVersionBean?) {
            var intent = Intent(context, UserSettingAppUpdateActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("app_update_bean", appVersionBean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // The as? cast gives null when the extra is missing or of another type, rather than
        // throwing.
        mBinding?.getViewModel()?.appVersionBeanData?.value = this.intent?.extras?.getSerializable("app_update_bean") as? AppVersionBean
        mBinding?.getViewModel()?.currentVersionData?.value = AppUtils.getAppVersionName()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.setViewModel(viewModel)
        mBinding?.setActivity(this)
    }

    private var animator: ObjectAnimator? = null


    override fun onDestroy() {
        // animator is only assigned once loading has run, so it stays null when no download was
        // started.
        animator?.let {
            it.destroy()
        }
        mBinding?.iconImage?.clearAnimation()
        super.onDestroy()
    }


    fun onViewClick(view: View) {
        when (view?.id) {
            R.id.tv_update -> {
                starDown(true)
                loading()
                // The !! needs a version record in the view model; without one it throws after the
                // views were already switched and the spin started. Success and failure both go to
                // downAfter, so the screen returns to its idle layout either way.
                appUpdateDownloadManager = AppUpdateDownloadManager(viewModel?.appVersionBeanData?.value!!, null, null, this,object : AppUpdateHomeCallback{
                    override fun updateLoadSuccess() {
                        downAfter()
                    }

                    override fun updateLoadError() {
                        downAfter()
                    }
                })
                appUpdateDownloadManager?.loadApk()
            }
        }
    }

    private fun downAfter() {
        // The ObjectAnimator started in loading is cancelled here and is released in
        // onDestroy.
        animator?.cancel()
        mBinding?.iconImage?.clearAnimation()
        starDown(false)
    }

    private fun loading() {
        // Turns iconImage from 0 to 360 degrees every 1000 ms and restarts at 0 until cancelled.
        animator = ObjectAnimator.ofFloat(mBinding?.iconImage, "rotation", 0f, 360f)
        animator?.duration = 1000
        animator?.repeatCount = ValueAnimator.INFINITE
        animator?.repeatMode = ValueAnimator.RESTART
        animator?.start()
    }

    /**
     * true hides sixthText and shows contentLayout; false does the reverse.
     */
    private fun starDown(down: Boolean) {
        if (down) {
            mBinding?.sixthText?.gone()
            mBinding?.contentLayout?.visible()
        } else {
            mBinding?.sixthText?.visible()
            mBinding?.contentLayout?.gone()
        }
    }
}
