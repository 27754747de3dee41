/*
 * Runs a firmware upgrade of a vbox over BLE for a developer screen and reports its progress as
 * live data. An upgrade starts with sendUpgradeVboxRequestCommand, which sends the upgrade
 * request. After fixed pauses it sends the file header, then the file body in 170-byte segments,
 * one launched coroutine per segment, and finally the verify and version steps. Any failed step or
 * reported error sets updateSate to false, while a success adds one to successCount and posts a
 * message. Connection and vehicle-moving events arrive through vehicleEventListener, and the
 * moving notice sets a flag that the segment chain checks before each segment.
 */
package com.quariria.nokey.ui.develop

import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.ui.global.VehicleEventListener
import com.quariria.nokey.ui.global.event.VehicleEvent
import com.quariria.nokey.ui.global.event.connect.ConnectEvent
import com.quariria.nokey.ui.global.event.connect.ConnectStage
import com.quariria.nokey.ui.global.event.other.NotifyEvent
import com.quariria.nokey.ui.global.event.other.NotifyType
import com.quariria.nokey.ui.setting.ota.OtaTool
import com.quariria.nokeeu.key.xplan.bean.XFirmwareUpgradeTransmission.Step
import com.quariria.nokey.utils.XKeyApiExtend

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DevelopVboxOtaUpdateViewModel : AppViewModel() {

    companion object {
        /**
         * Payload length of each firmware data segment once the file header has been stripped.
         */
        const val VBOX_TRANSFER_SIZE = 170
    }

    val bleConnectData = CustomMutableLiveData<Boolean>()
    /**
     * Set true when a request starts and false on every failure path; the successful verify path
     * does not set it false.
     */
    val updateSate = CustomMutableLiveData<Boolean>()//开启升级/停止升级

    val successCount = CustomMutableLiveData<Int>()//成功过的数量
    val updateCount = CustomMutableLiveData<Int>()//升级的总数
    /**
     * Receives errMsg from the err handler of any launched step.
     */
    val errorData = CustomMutableLiveData<String>()


    private var alertException = false
    /**
     * Pause between segments; with 100 segments the pauses alone add 20 seconds.
     */
    private val delayMillsVbox = 200L

    val vehicleEventListener = object : VehicleEventListener {

        override fun getReceivePageKey(): String {
            return "receive_page_develop_vbox"
        }


        // The event is handed to runOnUI and the returned value is false for every event.
        override fun handleEvent(event: VehicleEvent): Boolean {
            runOnUI {
                when (event) {
                    is ConnectEvent -> {
                        handleConnectEvent(event)
                    }

                    is NotifyEvent -> {
                        gearChange(event)
                    }
                }
            }
            return false
        }
    }


    private fun gearChange(event: NotifyEvent) {
        when (event.type) {

            NotifyType.INTERRUPT_CAUSE_VEHICLE_MOVING -> {
                launch {
                    // The flag is set 60 ms after the notice, so a segment whose check falls
                    // inside that window is still sent.
                    delay(60)
                    alertException = true
                    showErrorResult("行驶中")
                }
            }

            else -> {}

        }
    }


    private fun handleConnectEvent(event: ConnectEvent) {
        when (event.stage) {
            ConnectStage.LEAVE_AWAY, ConnectStage.CONNECT_FAILURE -> {
                // Leaving range and a failed connect both mark the link as down; other stages
                // leave bleConnectData unchanged.
                bleConnectData.setValueData(false)
            }

            ConnectStage.CONNECT_SUCCESS -> {
                bleConnectData.setValueData(true)
            }

            else -> {}
        }
    }


    //读取升级包信息
    private suspend fun readVboxBinFileHeader(sn: String, file: File) =
        withContext(Dispatchers.IO) {

            //解析包头
            val headerData = OtaTool.testDevelopFileHeader(file)
            // Runs on the IO dispatcher; an empty header from OtaTool ends the run before anything
            // more is sent, otherwise the header bytes and the same file go on to the header step.
            if (headerData.isEmpty()) {
                updateSate.setValueData(false)
            } else {
                sendUpgradeVboxHeaderCommand(sn, headerData, file)
            }

        }


    //逐段发送升级包数据，发送完毕后校验
    private suspend fun sendUpgradeVboxBinData(
        sn: String? = App.selectSn,
        list: List<ByteArray>,
        index: Int
    ) {
        // Set by the vehicle-moving notice; stops the segment chain before the next segment is
        // sent and ends the run. A new upgrade request clears it.
        if (alertException) {
            updateSate.setValueData(false)
            return
        }
        // With 3 segments, indices 0, 1 and 2 are sent, and the call with index 3 starts
        // verification instead of another send.
        if (index == list.size) {
            sendUpgradeVboxVerifyCommand(sn!!)
            return
        }
        // Each segment is sent in its own launched coroutine, which after the pause calls this
        // method with the next index, so segments go out one after another and a failed send ends
        // the chain.
        launchWithError(block = {
            val binData = list[index]
            val binSend = XKeyApiExtend.updateBleOtaFirmwareData(sn!!, binData)
            if (!binSend) {
                updateSate.setValueData(false)
                return@launchWithError
            }
            delay(delayMillsVbox)
            sendUpgradeVboxBinData(sn, list, index + 1)
        },
            err = {
                updateSate.setValueData(false)
                errorData.setValueData(it.errMsg)
            })
    }


    //判断是否继续升级其他车辆
    fun checkNextUpdate(): Boolean {
        // Null counts are read as 0, so with 3 planned and 2 succeeded this returns true, and with
        // 3 and 3 it returns false.
        return (updateCount.value ?: 0) > (successCount.value ?: 0)
    }


    private suspend fun sendUpgradeVboxVerifyCommand(sn: String) {

        // Waits 7 seconds before asking for the verify result and 4 more before reading the
        // version; both must succeed for the upgrade to count.
        launchWithError(block = {
            delay(7 * 1000)
            //校验
            val verifyBoolean = XKeyApiExtend.updateBleOta(
                sn, Step.VERIFY_UPGRADE_RESULT
            )

            if (!verifyBoolean) {
                updateSate.setValueData(false)
                return@launchWithError
            }

            delay(4 * 1000)
            val result = XKeyApiExtend.updateBleOta(
                sn, Step.VBOX_VERSION
            )
            if (result) {
                KLog.e("develop sendUpgradeVboxVerifyCommand   success")
                //升级成功
                successCount.setValueData(successCount.value?.plus(1))
                // This is the only Message this view model sends, and it follows a counted
                // success.
                sendMessage(Message(8))
            } else {
                updateSate.setValueData(false)
            }
        },
            err = {
                updateSate.setValueData(false)
                errorData.setValueData(it.errMsg)
            })
    }

    //发送升级请求
    suspend fun sendUpgradeVboxRequestCommand(
        sn: String? = App.selectSn, file: File
    ) {
        // Cleared before anything is sent, so a moving notice from an earlier run does not stop
        // this one.
        alertException = false
        updateSate.setValueData(true)
        // The request must be accepted before the 4-second pause and the header read; sn must not
        // be null here.
        launchWithError(block = {


            val sendUpgradeRequestBoolean = XKeyApiExtend.updateBleOta(
                sn!!, Step.UPGRADE_REQUEST
            )

            if (!sendUpgradeRequestBoolean) {
                updateSate.setValueData(false)
                return@launchWithError
            }

            delay(4 * 1000)
            readVboxBinFileHeader(sn, file)

        },
            err = {
                updateSate.setValueData(false)
                errorData.setValueData(it.errMsg)
            })
    }

    private suspend fun sendUpgradeVboxHeaderCommand(
        sn: String? = App.selectSn, data: ByteArray, file: File
    ) {
        // The file is read again and split only when the device accepts the header.
        launchWithError(block = {
            val sendUpgradeHeaderBoolean = XKeyApiExtend.updateBleOta(
                sn!!, Step.FIRMWARE_HEADER, data
            )

            if (sendUpgradeHeaderBoolean) {
                splitVboxBinFile(file)
            } else {
                //升级失败
                updateSate.setValueData(false)
            }
        },
            err = {
                updateSate.setValueData(false)
                errorData.setValueData(it.errMsg)
            })
    }


    private suspend fun splitVboxBinFile(file: File) {
        //读取升级包数据
        val developByteArray = OtaTool.getDevelopBinFileByteArray(file)
        if (developByteArray.isEmpty()) {
            return
        }
        //一次性把数据按指定长度分段
        val headerLength = OtaTool.getHeaderLength(developByteArray)
        // The header length comes from the file's own bytes, and dropping that many bytes leaves
        // the payload that is cut into VBOX_TRANSFER_SIZE pieces.
        val dealData = developByteArray.drop(headerLength).toByteArray()
        val dataList = OtaTool.splitData(dealData, VBOX_TRANSFER_SIZE)
        if (dataList.size > 0) {
            // Segment sending uses the default sn, App.selectSn, rather than a value passed down
            // from the earlier steps.
            sendUpgradeVboxBinData(list = dataList, index = 0)
        }
    }

}
