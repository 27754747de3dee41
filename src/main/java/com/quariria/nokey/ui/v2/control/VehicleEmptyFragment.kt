/*
 * Shows the no-vehicle screen and handles binding a first vehicle by QR scan. Tapping the bind
 * entry first asks for the camera permission. When it is granted, a second launcher starts
 * VehicleQRCodeScanActivity, and an OK result carrying a non-empty sn becomes the selected vehicle
 * and is handed to the VehicleUpdateListener given to newInstance. While initializing data it
 * shows a loading view and requests the vehicle list; a code 8 event or onPause dismisses that
 * view. The other click handlers open the supported-model web page or guide screens.
 */
package com.quariria.nokey.ui.v2.control

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.blankj.utilcode.util.BarUtils

import com.dkey.patonkey.R
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppFragment
import com.quariria.nokey.architecture.base.XActivity.IntentOptions
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.common.Constant
import app.databinding.VehicleEmptyBinding
import com.quariria.nokey.ui.bind.VehicleQRCodeScanActivity
import com.quariria.nokey.ui.common.SimpleWebActivity
import com.quariria.nokey.ui.guide.GuideFunctionActivity
import com.quariria.nokey.ui.v2.control.listener.VehicleUpdateListener
import com.quariria.nokey.ui.v2.control.model.VehicleEmptyViewModel

import java.lang.ref.WeakReference
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.extraData
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.webUrl

class VehicleEmptyFragment : AppFragment<VehicleEmptyViewModel, VehicleEmptyBinding>() {

    /**
     * Both launchers are registered in initData because registerForActivityResult must be called
     * before the fragment reaches STARTED; launching either before that throws, since the lateinit
     * is still unset.
     */
    lateinit var bindVehicleActivityLauncher: ActivityResultLauncher<Intent>
    lateinit var cameraPermissionActivityLauncher: ActivityResultLauncher<String>

    /**
     * Created in initView; handleEvent forwards code 8 to it, and it only checks its weak
     * reference when a message arrives.
     */
    var handler: MyHandler? = null
    /**
     * Set by newInstance. VehicleHomeFragment passes itself, so a successful bind switches the
     * home screen to the vehicle page.
     */
    var updateListener: VehicleUpdateListener? = null

    override fun layoutId(): Int {
        return R.layout.fragment_vehicle_empty_view2
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            8 -> {
                viewModel.dismissLoadingView()
                // While handler is still null, before initView, the forwarded message is dropped.
                handler?.sendEmptyMessage(8)
            }
        }
    }

    override fun initData() {
        super.initData()
        // This callback can use bindVehicleActivityLauncher, which is assigned below, because it
        // only runs on a permission result, after initData has returned.
        cameraPermissionActivityLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    bindVehicleActivityLauncher.launch(
                        Intent(
                            context,
                            VehicleQRCodeScanActivity::class.java
                        )
                    )
                } else {
                    // On denial only a toast appears; the scanner never starts without the camera
                    // permission.
                    showToast(getString(R.string.permission_apply_camera))
                }
            }

        bindVehicleActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    val sn = data.sn
                    // A null or empty sn, like a non-OK result, leaves the current selection
                    // unchanged.
                    if (!sn.isNullOrEmpty()) {
                        App.selectSn = sn
                        DiTing.INSTANCE.updateSN(sn)
                        // Posting to the main looper makes the listener run after this result
                        // callback has returned, not inside it.
                        Handler(Looper.getMainLooper()).post {
                            updateListener?.updateSelectVehicle(sn)
                        }
                    }
                }
            }
        }

        BarUtils.setStatusBarColor(mContext!!, resources.getColor(R.color.white, null))
        // The loading view shown here is dismissed by a code 8 event or by onPause.
        viewModel.showLoadingView()
        viewModel.getVehicleList()
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        mBinding?.setFragment(this)
        mBinding?.setViewModel(viewModel)

        handler = MyHandler(this)
    }

    /**
     * Opens the supported-model list in SimpleWebActivity and passes the page title as extraData.
     */
    fun modelCheckClick(view: View) {
        val intent = Intent(mContext!!, SimpleWebActivity::class.java)
        intent.webUrl = Constant.URL.supportModelList
        intent.extraData = getString(R.string.support_vehicle_models)
        startActivity(intent)
    }

    override fun onPause() {
        // Dismissed before super.onPause so the loading view does not stay up while the fragment
        // is paused.
        viewModel.dismissLoadingView()
        super.onPause()
    }

    fun productHardwareClick(view: View) {
        GuideFunctionActivity.toGuideFunctionActivity(mContext!!, 2)
    }

    fun securityProtocolClick(view: View) {
        GuideFunctionActivity.toGuideFunctionActivity(mContext!!, 1)
    }

    fun softwareClick(view: View) {
        GuideFunctionActivity.toGuideFunctionActivity(mContext!!, 3)
    }

    fun toBindVehiclePage(view: View) {
        // Starts the chain: camera permission, then the scanner, then the sn handling registered
        // in initData.
        cameraPermissionActivityLauncher.launch(Manifest.permission.CAMERA)
    }

    @SuppressLint("HandlerLeak")
    inner class MyHandler(fragment: VehicleEmptyFragment) : Handler(Looper.getMainLooper()) {
        /**
         * Only a weak reference is held, so a pending message does not keep the fragment;
         * handleMessage returns early once it has been collected.
         */
        private val mReference: WeakReference<VehicleEmptyFragment> = WeakReference(fragment)
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            if (mReference.get() == null) {
                return
            }
        }
    }

    companion object {
        fun newInstance(updateListener: VehicleUpdateListener): VehicleEmptyFragment {
            val fragment = VehicleEmptyFragment()
            fragment.updateListener = updateListener
            fragment.xTag = "tag_vehicle_empty"
            return fragment
        }
    }

}
