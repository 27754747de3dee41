/*
 * Drives a vehicle's smart-unlock setting over BLE: it reads device info, turns smart unlock on
 * and runs a range calibration whose result byte is stored in a five-byte array the UI observes.
 * requestVehicleDeviceInfo loads the device into vehicleDeviceData. If it was called from the
 * guide and smart lock is off, it then calls openSmartUnlock, which sets the flag on the vehicle,
 * stores the device locally (and remotely when online) and may send a message. starRange sets
 * starRangeIngData around calibration, and the event listener clears it on disconnect of the
 * selected vehicle.
 */
package com.quariria.nokey.ui.v2.control.model

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.NetworkUtils
import com.quariria.jsbridge.bean.db.VehicleDeviceBean
import com.quariria.nokeeu.key.tools.ByteTools
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.ui.global.VehicleEventListener
import com.quariria.nokey.ui.global.event.VehicleEvent
import com.quariria.nokey.ui.global.event.connect.ConnectEvent
import com.quariria.nokey.ui.global.event.connect.ConnectStage
import com.quariria.nokey.utils.InjectorUtil
import com.quariria.nokey.utils.isBleConnected
import com.quariria.nokey.utils.XKeyApiExtend
import com.dkey.patonkey.R

class VehicleSmartLockCustomViewModel : AppViewModel() {

    private val vehicleRepository by lazy {
        InjectorUtil.getVehicleRepository()
    }

    //是否打开开关，smartLock 为1代表闭合
    private val vehicleDeviceData =
        MutableLiveData<VehicleDeviceBean>()
    /**
     * Starts as five zero bytes. Only index 3 is written here, in place, so that write does not
     * notify observers.
     */
    val customRangeData = MutableLiveData<ByteArray>(ByteArray(5))

    /**
     * Cleared on success, on error, in the final block and when the selected vehicle's BLE
     * disconnects.
     */
    val starRangeIngData = MutableLiveData<Boolean>(false)


    /**
     * Precondition: vehicleDeviceData must already hold a value, or the !! throws. Callers set it
     * just before this call.
     */
    private suspend fun openSmartBtnData(sn: String, initState: Boolean) {
        // The remote config is saved only with network, but the local device update below always
        // runs.
        if (NetworkUtils.isConnected()) {
            vehicleRepository.saveVehicleConfig(sn, 1, "1")
        }
        val vehicleDeviceBean = vehicleDeviceData.value!!
        vehicleRepository.updateVehicleDevice(vehicleDeviceBean)
        // Message(18) is skipped when initState is true, as in the automatic call from
        // requestVehicleDeviceInfo.
        if (!initState) {
            sendMessage(Message(18))
        }

    }

    private fun setSmartUnLockUseValue(value: Int) {
        customRangeData.value!!.set(3, value.toByte())
    }

    fun getSmartBtnState(): Boolean {
        // Returns false while no device has been loaded.
        return vehicleDeviceData.value?.smartLockIsOpen() ?: false
    }

    /**
     * 智能解锁开关
     */
    fun openSmartUnlock(sn: String?, initState: Boolean) {
        launchGo(
            {

                // A null or empty sn does nothing and shows no toast.
                sn?.takeIf { it.isNotEmpty() }?.let {

                    val setSuccess = XKeyApiExtend.setSmartUnlock(it, true) //返回true表示成功
                    if (setSuccess) {
                        val vehicleDeviceBean = vehicleRepository.getVehicleDevice(it)
                        // The flag is set on the stored bean only when the repository found one.
                        vehicleDeviceBean?.run {
                            this.smartLock = 1
                        }
                        // If the device is not found locally, null is set, and the !! in
                        // openSmartBtnData then throws inside the coroutine.
                        vehicleDeviceData.value = vehicleDeviceBean
                        openSmartBtnData(it, initState)
                    } else {
                        showToast("标定失败，请重新再试")
                    }
                }

            },
            {
                showErrorResult(it.errMsg)
            },
            isShowDialog = false)
    }

    /**
     * 获取车机设备信息, 获得"是否打开开关"
     */
    fun requestVehicleDeviceInfo(sn: String?, fromGuide: Boolean) {
        launchGo(
            {
                // Returns silently when sn is missing or BLE is not connected, so
                // vehicleDeviceData keeps its old value.
                if (sn.isNullOrEmpty() || !sn.isBleConnected()) {
                    return@launchGo
                }
                val vehicleDeviceInfo = XKeyApiExtend.requestVehicleDeviceInfo(sn)
                val vehicleDevice = vehicleRepository.updateVehicleDevice(sn, vehicleDeviceInfo!!)
                // postValue is applied later, so the check below reads the local vehicleDevice
                // rather than the LiveData.
                vehicleDeviceData.postValue(vehicleDevice)
                if (!vehicleDevice.smartLockIsOpen() && fromGuide) {
                    openSmartUnlock(sn, true)
                }
            },
            {
                KLog.e("requestVehicleDeviceInfo error = ${it.errMsg}")
                showErrorResult(it.errMsg)
            })

    }

    fun starRange(sn:String) {
        launchGo(
            {
                starRangeIngData.value = true
                val data = XKeyApiExtend.startRangeAtPosition(sn)
                if (data.isSuccess) {
                    KLog.d("VehicleSmartLockViewModel  custom ", data.data)
                    // Only the first decoded byte is kept; for example, "1A2B" gives 0x1A = 26 at
                    // index 3.
                    setSmartUnLockUseValue(
                        ByteTools.hexStringToBytes(data.data)[0].toInt()
                    )
                    sendMessage(Message(8))
                } else {
                    showErrorResult("数据同步有误，请再试一次")
                }
                // Reached on both the success path and the failed-reply path.
                starRangeIngData.value = false

            },
            {
                showErrorResult(it.errMsg)
                starRangeIngData.value = false


            },
            {
                // Clears the flag again in the third block passed to launchGo, alongside the
                // resets in the success and error blocks.
                starRangeIngData.value = false

            },
            true,
            "解锁调节中\n请保持静止\n手机垂直于地面"
        )
    }

    // 监听事件
    val vehicleEventListener = object : VehicleEventListener {
        override fun getReceivePageKey(): String {
            // This key names the page that receives the events.
            return "smart_custom"
        }

        override fun handleEvent(event: VehicleEvent): Boolean {
            //非当前sn 直接通过
            if (event.sn != App.selectSn) {
                // Events for any vehicle other than App.selectSn are ignored.
                return false
            }
            runOnUI {
                when (event) {
                    is ConnectEvent -> {
                        when (event.stage) {
                            // Only leaving range and active disconnect react; every other stage is
                            // ignored.
                            ConnectStage.LEAVE_AWAY,
                            ConnectStage.ACITVE_DISCONNECT
                            -> {
                                //断开蓝牙
                                dismissLoadingView()
                                starRangeIngData.value = false
                                showToast(R.string.no_ble_message)

                            }
                            else -> {
                            }
                        }
                    }

                }
            }

            // Both return paths give false, whether or not the event was handled.
            return false
        }

    }
}
