/*
 * A developer screen whose buttons call the View-taking methods here, which run test actions.
 * These include a crash report, logging, dialogs, notices, a notification, trust-key deletion, an
 * MQTT state check, log sharing, an avatar upload and the conversion of hex input into vehicle
 * conditions. initView places the activity and view model on the binding so the layout can reach
 * them. When a message with code MESSAGE_SHOW_CONDITION arrives, handleEvent writes the view
 * model's vehicleInfo into the text view. initData restores the developer toggle and registers the
 * camera-permission launcher, and it must run before toBindVehiclePage is called.
 */
package com.quariria.nokey.ui.develop

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import com.bigkoo.pickerview.builder.TimePickerBuilder
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import app.databinding.DevelopOptionBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.dkey.patonkey.R
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.mqtt.cache.MqttCache
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.XCache
import com.quariria.nokey.architecture.utils.XConfig
import com.quariria.nokey.architecture.utils.hexToByteArray
import com.quariria.nokey.push.NotificationExtend
import com.quariria.nokey.ui.control.Controller
import com.quariria.nokey.ui.research.PendingIntentScanner
import com.quariria.nokey.utils.createOptionalX
import com.quariria.nokey.utils.createSingleX
import com.tencent.bugly.crashreport.CrashReport
import java.io.File

class DevelopOptionActivity : AppActivity<DevelopOptionViewModel, DevelopOptionBinding>() {

    companion object {
        /**
         * The message code handleEvent checks before it shows the parsed vehicle info.
         */
        const val MESSAGE_SHOW_CONDITION = 0x01
    }

    fun testBugly(view: View?) {
        CrashReport.testJavaCrash()
    }

    fun testQRCodeScan(view: View?) {
        toBindVehiclePage()
    }

    fun testVehicleInfoConvert(view: View?) {
        // The edit text's content is decoded from hex into bytes, and the view model then parses
        // those bytes.
        viewModel?.parseVehicleCondition(mBinding?.editText?.text?.toString().hexToByteArray())
    }

    /**
     * Assigned in initData, so launching it before that throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var cameraPermissionAL: ActivityResultLauncher<String>

    override fun handleEvent(msg: Message) { super.handleEvent(msg)
        if (msg.code == MESSAGE_SHOW_CONDITION) {
            mBinding?.textView?.text = viewModel?.vehicleInfo
        }
    }

    override fun initData() {
        // The switch shows the saved "developer_option" flag, and every toggle saves the new value
        // at once.
        mBinding?.toggleSwitch?.isChecked = XConfig.getBoolean("developer_option")
        mBinding?.toggleSwitch?.setOnCheckedChangeListener { _, isChecked ->
            XConfig.saveValue("developer_option", isChecked)
        }
        // AndroidX requires this registration before the activity is started. A grant shows a
        // fixed toast, and a denial shows the camera-permission string.
        cameraPermissionAL = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean ->
            if (granted) {
                showToast("授权成功")
            } else {
                showToast(getString(R.string.permission_apply_camera))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) { super.initView(savedInstanceState)
        // Gives the layout's bindings access to these click methods and to the view model.
        mBinding?.activity = this
        mBinding?.viewModel = viewModel
    }

    override fun layoutId(): Int {
        return R.layout.activity_develop_option
    }

    fun scanWithPendingIntent(view: View?) {
        // Starts the scanner with two fixed identifiers.
        PendingIntentScanner.start("A121271J7M3110", "C1:07:59:00:31:10")
    }

    fun toBindVehiclePage() {
        // Only asks for the camera permission. The callback registered in initData handles the
        // result.
        cameraPermissionAL.launch(Manifest.permission.CAMERA)
    }

    fun logPrint(view: View?) {
        KLog.d("test log")
    }

    fun deleteKey(view: View?) {
        // Uses the sn cached under "default_vehicle_sn", or an empty string if none is cached.
        XKeyApiWrapper.BleKey.deleteTrustKey(XCache.getString("default_vehicle_sn", ""))
    }

    fun mqttCheck(view: View?) {
        showSuccessNotice("mqtt state = ${MqttCache.get().isMqttConnected()}")
    }

    fun mqttConnect(view: View?) {
    }

    fun mqttPublish(view: View?) {
        showUndoneToast()
    }

    fun showDatePicker(view: View?) {
        // The picked date is shown in a toast. The flags turn on the first five picker columns and
        // hide the sixth.
        TimePickerBuilder(this@DevelopOptionActivity) { date, _ ->
            showToastInfo {
                "时间为：${TimeUtils.date2String(date)}"
            }
        }.setType(booleanArrayOf(true, true, true, true, true, false))
            .build()
            .show()
    }

    fun showLoadingDialog(view: View?) {
        MaterialDialog(this).title(R.string.lock_success)
            .message(R.string.smart_unlock_tips)
            .cancelable(true)
            .cornerRadius(10.0f)
            .maxWidth(null, (ScreenUtils.getScreenWidth() * 0.624).toInt())
            .cancelOnTouchOutside(true)
            .positiveButton(R.string.i_know)
            .show()
    }

    fun showNotification(view: View?) {
        NotificationExtend.showAbnormalWarnNotification(this, message = "门未关")
    }

    fun showOptionalDialog(view: View?) {
        // Confirming shows a success notice and cancelling shows a failure notice.
        MaterialDialog(this).createOptionalX("标题",
            "-新增了OTA固件升级功能 \n-优化了首次连接车辆的流程 \n-修复了已知bug，优化交互体验",
            R.string.sure, {
            showSuccessNotice("showSuccessNotice")
        }, R.string.cancel, {
            showFailureNotice("showFailureNotice")
        }, false, this)
    }

    fun showResultDialog(view: View?) {
        viewModel?.showResultDialog()
    }

    fun shareLog(view: View?) {
        Controller.shareAppLog(this)
    }

    fun showSingleDialog(view: View?) {
        // Called with an empty title. Its single button shows a success notice.
        MaterialDialog(this).createSingleX("", "我是单一选择对话框", R.string.i_know, {
            showSuccessNotice("haha")
        }, false, this)
    }

    fun uploadAvatar(view: View?) {
        var imagesDir = getExternalFilesDir("images")
        // getExternalFilesDir returns null when shared storage is unavailable, so the method falls
        // back to an "images" folder inside internal storage.
        if (imagesDir == null) {
            val file = File(filesDir, "images")
            imagesDir = file
        }
        // mkdir creates only the last folder, because its parent already exists, and its result is
        // not checked.
        if (!imagesDir.exists()) {
            imagesDir.mkdir()
        }
        // Every upload uses the same fixed "avatar.jpg" path inside that folder.
        val imagePath = imagesDir.absolutePath + File.separator + "avatar.jpg"
        viewModel?.uploadAvatar(imagePath)
    }
}
