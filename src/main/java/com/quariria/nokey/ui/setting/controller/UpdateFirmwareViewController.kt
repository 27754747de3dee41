/*
 * Connects the firmware-update screen's view model LiveData to its views, with every subscription
 * tied to the given lifecycle owner. progressData drives the footer progress indicator. At 100 it
 * opens OTASuccessActivity with the serial, version and task id, then finishes the current
 * activity. Changes to changeLayoutData rewrite the content's message and title text. binding and
 * its viewModel must be set before observeView is called, because every subscription is skipped
 * through the safe calls when either one is null.
 */
package com.quariria.nokey.ui.setting.controller

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dkey.patonkey.R
import app.databinding.UpdateFirmwareBinding
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.ui.setting.OTASuccessActivity
import com.quariria.nokey.utils.getUpdateFirmwareErrorHintText
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.firmwareVersion
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.taskId

object UpdateFirmwareViewController {

    fun observeView(
        activity: Activity,
        owner: LifecycleOwner,
        binding: UpdateFirmwareBinding?
    ) {

        binding?.viewModel?.changeLayoutData?.observe(owner) {
            //控制顶部
            binding.headerBinding
        }

        binding?.viewModel?.changeLayoutData?.observe(owner) {
            binding.footerBinding
            //todo 控制footer
        }
        binding?.viewModel?.changeLayoutData?.observe(owner) {
            binding.contentBinding
            //todo 控制content
        }

        binding?.viewModel?.progressData?.observe(owner, Observer {
            val progressIndicator = binding.footerBinding.progressIndicator

            progressIndicator.setProgress(it)

            // Only the exact value 100 starts the success screen; any lower value just moves the
            // indicator.
            if (it == 100) {

                //todo 升级完成
                val successIntent = Intent(activity, OTASuccessActivity::class.java)
                // Falls back to App.selectSn when the view model holds no serial. taskId falls
                // back to 0 when no vehicle is loaded.
                successIntent.sn = binding.viewModel?.snData?.value ?: App.selectSn
                successIntent.firmwareVersion = binding.viewModel?.selectVehicleLatestFirmwareVersion
                successIntent.taskId = binding.viewModel?.nowVehicle?.value?.taskId ?: 0
                successIntent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(successIntent)
                // The update screen is finished right after the start, so it is not left behind
                // the success screen.
                activity.finish()
            }

        })

        //改变错误提示
        binding?.viewModel?.changeLayoutData?.observe(owner) {
            // Records a tracing event every time changeLayoutData emits, before the message text
            // is updated.
            DiTing.INSTANCE.traceEvent(3026, "单蓝牙升级失败")
            val textView: TextView = binding.contentBinding.messageText
            // The hint text is derived from the emitted value by getUpdateFirmwareErrorHintText.
            textView.text = activity.getUpdateFirmwareErrorHintText(it)
        }

        binding?.viewModel?.changeLayoutData?.observe(owner) {
            val textView: TextView = binding.contentBinding.titleText
            // The label follows the current value: 7 gives connect_go, 8 gives sure, and any other
            // value, including null, gives retry.
            textView.text = when (binding.viewModel?.changeLayoutData?.value) {
                7 -> activity.resources.getString(R.string.connect_go)
                8 -> activity.resources.getString(R.string.sure)
                else -> activity.resources.getString(R.string.retry)
            }
        }
    }
}
