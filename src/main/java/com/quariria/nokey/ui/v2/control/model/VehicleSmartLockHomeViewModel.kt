/*
 * Backs the keyless unlock home screen: it loads the vehicle's base and user trigger ranges,
 * pushes them to the vehicle and reports progress to the screen through numbered messages.
 * loadRangeData reads the in-use vehicle, queries its ranges from the server and passes them to
 * syncRangeDataToVehicle. requestVehicleDeviceInfo reads the device record over Bluetooth and
 * stores it. setSmartUnlock asks the vehicle to switch unlocking and, on success, updates the
 * stored record and server config through setSmartBtnData. setDefaultRangeData resets the user
 * range to the base range on both the vehicle and the server.
 */
package com.quariria.nokey.ui.v2.control.model

import com.blankj.utilcode.util.NetworkUtils
import com.dkey.patonkey.R
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.db.VehicleDeviceBean
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.architecture.utils.cloneEx
import com.quariria.nokey.architecture.utils.hexToByteArray
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.utils.InjectorUtil
import com.quariria.nokey.utils.XKeyApiExtend
import com.quariria.nokey.utils.isBleConnected
import com.blankj.utilcode.util.DebouncingUtils

/**
 * 无感解锁主页ViewModel
 */
class VehicleSmartLockHomeViewModel : AppViewModel() {
    /**
     * 仓库
     */
    val vehicleRepository: VehicleRepository by lazy { InjectorUtil.getVehicleRepository() }

    /**
     * 车辆信息
     */
    val vehicleDeviceData = CustomMutableLiveData<VehicleDeviceBean?>()

    /**
     * 基准触发范围
     */
    val defaultRangeData = CustomMutableLiveData<ByteArray?>(ByteArray(5))

    /**
     * 调整后的触发范围
     */
    val customRangeData = CustomMutableLiveData<ByteArray?>(ByteArray(5))

    /**
     * 当前车辆详情
     */
    val nowVehicle = CustomMutableLiveData<VehicleDetailBean?>()

    /**
     * 无钥匙开启 智能解锁
     */
    val smartIsOpen = CustomMutableLiveData(false)

    /**
     * 设置智能解锁按钮数据
     */
    suspend fun setSmartBtnData(sn: String, stateCode: String, initSate: Boolean) {
        //保存车辆配置 无感解锁 0未开启 1开启
        if (NetworkUtils.isConnected()) vehicleRepository.saveVehicleConfig(sn, 1, stateCode)
        // With initSate true, only the server config save runs; the local record update and
        // message 18 are skipped.
        if (initSate) return
        val vehicleDeviceBean = vehicleDeviceData.value
        // Needs vehicleDeviceData to hold a record; a null value throws here and ends the calling
        // coroutine in its err handler.
        vehicleRepository.updateVehicleDevice(vehicleDeviceBean!!)
        // Message 18 carries true only for stateCode "1"; "0" gives false.
        sendMessage(Message(18, "", 0, 0, null, stateCode == "1"))
    }

    /**
     * 同步 范围数据给车辆
     */
    private suspend fun syncRangeDataToVehicle(
        sn: String?,
        defaultRange: ByteArray?,
        customRange: ByteArray?
    ) {
        // A call within 2000 ms of the last accepted call under this key returns without sending
        // anything to the vehicle.
        if (!DebouncingUtils.isValid("SmartLockHome_syncRangeDataToVehicle", 2000L)) {
            return
        }
        if (sn == null) {
            return
        }
        if (defaultRange == null) {
            return
        }
        // The user range wins when present and non-empty; the base range is sent only otherwise,
        // and an empty base range sends nothing.
        if (customRange != null && customRange.isNotEmpty()) {
            val rangeResultBean = XKeyApiExtend.updateTotalRangeDataToVehicle(sn, customRange)
            KLog.d(
                "SmartLockHome syncRangeDataToVehicle customRange = "
                        + rangeResultBean.isSuccess + "  " + customRange.toHexString()
            )
        } else if (defaultRange.isNotEmpty()) {
            val rangeResultBean = XKeyApiExtend.updateTotalRangeDataToVehicle(sn, defaultRange)
            KLog.d(
                "SmartLockHome syncRangeDataToVehicle defaultRange = "
                        + rangeResultBean.isSuccess + " " + defaultRange.toHexString()
            )
        }
    }

    /**
     * 获取身高修改的起始值，如果没有范围值则返回null
     */
    fun getHeightGradeFrom(): String? {
        // Returns only the base range as hex; the user range is not considered.
        val defaultData = defaultRangeData.value ?: return null
        return defaultData.toHexString()
    }

    /**
     * 查询范围数据
     */
    fun loadRangeData() {
        launchGo(
            {
                val vehicleDetailBean = vehicleRepository.getUseVehicle()
                if (vehicleDetailBean == null) {
                    // Message 25 ends the load with an error text, and message 24 is not sent.
                    sendMessage(Message(25, "数据异常"))
                    return@launchGo
                }
                nowVehicle.setValueData(vehicleDetailBean)
                val sn = vehicleDetailBean.sn
                // Offline, the range LiveData keep their previous values and only message 24 is
                // sent.
                if (NetworkUtils.isConnected()) {
                    val rangeData = vehicleRepository.rangeQuery(sn)
                    // A null response or null field sets the value to null, replacing the initial
                    // 5-byte arrays; a null base range then makes syncRangeDataToVehicle return
                    // early.
                    defaultRangeData.setValueData(rangeData?.baseRangeData?.hexToByteArray())
                    customRangeData.setValueData(rangeData?.userRangeData?.hexToByteArray())

                    // Sends the values just loaded, so the vehicle gets the server's ranges unless
                    // the debounce skips this call.
                    syncRangeDataToVehicle(sn, defaultRangeData.value, customRangeData.value)
                    KLog.d(
                        "SmartLockData",
                        "_${defaultRangeData.value?.toHexString()}_${customRangeData.value?.toHexString()}"
                    )
                    DiTing.INSTANCE.traceEvent(
                        3020,
                        mutableListOf(
                            defaultRangeData.value?.toHexString(),
                            customRangeData.value?.toHexString()
                        )
                    )

                    // Message 68 is sent only after an online query; message 24 follows in both
                    // cases.
                    sendMessage(Message(68))
                }
                sendMessage(Message(24))
            }
        )
    }

    /**
     * 查询车机信息
     */
    fun requestVehicleDeviceInfo(sn: String) {
        launchGo(
            {
                // Without a Bluetooth connection the call ends with no message and no error shown.
                if (!sn.isBleConnected()) return@launchGo
                val deviceInfo = XKeyApiExtend.requestVehicleDeviceInfo(sn)
                val vehicleDeviceBean =
                    vehicleRepository.updateVehicleDevice(sn, deviceInfo!!)
                vehicleDeviceData.setValueData(vehicleDeviceBean)

                // Passes smartLock as "1" or "0" with initSate true, so only the server config is
                // saved, and only when online.
                setSmartBtnData(sn, vehicleDeviceBean.smartLock.toString(), true)
                // Message 23 sets the switch from the vehicle's reported state: smartLock 1 gives
                // true.
                sendMessage(
                    Message(
                        23, "", 0, 0, null,
                        vehicleDeviceBean.smartLock == 1
                    )
                )
            }, err = {
                KLog.e(
                    "requestVehicleDeviceInfo error = ${it.errMsg}"
                )
                showErrorResult(it.errMsg)
            }
        )
    }

    /**
     * 设置基准触发范围
     */
    fun setDefaultRangeData(sn: String) {
        launchGo(
            {
                // Throws if no default range has been loaded. launchGo's err then shows the
                // failure hint, and nothing is sent or uploaded.
                val defaultRange = defaultRangeData.value!!
                // The vehicle is updated first and the server second, so a failure in the vehicle
                // update skips the upload.
                XKeyApiExtend.updateTotalRangeDataToVehicle(sn, defaultRange)
                vehicleRepository.uploadCustomRangeData(sn, defaultRange.toHexString())
                // The user range is set to the base range's contents so both LiveData hold the
                // same bytes.
                customRangeData.value = defaultRangeData.value!!.cloneEx()
                sendMessage(Message(24))
                showInfoResult(getString(R.string.range_set_hint_success))
            }, err = {
                showErrorResult(getString(R.string.range_set_hint_fail))
            },
            complete = {
                KLog.d(
                    "SmartLockData",
                    "setDefaultRangeData success = " +
                            "${defaultRangeData.value?.toHexString()}" +
                            "_${customRangeData.value?.toHexString()}",
                )
            }, isShowDialog = true, message = getString(R.string.range_set_hint_ing)
        )
    }

    /**
     * 设置智能解锁
     */
    fun setSmartUnlock(sn: String?, isOpen: Boolean) {
        launchGo(
            {
                // A null or empty sn ends the call silently, with no message sent.
                if (sn == null || sn.isEmpty()) {
                    return@launchGo
                }
                val result = XKeyApiExtend.setSmartUnlock(sn, isOpen)
                // When the vehicle rejects the change, message 23 sets the switch back to the state
                // it had, with no local update. The device record and saved config stay unchanged.
                if (!result) {
                    sendMessage(Message(23, "", 0, 0, null, !isOpen))
                    return@launchGo
                }
                // If no stored record exists, null is posted and the non-null assertion in
                // setSmartBtnData throws, which err reports.
                val vehicleDevice = vehicleRepository.getVehicleDevice(sn)
                if (vehicleDevice != null) {
                    vehicleDevice.smartLock = if (isOpen) 1 else 0
                }
                vehicleDeviceData.setValueData(vehicleDevice)

                // Passes initSate false so the updated record is saved and message 18 reports the
                // new state.
                setSmartBtnData(sn, if (isOpen) "1" else "0", false)
            }, err = {
                showErrorResult(it.errMsg)
            }, isShowDialog = false
        )
    }
}
