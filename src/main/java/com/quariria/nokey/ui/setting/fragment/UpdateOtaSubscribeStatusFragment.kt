/*
 * Shows the progress or result of a vehicle firmware update and lets the user leave, open the main
 * page or retry. The status object passed in through the arguments is pushed into the view model's
 * ota4GData LiveData, and one observer redraws the page on each emission. An update result pushed
 * over MQTT, or a ten-minute timeout posted on MyHandler, sets the status on the LiveData value
 * and emits it again. The MQTT and vehicle-event listeners are registered in initView and removed
 * in onDestroyView using the same keys.
 */
package com.quariria.nokey.ui.setting.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.databinding.UpdateOtaSubscribeStatusBinding
import com.dkey.patonkey.R
import com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean
import com.blankj.utilcode.util.DebouncingUtils
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppFragment
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.visible
import com.quariria.nokey.architecture.utils.gone
import com.quariria.nokey.network.entity.OtaUpdateResultBean
import com.quariria.nokey.network.entity.OtaUpdateStateBean
import com.quariria.nokey.ui.getAwakeMainPageIntent
import com.quariria.nokey.ui.global.VehicleEventSource
import com.quariria.nokey.ui.global.remote.MqttListenerSet
import com.quariria.nokey.ui.global.remote.MqttOtaListener
import com.quariria.nokey.ui.setting.UpdateOtaCheckVersionActivity
import com.quariria.nokey.ui.setting.model.UpdateOtaSubscribeStatusViewModel
import com.quariria.nokey.ui.vehicle.SuperVehicle
import com.quariria.nokey.utils.netWorkIsOk
import java.lang.ref.WeakReference

class UpdateOtaSubscribeStatusFragment : AppFragment<UpdateOtaSubscribeStatusViewModel, UpdateOtaSubscribeStatusBinding>(), MqttOtaListener {

    companion object {
        const val TAG = "UpdateOtaSubscribeStatusFragment"

        /**
         * otaBean goes in the arguments, so a fragment the system makes again keeps it; updateCall
         * is lateinit and set only here.
         */
        fun newInstance(otaBean: Ble4GFirmwareUpdateBean, updateCall: () -> Unit): UpdateOtaSubscribeStatusFragment {
            val fragment = UpdateOtaSubscribeStatusFragment()
            fragment.arguments = bundleOf("ota_bean" to otaBean)
            fragment.updateCall = updateCall
            fragment.xTag = "update_ota_subscribe_status_fragment"
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_update_ota_subscribe_status
    }

    /**
     * Read lazily from the arguments on first access. requireArguments throws if the fragment was
     * created without arguments, so this only works for instances built through newInstance or
     * restored by the system.
     */
    val otaBean by lazy { requireArguments().getSerializable("ota_bean") as Ble4GFirmwareUpdateBean }
    /**
     * Set in initView. It must exist before the observer sees an in-progress status, because that
     * branch posts the timeout on it.
     */
    lateinit var myHandler: MyHandler
    lateinit var updateCall: () -> Unit

    /**
     * The action depends on the current status. Success opens the main page, failure or
     * cancellation retries the update after several checks, and any other status closes the
     * hosting activity.
     */
    fun confirm(view: View?) {
        if (view == null || !DebouncingUtils.isValid(view))
            return
        // Without a status yet, the tap does nothing.
        val updateOtaData = viewModel.ota4GData.value ?: return
        when {
            updateOtaData.hasUpdated() -> {
                startActivity(mContext?.getAwakeMainPageIntent())
            }
            updateOtaData.updatedFail() || updateOtaData.updatedCancel() -> {
                if (!netWorkIsOk())
                    return
                if (!SuperVehicle.INSTANCE.isRemoteOnline()) {
                    showToast(getString(R.string.vehicle_unline_retry))
                    return
                }
                val localSchema = viewModel.isLocalSchema()
                // Both results are nullable, so the retry is refused only on an explicit true. A
                // null counts as not local and not moving.
                if(localSchema == true || viewModel.isMoving() == true) {
                    showToast(getString(R.string.ota_subscribe_not_moving))
                    return
                }

                // This throws if the status has no sn.
                viewModel.sendUpdate(updateOtaData.sn!!, updateOtaData.taskId)
            }
            else -> {
                mContext?.finish()
            }
        }
    }


    /**
     * Reacts to numeric event codes. 32 opens the main page, 19 opens the version check for the
     * current sn and closes this screen, and 87 or 88 run updateCall. Any other code is ignored.
     */
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            32 -> {
                mContext?.startActivity(mContext?.getAwakeMainPageIntent())
            }
            19 -> {
                val intent = Intent(mContext, UpdateOtaCheckVersionActivity::class.java)
                with(XActivity.IntentOptions) {
                    intent.sn = viewModel.ota4GData.value?.sn
                }
                startActivity(intent)
                mContext?.finish()
            }
            87,

            88 -> {
                // Posting defers updateCall until after this event handler returns.
                // Looper.myLooper() must be non-null, so this must run on a looper thread.
                Handler(Looper.myLooper()!!).post {
                    updateCall.invoke()
                }
            }
            else -> {
            }
        }
    }


    override fun initData() {
        super.initData()
        viewModel.loadCondition(otaBean.sn)
        viewModel.ota4GData.observe(this, Observer {
            // After the view is destroyed the binding is null, and emissions are then ignored.
            val fragmentBinding = mBinding ?: return@Observer
            // 判断升级结果，并对应修改页面信息
            otaBean.apply {
                when {
                    isUpdateIng() -> {
                        fragmentBinding.llUpdateIng.visible()
                        fragmentBinding.llUpdateResult.gone()
                        // 升级中
                        //升级超时 10 分钟
                        myHandler.sendEmptyMessageDelayed(0, 10 * 60 * 1000L)
                    }
                    hasUpdated() -> {
                        fragmentBinding.llUpdateIng.gone()
                        fragmentBinding.llUpdateResult.visible()
                        // 升级成功
                        fragmentBinding.fifthText.text = getString(R.string.ota_update_result_success)
                        fragmentBinding.thirdText.text = String.format(getString(R.string.ota_update_result_success_sub), targetVersion)
                        fragmentBinding.firstText.text = getString(R.string.finish)

                        fragmentBinding.imageView.setImageResource(R.drawable.icon_ota_update_success_face)
                    }
                    updatedFail() -> {
                        fragmentBinding.llUpdateIng.gone()
                        fragmentBinding.llUpdateResult.visible()
                        fragmentBinding.tvFailNotice.visible()
                        // 升级失败
                        fragmentBinding.fifthText.text = getString(R.string.ota_update_result_fail)
                        fragmentBinding.thirdText.text = getString(R.string.ota_update_result_fail_sub)
                        fragmentBinding.thirdText.setTextColor(ContextCompat.getColor(mContext!!, R.color.remark_color))
                        fragmentBinding.firstText.text = getString(R.string.retry)

                        fragmentBinding.imageView.setImageResource(R.drawable.icon_ota_update_fail_face)
                    }
                    else -> {
                    }
                }
            }
        })
        // This first emission runs the observer above against the argument status.
        viewModel.ota4GData.setValueData(otaBean)
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding?.apply {
            setViewModel(this@UpdateOtaSubscribeStatusFragment.viewModel)
        }
        mBinding?.apply {
            setFragment(this@UpdateOtaSubscribeStatusFragment)
        }

        // The handler is bound to the looper of the thread calling initView.
        myHandler = MyHandler(this)
        // this.toString() is the key, and onDestroyView must remove the listener under that same
        // key.
        MqttListenerSet.instance.addOatListener(this.toString(), this)
        VehicleEventSource.addEventObserver(viewModel.getVehicleEventListener())
    }


    override fun onDestroyView() {
        // A null token clears every pending timeout, so none fires after the view is gone.
        myHandler.removeCallbacksAndMessages(null)
        VehicleEventSource.removeEventObserver(viewModel.getVehicleEventListener())
        MqttListenerSet.instance.removeOtaListener(this.toString())
        super.onDestroyView()
    }

    override fun syncUpdateOtaState(otaUpdateStateBean: OtaUpdateStateBean) {
    }

    /**
     * Ignores results for any vehicle other than App.selectSn. It updates the current LiveData
     * status in place and re-emits it so the observer redraws.
     */
    override fun syncUpdateOtaResult(otaUpdateResultBean: OtaUpdateResultBean) {
        if (App.selectSn != otaUpdateResultBean.sn) {
            return
        }
        val value = viewModel.ota4GData.value
        if (otaUpdateResultBean.isSuccess) {
            // Success cancels the pending timeout. On failure the timeout stays queued, and it
            // would set the fail status again later.
            myHandler.removeCallbacksAndMessages(null)
            value?.setSuccessStatus()
        } else {
            value?.setFailStatus()
        }
        viewModel.ota4GData.setValueData(value)
    }


    // 升级超时后将状态置为失败
    @SuppressLint("HandlerLeak")
    inner class MyHandler(activity: UpdateOtaSubscribeStatusFragment) : Handler(Looper.myLooper()!!) {

        /**
         * Held weakly so a delayed message does not need the fragment to still be reachable. If it
         * is gone, the message is dropped.
         */
        private val mReference: WeakReference<UpdateOtaSubscribeStatusFragment> = WeakReference(activity)

        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            val fragment = mReference.get() ?: return
            val value = fragment.viewModel.ota4GData.value
            value?.setFailStatus()
            fragment.viewModel.ota4GData.setValueData(value)
        }
    }
}
