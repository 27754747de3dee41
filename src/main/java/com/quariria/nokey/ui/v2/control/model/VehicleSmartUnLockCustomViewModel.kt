/*
 * Runs a custom lock-range calibration for the selected vehicle. starRange asks the key API for a
 * measured position and writes it as the lock value into the five-byte customRangeData, next to
 * the stored unlock value. It then either rejects the value or pads it, and uploadRange saves the
 * array to the repository and then writes it to the vehicle. Results reach the UI as Message codes
 * 8 and 9, as error results and through the starRangeIngData busy flag. The connection listener
 * also clears that flag when the selected vehicle's link drops.
 */
package com.quariria.nokey.ui.v2.control.model

import androidx.lifecycle.MutableLiveData
import com.dkey.patonkey.R
import com.quariria.nokeeu.key.tools.ByteTools
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.ui.global.VehicleEventListener
import com.quariria.nokey.ui.global.event.VehicleEvent
import com.quariria.nokey.ui.global.event.connect.ConnectEvent
import com.quariria.nokey.ui.global.event.connect.ConnectStage
import com.quariria.nokey.utils.InjectorUtil
import com.quariria.nokey.utils.XKeyApiExtend

class VehicleSmartUnLockCustomViewModel : AppViewModel() {

    private val vehicleRepository: VehicleRepository by lazy {
        InjectorUtil.getVehicleRepository()
    }

    /**
     * Holds five zero bytes to start. Index 4 is written without a bounds check, so a replacement
     * array must keep at least five bytes. While no unlock value is set, index 3 reads as 0.
     */
    val customRangeData: MutableLiveData<ByteArray> = MutableLiveData(ByteArray(5))
    val starRangeIngData:MutableLiveData<Boolean> = MutableLiveData(false)
    val vehicleEventListener = object : VehicleEventListener {
        override fun handleEvent(event: VehicleEvent): Boolean {
            // Events for any vehicle other than App.selectSn are ignored, and every path returns
            // false.
            if (event.sn != App.selectSn) {
                return false
            }
            // Wrapped because LiveData.value may only be set on the main thread.
            runOnUI {
                if (event is ConnectEvent) {
                    when (event.stage) {
                        ConnectStage.LEAVE_AWAY,
                        ConnectStage.ACITVE_DISCONNECT,
                        -> {
                            dismissLoadingView()
                            starRangeIngData.value = false
                            showToast(R.string.no_ble_message)
                        }
                        else -> {
                        }
                    }
                }
            }

            return false
        }

        override fun getReceivePageKey(): String {
            return "smart_custom_unlock"
        }
    }

    fun starRange(sn: String) {
        launchGo(
            {
                this@VehicleSmartUnLockCustomViewModel.starRangeIngData.value = true
                val startRange = XKeyApiExtend.startRangeAtPosition(sn)
                if (startRange.isSuccess)  {
                    val rangePosition = startRange.data
                    KLog.d("VehicleSmartUnLockCustomViewModel  custom ",startRange.data)
                    // Only the first decoded byte is used, and it is sign-extended, so a string
                    // starting with "F0" gives -16.
                    val result = ByteTools.hexStringToBytes(rangePosition)[0].toInt()
                    // The measured value is stored at index 4 before the gap checks, so it stays
                    // in customRangeData even when it is rejected.
                    setSmartLockUseValue(result)
                    // With an unlock value of 10, a measured 12 (gap 2) is rejected here. A
                    // measured 15 (gap 5) passes here but fails the next check and is raised to
                    // 17. A measured 20 (gap 10) is kept as it is.
                    if (checkUseRangeLock(result)) {
                        // 闭锁位置离解锁位置过近
                        sendMessage(Message(9))
                    } else {
                        if (checkLockRangeData(result)) {
                            val smartUnLockUseValue = getSmartUnLockUseValue()
                            setSmartLockUseValue(smartUnLockUseValue?.plus(7) ?: 0)
                        }
                        uploadRange(sn)
                    }
                } else {
                   showErrorResult("数据同步有误，请再试一次")
                    starRangeIngData.value = false
                }
            },{
                this@VehicleSmartUnLockCustomViewModel.showErrorResult(it.errMsg)
                starRangeIngData.value = false
            },
            {
                this@VehicleSmartUnLockCustomViewModel.starRangeIngData.value = false
            }, true, message = "关锁调节中\n请保持静止\n手机垂直于地面"
        )
    }

    private fun checkLockRangeData(result: Int):Boolean {
        val gap = 7
        val smartUnLockUseValue = getSmartUnLockUseValue()
        // True for any gap below 7, negative gaps included. Gaps of 3 or less were already
        // rejected in starRange, so in practice only gaps of 4 to 6 are padded.
        return result -( smartUnLockUseValue ?:0 ) < gap
    }

    private fun checkUseRangeLock(result: Int): Boolean {
        val gap = 3
        val smartUnLockUseValue = getSmartUnLockUseValue()
        return result - (smartUnLockUseValue ?: 0 ) <= gap
    }

    // 下标 4 为闭锁值
    private fun setSmartLockUseValue(result: Int) {
        // Throws if the LiveData holds null. The element is changed in place, so observers are not
        // notified.
        customRangeData.value!![4] = result.toByte()
    }

    // 下标 3 为解锁值
    private fun getSmartUnLockUseValue(): Int? {
        return customRangeData.value?.getOrNull(3)?.toInt()
    }

    /**
     * The server copy is written first. The vehicle is updated only after the repository reports
     * success, and Message(8) is sent only when both steps succeed.
     */
    private suspend fun uploadRange(sn: String) {
        launchGo(
            {
                val synRangeResponse = vehicleRepository.uploadCustomRangeData(
                    sn
                    , customRangeData.value?.toHexString()
                )
                if (!synRangeResponse) {
                    this@VehicleSmartUnLockCustomViewModel.showErrorResult("数据同步有误，请再试一次")
                    return@launchGo
                }
                val setResultData = XKeyApiExtend.updateTotalRangeDataToVehicle(sn,customRangeData.value!!)
                if (setResultData.isSuccess) {
                    // 同步成功
                    this@VehicleSmartUnLockCustomViewModel.sendMessage(
                        Message(8)
                    )
                } else {
                    this@VehicleSmartUnLockCustomViewModel.showErrorResult("数据同步有误，请再试一次")
                }
            },{
                this@VehicleSmartUnLockCustomViewModel.showErrorResult(it.errMsg)
            }, isShowDialog = false
        )
    }

}
