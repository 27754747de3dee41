/*
 * Sends the PIN to the vehicle through XKeyApiExtend.keyStudyForCC, sorts the reply bytes into
 * three outcomes, and reports to the activity with message codes 8 and 9. It also enables the
 * start button only for eight-character input. Its listener turns a connection loss for
 * App.selectSn into a failure message.
 */
package com.quariria.nokey.ui.keypairforcc.viewmodel

import com.dkey.patonkey.R
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.ui.global.VehicleEventListener
import com.quariria.nokey.ui.global.event.VehicleEvent
import com.quariria.nokey.ui.global.event.connect.ConnectEvent
import com.quariria.nokey.ui.global.event.connect.ConnectStage
import com.quariria.nokey.utils.InjectorUtil
import com.quariria.nokey.utils.XKeyApiExtend

class KeyPairForCCViewModel : AppViewModel() {
    private val vehicleRepository: VehicleRepository by lazy { InjectorUtil.vehicleRepository }
    var pinCode: CustomMutableLiveData<String> = CustomMutableLiveData("")
    var enableStartBtn = CustomMutableLiveData(false)

    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Exactly eight characters enable the button: "1234567" gives false and "12345678" gives
        // true.
        enableStartBtn.setValueData(s.toString().length == 8)
    }

    fun sendVehicleModel(sn: String, pinStr: String) {
        launchGo(
            {
                val result = XKeyApiExtend.keyStudyForCC(sn, pinStr)
                // The checks run in order. A three-byte reply with first byte 0x01 and last byte
                // 0x04 is not a success, so it reaches the isFailedBecauseOfAlreadyStudy branch,
                // which only shows a toast and sends no message.
                if (isKeyPairSuccess(result)) {
                    KLog.e(
                        "KeyPairForCCViewModel",
                        "keyStudySetVehicleAdapter 0x48 is success"
                    )
                    sendMessage(Message(8))
                } else if (isFailedBecauseOfAlreadyStudy(result)) {
                    showToast(R.string.Key_pair_cc_already_study)
                } else {
                    KLog.e(
                        "KeyPairForCCViewModel",
                        "keyStudySetVehicleModel 0x48 is fail"
                    )
                    // The failure text is the third byte as a signed int, or -1 when the reply is
                    // not exactly three bytes long.
                    sendMessage(Message(9, getPairFailedErrorCode(result).toString()))
                }
            }, {
                // The second block passed to launchGo sends code 9 without text.
                sendMessage(Message(9))
            }
        )
    }

    internal fun isKeyPairSuccess(data: ByteArray): Boolean {
        if (data.size != 3) return false
        return data[0].toInt() == 0x01 && data[2].toInt() == 0x00
    }

    internal fun isFailedBecauseOfAlreadyStudy(data: ByteArray): Boolean {
        if (data.size != 3) return false
        return data[2].toInt() == 0x04
    }

    internal fun getPairFailedErrorCode(data: ByteArray): Int {
        if (data.size != 3) return -1
        return data[2].toInt()
    }

    val vehicleEventListener: VehicleEventListener =
        object : VehicleEventListener {
            override fun getReceivePageKey(): String {
                return "key_study_for_cc"
            }

            override fun handleEvent(event: VehicleEvent): Boolean {
                // Events are filtered by the globally selected App.selectSn, not by the sn this
                // screen was opened with.
                if (event.sn != App.selectSn) return false
                runOnUI {
                    if (event is ConnectEvent) {
                        when (event.stage) {
                            ConnectStage.LEAVE_AWAY, ConnectStage.ACITVE_DISCONNECT -> {
                                dismissLoadingView()
                                sendMessage(Message(9, getString(R.string.no_ble_message)))
                            }
                            else -> {}
                        }
                    }
                }
                return false
            }
        }
}
