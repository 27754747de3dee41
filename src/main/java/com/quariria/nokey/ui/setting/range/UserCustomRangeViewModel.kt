/*
 * Loads a vehicle's range bytes, lets the screen edit two bytes of a working copy, and writes
 * either that copy or the defaults back to the vehicle. Data comes from the vehicle repository for
 * the vehicle in use and from a sync call to the vehicle. Results reach the screen only as
 * messages whose codes are defined on the activity. Run loadRangeData before setCustomRangeData
 * with isDefault, or the initial empty arrays are written.
 */
package com.quariria.nokey.ui.setting.range

import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.cloneEx
import com.quariria.nokey.architecture.utils.hexToByteArray
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.utils.InjectorUtil
import com.quariria.nokey.utils.XKeyApiExtend

class UserCustomRangeViewModel : AppViewModel() {
    companion object {
        const val TAG = "CustomRange"
    }

    private val vehicleRepository by lazy { InjectorUtil.getVehicleRepository() }

    /**
     * Each array holds five bytes; the update methods write index 4 for lock and index 3 for
     * unlock.
     */
    var defaultRangeData = ByteArray(5)
    var customRangeData = ByteArray(5)
    var vehicleRangeData = ByteArray(5)

    /**
     * With init true a finished load sends INIT_FINISH, otherwise REFRESH_FINISH; with no vehicle
     * in use, only the load-error message is sent.
     */
    fun loadRangeData(init: Boolean = true) {
        launchGo({
            vehicleRepository.getUseVehicle()?.let {
                val sn = it.sn
                defaultRangeData = vehicleRepository.rangeQuery(sn)?.baseRangeData.hexToByteArray()
                val temp = XKeyApiExtend.syncRangeDataFromVehicle(sn)
                vehicleRangeData = temp.getFullData()

                KLog.d("$TAG","${defaultRangeData.toHexString()}_${customRangeData.toHexString()}_${customRangeData.toHexString()}")

                if (init){
                    sendMessage(Message(UserCustomRangeActivity.MSG_RANGE_DATA_INIT_FINISH))
                }else{
                    sendMessage(Message(UserCustomRangeActivity.MSG_RANGE_DATA_REFRESH_FINISH))
                }
            } ?: sendMessage(Message(UserCustomRangeActivity.MSG_ERROR_LOAD_CUSTOM_RANGE, "数据异常"))


        }, {
            sendMessage(Message(UserCustomRangeActivity.MSG_ERROR_LOAD_CUSTOM_RANGE, it.errMsg))
        })
    }


    var lockMin = 0
    var lockMax = 0
    var unlockMin = 0
    var unlockMax = 0

    fun updateSmartLockValue(value: Int) {
        // toByte keeps the low 8 bits, so 300 is stored as 44.
        customRangeData[4] = value.toByte()
        sendMessage(Message(UserCustomRangeActivity.MSG_RANGE_DATA_REFRESH_FINISH))
    }

    fun updateSmartUnlockValue(value: Int) {
        customRangeData[3] = value.toByte()
        sendMessage(Message(UserCustomRangeActivity.MSG_RANGE_DATA_REFRESH_FINISH))
    }

    fun setCustomRangeData(
        sn: String,
        isDefault: Boolean = false
    ) {
        launchGo({
            val setData = if (isDefault) defaultRangeData else customRangeData
            XKeyApiExtend.updateTotalRangeDataToVehicle(sn, setData)
            if (isDefault){
                // Puts cloneEx of the defaults into customRangeData, then sends INIT_FINISH.
                customRangeData = defaultRangeData.cloneEx()
                sendMessage(Message(UserCustomRangeActivity.MSG_RANGE_DATA_INIT_FINISH))
            }
            showInfoResult(getString(R.string.range_set_hint_success))
        }, {
            showErrorResult(it.errMsg)
        }, {
            KLog.d("$TAG", "setCustomRangeData")
        },true,getString(R.string.range_set_hint_ing))
    }


}
