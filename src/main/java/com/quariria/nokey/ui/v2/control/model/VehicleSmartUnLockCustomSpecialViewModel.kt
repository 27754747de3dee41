/*
 * Runs a ranging flow for one vehicle and keeps the result in a five-byte range array that the UI
 * can observe, along with a flag that is true while ranging runs. starRange asks the vehicle to
 * range at its current position. It stores the returned byte in slot 3 and may move slot 4 to that
 * value plus 7. uploadRange then sends the whole array to the repository and afterwards to the
 * vehicle. A connection listener clears the busy state when the selected vehicle leaves range or
 * is disconnected.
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

class VehicleSmartUnLockCustomSpecialViewModel : AppViewModel() {

    private val vehicleRepository: VehicleRepository by lazy {
        InjectorUtil.getVehicleRepository()
    }

    /**
     * Starts as five zero bytes. Only indices 3 and 4 are read or written here, but the whole
     * array is uploaded as hex.
     */
    val customRangeData = MutableLiveData(ByteArray(5))

    /**
     * Cleared by the err and complete callbacks, by a non-success response, and by the leave-away
     * or active-disconnect stages.
     */
    val starRangeIngData = MutableLiveData(false)

    val vehicleEventListener = object : VehicleEventListener {
        override fun getReceivePageKey(): String {
            return "smart_custom_special"
        }

        override fun handleEvent(event: VehicleEvent): Boolean {
            // Events for any vehicle other than App.selectSn are ignored, and handleEvent returns
            // false on every path.
            if (event.sn != App.selectSn) {
                return false
            }
            // LiveData.value may only be set on the main thread.
            runOnUI {
                when (event) {
                    is ConnectEvent -> {
                        when (event.stage) {
                            ConnectStage.LEAVE_AWAY, ConnectStage.ACITVE_DISCONNECT -> {
                                dismissLoadingView()
                                starRangeIngData.value=false
                                showToast(R.string.no_ble_message)
                            }
                            else -> {

                            }
                        }
                    }
                    else -> {

                    }
                }

            }
            return false
        }

    }

    // 锁车范围减去给定值后是否小于7（无锁车范围时视为0）
    private fun checkUseRangeLock(useRange: Int): Boolean {
        // Example: with slot 4 at 12 and useRange at 10, 2 < 7 is true. With slot 4 at 20, 10 < 7
        // is false.
        return (getSmartLockUseValue()?.minus(useRange) ?: 0) < 7
    }

    private fun getSmartLockUseValue(): Int? {
        // Byte.toInt sign-extends, so stored values above 127 read back as negative.
        return customRangeData.value?.getOrNull(4)?.toInt()
    }

    private fun getSmartUnLockUseValue(): Int? {
        return customRangeData.value?.getOrNull(3)?.toInt()
    }

    private fun setSmartLockUseValue(value: Int) {
        // Throws if the LiveData value is null. The array is changed in place without setting
        // value, so observers are not notified.
        customRangeData.value!![4] = value.toByte()
    }

    private fun setSmartUnLockUseValue(value: Int) {
        customRangeData.value!![3] = value.toByte()
    }

    private suspend fun uploadRange(sn: String) {
        launchGo(block = {
            val uploadSuccess =
                vehicleRepository.uploadCustomRangeData(sn, customRangeData.value?.toHexString())
            if (!uploadSuccess) {
                showErrorResult("数据同步有误，请再试一次")
                return@launchGo
            }
            //更新范围值到车辆
            val result =
                XKeyApiExtend.updateTotalRangeDataToVehicle(sn, customRangeData.value!!)
            if (result.isSuccess) {
                // Sent only after both the repository upload and the vehicle update succeed.
                sendMessage(
                    Message(8)
                )

            } else {
                showErrorResult("数据同步有误，请再试一次")
            }
        }, err = {
            showErrorResult(it.errMsg)
        }, isShowDialog = false)
    }


    fun starRange(sn: String) {
        launchGo(
            block = {
                starRangeIngData.value=true
                val api = XKeyApiExtend.startRangeAtPosition(sn)
                when (api.isSuccess) {
                    true -> {
                        val responseData = api.data
                        KLog.d("VehicleSmartUnLockCustomViewModel  custom ", api.data)
                        // Indexing [0] throws if the response holds no bytes; err then
                        // reports it.
                        val responseByte =
                            ByteTools.hexStringToBytes(responseData)
                        // 更新用完范围值
                        setSmartUnLockUseValue(responseByte[0].toInt())
                        //分配锁车范围
                        if (checkUseRangeLock(responseByte[0].toInt())) {
                            val unLockRange = getSmartUnLockUseValue()
                            setSmartLockUseValue(
                                unLockRange?.plus(7) ?: 0
                            )
                        }
                        // Reached only after a successful ranging response.
                        uploadRange(sn)
                    }
                    else -> {
                        showErrorResult("数据同步有误，请再试一次")
                        starRangeIngData.value=false
                    }
                }
            }, err = {
                showErrorResult(it.errMsg)
                starRangeIngData.value=false
            }, complete = {
                starRangeIngData.value=false
            }, isShowDialog = true, message = "解锁调节中\n请保持静止\n手机垂直于地面"
        )

    }

}
