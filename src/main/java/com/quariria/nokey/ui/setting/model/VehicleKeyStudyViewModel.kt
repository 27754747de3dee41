/*
 * Drives the key-study screen: it reads the vehicle type reported over XKeyApiExtend, asks the
 * repository whether that type matches, and posts message codes that the page reacts to. The usual
 * order is checkGACVehicleType first, which posts MSG_KEY_STUDY_GO_BASE_ON_GAC_VEHICLE_TYPE when
 * the study may start, then goStudy. Condition data comes from live events for the selected
 * vehicle or from the last cached event. Either source updates one shared VehicleCondition, whose
 * engine state is published through powerIsONData.
 */
package com.quariria.nokey.ui.setting.model

import com.dkey.patonkey.R
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.ui.global.VehicleConditionEventSource
import com.quariria.nokey.ui.global.VehicleEventListener
import com.quariria.nokey.ui.global.event.VehicleEvent
import com.quariria.nokey.ui.global.event.condition.ConditionEvent
import com.quariria.nokey.ui.info.VehicleCondition
import com.quariria.nokey.utils.InjectorUtil
import com.quariria.nokey.utils.XKeyApiExtend

class VehicleKeyStudyViewModel : AppViewModel() {

    private val vehicleRepository: VehicleRepository by lazy { InjectorUtil.getVehicleRepository() }

    /**
     * One instance takes both live and cached updates, so whichever update runs last sets the
     * engine state.
     */
    private val vehicleCondition: VehicleCondition = VehicleCondition()
    /**
     * Stays false until the first condition is applied.
     */
    val powerIsONData: CustomMutableLiveData<Boolean> = CustomMutableLiveData(false)

    val vehicleEventListener: VehicleEventListener = object : VehicleEventListener {
        override fun getReceivePageKey(): String
            = RECEIVE_PAGE_KEY

        override fun handleEvent(event: VehicleEvent): Boolean {
            // Events for any vehicle other than App.selectSn are ignored.
            if (event.sn != App.selectSn) {
                return false
            }
            // Only ConditionEvent is handled, inside runOnUI; events of any other type are
            // dropped.
            runOnUI {
                when (event) {
                    is ConditionEvent -> {
                        handleConditionEvent(event)
                    }
                    else -> {
                    }
                }
            }
            // false is returned whether or not the event was handled.
            return false
        }
    }

    private fun checkVehicleType(sn: String, typeFromVBox: Int) {
        launchGo({
            val vehicleTypeCheckResult = vehicleRepository.checkVehicleTypeForGac(sn, typeFromVBox)
            // A null result counts as a mismatch, so only a matching power type lets the study go
            // on.
            if (null != vehicleTypeCheckResult && vehicleTypeCheckResult.samePowerOfVehicle) {
                sendMessage(Message(MSG_KEY_STUDY_GO_BASE_ON_GAC_VEHICLE_TYPE))
            } else {
                showToastAndDismissDialog()
            }
        }, {
            // A failed repository call ends the same way as a mismatch, with the loading view
            // dismissed and a toast shown.
            showToastAndDismissDialog()
        }, isShowDialog = false)
    }

    private fun showToastAndDismissDialog() {
        dismissLoadingView()
        showToast(R.string.check_study_key_failed)
    }

    fun checkGACVehicleType(sn: String) {
        launchGo({
            val result = XKeyApiExtend.queryVehicleTypeForGAC(sn)
            // The reply must be exactly three bytes, and its third byte must not be 0xFF. For
            // example, a third byte of 0x01 passes 1 to checkVehicleType.
            if (result.isNotEmpty() && result.size == 3 && 0xFF.toByte() != result[2]) {
                if (0x00.toByte() == result[2] || 0x01.toByte() == result[2]) {
                    checkVehicleType(sn, result[2].toInt())
                } else {
                    KLog.e(TAG, "getGACVehicleType 0x4F result is unknown ${result.toHexString()}")
                }
            } else {
                // An invalid reply still lets the key study go ahead
                KLog.e(TAG, "getGACVehicleType 0x4F result is invalid")
                sendMessage(Message(MSG_KEY_STUDY_GO_BASE_ON_GAC_VEHICLE_TYPE))
            }
        }, {
            showToastAndDismissDialog()
        }, isShowDialog = false)
    }

    fun goStudy(sn: String?) {
        // A null or empty serial number makes this return without doing anything.
        if (sn.isNullOrEmpty()) {
            return
        }
        launchGo({
            // The boolean from keyStudy alone chooses between the success and failure messages.
            if (XKeyApiExtend.keyStudy(sn)) {
                sendMessage(Message(MSG_KEY_STUDY_SUCCESS))
            } else {
                sendMessage(Message(MSG_KEY_STUDY_FAILED))
            }
        }, isShowDialog = false)
    }

    fun handleConditionEvent(event: ConditionEvent?) {
        if (null == event) {
            return
        }
        // The event data is merged into the shared condition before the engine state is read from
        // it.
        vehicleCondition.updateCondition(event.data)
        powerIsONData.setValueData(vehicleCondition.isEngineOn())
    }

    //从本地缓存中加载上一次保存的车况
    fun loadCondition(sn: String) {
        launchSingle {
            // With no cached event for this sn, the coroutine returns early and nothing is
            // published.
            var event: ConditionEvent = VehicleConditionEventSource.INSTANCE.getLastEvent(sn) ?: return@launchSingle
            val vehicle: VehicleDetailBean? = vehicleRepository.getUseVehicle()
            // The in-use vehicle, which may be null, is bound before the cached data is applied.
            vehicleCondition.bindVehicle(vehicle)
            vehicleCondition.updateCondition(event.data)
            powerIsONData.setValueData(vehicleCondition.isEngineOn())
        }
    }

    companion object {
        private const val TAG = "VehicleSettingViewModel"

        /**
         * These message codes are posted through sendMessage for the page to act on.
         */
        internal const val MSG_KEY_STUDY_SUCCESS = 8
        internal const val MSG_KEY_STUDY_FAILED = 9
        internal const val MSG_KEY_STUDY_GO_BASE_ON_GAC_VEHICLE_TYPE = 84

        const val RECEIVE_PAGE_KEY: String = "key_study_for_gac"
    }

}
