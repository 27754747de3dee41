/*
 * Shows a full-screen QR scanner and reports its outcome through local broadcasts with action
 * ACTION_QR_CODE. onCreate builds the CaptureHelper first and then asks for the camera permission.
 * A granted result configures the helper, and a denied one finishes the activity. Lifecycle and
 * touch events are passed on to the helper. Decoded text goes out under extra TAG_QR_CODE, while
 * leaving through back sends TAG_FINISH_QR_CODE instead.
 */
package com.quariria.jsbridge.component

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.king.zxing.CaptureHelper
import com.king.zxing.DecodeFormatManager
import com.king.zxing.OnCaptureCallback
import com.king.zxing.camera.CameraManager
import com.king.zxing.camera.FrontLightMode
import com.quariria.jsbridge.R
import com.king.zxing.ViewfinderView

class VehicleQRCodeScanActivity : AppCompatActivity(), OnCaptureCallback {

    private var captureHelper: CaptureHelper? = null
    /**
     * Matched in onRequestPermissionsResult to recognise this activity's camera request. That
     * method's parameter has the same name, hence this.requestCode there.
     */
    private val requestCode = 257
    private var cameraPermission = "android.permission.CAMERA"

    private fun applyCameraPermission() {
        // Called only from a granted permission result. The !! depends on initView having already
        // created the helper.
        captureHelper!!.vibrate(true)
            .playBeep(true)
            .continuousScan(false)
            .decodeFormats(DecodeFormatManager.QR_CODE_FORMATS)
            .frontLightMode(FrontLightMode.AUTO)
            .tooDarkLux(15f)
            .brightEnoughLux(100f)
            .supportVerticalCode(false)
            .fullScreenScan(true)
    }

    private fun initData() {
        // The check includes M, so on API 23 and above a runtime camera request is
        // made here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(cameraPermission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(cameraPermission), requestCode)
            }
        }
    }

    private fun initView() {
        var surfaceView: SurfaceView = findViewById(R.id.capturePreview)
        var viewfinderView: ViewfinderView = findViewById(R.id.viewfinderView)
        // Created before initData runs, because the permission result path dereferences
        // captureHelper with !!.
        captureHelper = CaptureHelper(this, surfaceView, viewfinderView, null)
        captureHelper!!.setOnCaptureCallback(this)
        captureHelper!!.onCreate()
    }

    fun back(view: View?) {
        // Sends the finish broadcast before closing, as onBackPressed does, so both exit paths
        // notify receivers.
        sendFinishBroadCast()
        finish()
    }

    override fun onBackPressed() {
        sendFinishBroadCast()
        super.onBackPressed()
    }

    private fun sendFinishBroadCast() {
        val intent = Intent()
        // Shares its action with onResultCallback. Receivers tell the two apart by extra key:
        // TAG_FINISH_QR_CODE here, with an empty value, versus TAG_QR_CODE.
        intent.action = "ACTION_QR_CODE" // 设置广播动作
        intent.putExtra("TAG_FINISH_QR_CODE", "") // 添加广播附加数据
        LocalBroadcastManager.getInstance(this@VehicleQRCodeScanActivity).sendBroadcast(intent)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_scan)
        initView()
        initData()

    }

    override fun onDestroy() {
        super.onDestroy()
        captureHelper?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        captureHelper?.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == this.requestCode) {
            // An empty grantResults array is treated like a denial and closes the scanner.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                applyCameraPermission()
            } else {
                finish()
            }
        }
    }

    override fun onResultCallback(result: String?): Boolean {
        val intent = Intent()
        intent.action = "ACTION_QR_CODE" // 设置广播动作
        // result is nullable, and toString() on null yields the text "null". A null result is
        // therefore still broadcast, as "null".
        intent.putExtra("TAG_QR_CODE", result.toString()) // 添加广播附加数据
        LocalBroadcastManager.getInstance(this@VehicleQRCodeScanActivity).sendBroadcast(intent)
        return false
    }

    override fun onResume() {
        super.onResume()
        captureHelper?.onResume()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The helper sees every touch first, and the default handling still decides the return
        // value.
        captureHelper?.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    fun switchFlashLight(view: View?) {
        //is flash light available (点击前)
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            return
        }
        //点击后的事件操作
        val open =
            if ("open" == view?.tag.toString()) {
                view?.tag = "close"
                // switch off flash light
                false
            } else {
                view?.tag = "open"
                // switch on flash light
                true
            }
        setFlashLight(open)
    }

    private fun setFlashLight(state: Boolean) {
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            return
        }
        // The torch call is skipped without error when captureHelper or its camera manager is
        // null.
        val cameraManager: CameraManager? = this.captureHelper?.getCameraManager()
        cameraManager?.setTorch(state)
    }
}
