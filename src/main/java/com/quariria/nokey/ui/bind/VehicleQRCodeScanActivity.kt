/*
 * Runs a full-screen camera scan for a vehicle binding QR code and sends the decoded text to the
 * ViewModel for checking. The scanner helper is built and started when the view is set up. It is
 * configured only after camera permission is granted, and a denial closes the screen. The
 * ViewModel answers through handleEvent: an invalid code shows a toast and closes the screen after
 * three seconds, while a valid one opens the model list screen with its sn and pin. Torch state
 * lives in the ViewModel's cameraTorchMode and is mirrored on the back image's selected state.
 */
package com.quariria.nokey.ui.bind

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.dkey.patonkey.R
import com.quariria.jsbridge.bean.net.response.QRCodeResultBean
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.startVibrator
import com.quariria.nokey.ui.global.media.SoundAlerter
import kotlinx.coroutines.delay
import app.databinding.VehicleQRCodeScanBinding
import vendor.scan.core.CaptureHelper
import vendor.scan.core.DecodeFormat
import vendor.scan.core.ScanCallback
import vendor.scan.core.camera.ZoomMode
import com.blankj.utilcode.util.BarUtils

class VehicleQRCodeScanActivity : AppActivity<VehicleQRCodeViewModel, VehicleQRCodeScanBinding>(),
    ScanCallback {
    /**
     * Message codes that VehicleQRCodeViewModel sends back here through handleEvent.
     */
    companion object {
        //无效二维码
        const val MSG_INVALID_QR_CODE = 0

        //有效二维码，绑定车辆
        const val MSG_VALID_QR_CODE = 1
    }

    //相机权限申请回调
    private lateinit var cameraPermissionAL: ActivityResultLauncher<String>

    //绑定车辆跳转回调
    private lateinit var bindVehicleAL: ActivityResultLauncher<Intent>

    /**
     * Null until initView creates it, so the nullable calls below do nothing before that point.
     */
    private var captureHelper: CaptureHelper? = null

    override fun layoutId(): Int {
        return R.layout.activity_qr_scan
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.viewModel = viewModel
        mBinding?.activity = this
        // The status bar is made transparent, and the light image is pushed down by the status bar
        // height so the bar does not cover it.
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent))
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding?.lightImage!!)

        // The back image's selected state follows torch mode, so it changes whenever
        // switchFlashLight updates the LiveData.
        viewModel?.cameraTorchMode?.observe(this, Observer {
            mBinding?.backImage?.isSelected = it
        })

        captureHelper = CaptureHelper(this, mBinding?.cameraSurface, mBinding?.viewfinder,null)
        captureHelper?.setCallback(this)
        captureHelper?.start()
    }

    override fun initData() {
        // Both launchers are registered before the permission request below, because
        // registerForActivityResult must be called before the activity is started.
        cameraPermissionAL =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    applyCameraPermission()
                } else {
                    showToast(getString(R.string.permission_apply_camera))
                    finish()
                }
                //上报相机权限申请结果
                DiTing.INSTANCE.traceCounter(3516, mutableListOf(if (isGranted) 0 else 1))
            }

        bindVehicleAL =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK, result.data)
                    finish()
                } else {
                    captureHelper?.restartScan()
                }
            }

        cameraPermissionAL.launch(Manifest.permission.CAMERA)
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            MSG_INVALID_QR_CODE -> {
                // When no reason is given, as for text that fails to parse, the generic
                // invalid-code string is used.
                val reason = if (msg.msg.isEmpty()) {
                    getString(R.string.invalid_qr_code)
                } else {
                    msg.msg
                }
                showLongToast(reason)
                // The screen closes 3000 ms later, so the long toast can be seen before it goes.
                viewModel?.launch {
                    delay(3000)
                    finish()
                }
            }

            MSG_VALID_QR_CODE -> {
                // For this code the ViewModel puts the server's check result in obj, and this cast
                // relies on that pairing.
                val ret = msg.obj as QRCodeResultBean
                val intent = Intent(this, VehicleBindModelListActivity::class.java).apply {
                    with(XActivity.IntentOptions) {
                        sn = ret.sn
                        pin = ret.pin
                    }
                }

                bindVehicleAL.launch(intent)
            }
        }
    }

    /**
     * If cameraTorchMode says the torch is on, it is switched off when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        captureHelper?.release()
        if (viewModel?.cameraTorchMode?.value!!) {
            setFlashLight(false)
        }
    }

    override fun onPause() {
        super.onPause()
        // The scanner pauses and resumes together with the activity.
        captureHelper?.pause()
    }

    override fun onResume() {
        super.onResume()
        captureHelper?.resume()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Touches go to the scanner first and are then handled as usual.
        captureHelper?.onTouch(event)
        return super.onTouchEvent(event)
    }

    /**
     * Runs only after camera permission is granted. The helper's own beep and vibration are off
     * because onResultCallback gives its own feedback.
     */
    private fun applyCameraPermission() {
        captureHelper!!
            .vibrate(false)
            .playBeep(false)
            .continuousScan(false)
            .decodeFormats(DecodeFormat.ALL)
            .zoomMode(ZoomMode.AUTO)
            .zoomRatio(15f)
            .maxZoom(100f)
            .supportVerticalCode(false)
            .fullScreenScan(true)
    }

    private fun setFlashLight(state: Boolean) {
        // Returns quietly when there is no flash. switchFlashLight checks the same feature first
        // so it can warn the user.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            return
        }

        captureHelper?.flashController()?.setOn(state)
    }

    fun back(view: View?) {
        finish()
    }

    override fun onResultCallback(result: String?): Boolean {
        // Every decoded string goes to the ViewModel, and sound and vibration play at once, before
        // the server check answers.
        viewModel?.checkVehicleQRCode(result)

        SoundAlerter.instance.play("beep")
        startVibrator(50L, 60)
        return true
    }

    fun switchFlashLight(view: View?) {
        val ret = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

        if (!ret) {
            val info = getString(R.string.not_support_flash_light)
            showFailureNotice(info)
            return
        }

        val isTorch = viewModel?.cameraTorchMode?.value!!

        // The hardware is switched first and the LiveData after, so the observer set in initView
        // updates the button to match.
        setFlashLight(!isTorch)

        viewModel?.cameraTorchMode?.value = !isTorch
    }
}
