/*
 * Runs a firmware upgrade for the device named by an sn, with a vehicle control box (vbox) image
 * taking priority over the BLE image when the server offers both. startUpgrade fetches the OTA
 * download info and downloads the bin file on the IO dispatcher. The BLE path then runs its steps
 * in a fixed order: upgrade request, header, data chunks one at a time, then verify. Each step's
 * success callback starts the next one, and most failures set layout state 3 and report the
 * result. The page state and the progress are published through LiveData fields. The
 * alertException flag, set when the vehicle starts moving, stops both chunk loops at their next
 * call, and vehicleEventListener passes events for the current sn to UpdateFirmwareHandleEvent on
 * the UI thread.
 */
package com.quariria.nokey.ui.setting.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.BleFirmwareUpdateBean
import com.quariria.jsbridge.bean.db.VehicleDeviceBean
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokeeu.key.exception.QuaririaException
import com.quariria.nokeeu.key.xplan.bean.XFirmwareUpgradeTransmission
import com.quariria.nokeeu.key.xplan.listener.XFirmwareUpgradeTransmissionListener
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.architecture.utils.CustomSingleLiveData
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.network.entity.OtaFileUrlBean
import com.quariria.nokey.network.entity.OtaFileUrlDownBean
import com.quariria.nokey.ui.global.VehicleEventListener
import com.quariria.nokey.ui.global.event.VehicleEvent
import com.quariria.nokey.ui.global.event.connect.ConnectEvent
import com.quariria.nokey.ui.global.event.connect.ConnectStage
import com.quariria.nokey.ui.global.event.other.NotifyEvent
import com.quariria.nokey.ui.global.event.other.NotifyType
import com.quariria.nokey.ui.info.VehicleCondition
import com.quariria.nokey.ui.setting.ota.OtaTool
import com.quariria.nokey.utils.readReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class UpdateFirmwareViewModel : AppViewModel() {

    /**
     * Reset to false at the start of startUpgrade and set to true only by gearChange. Once it is
     * true, sendUpgradeBinData and sendUpgradeVboxBinData return at their next call without
     * sending, so the upgrade stops mid-file.
     */
    private var alertException = false

    /**
     * Created lazily on first access and then reused for the device lookup, the OTA URL request
     * and the bin downloads.
     */
    internal val vehicleRepository: VehicleRepository by lazy {
        UpdateFirmwareVehicleRepository()
    }

    /**
     * 升级页面的状态
     * 3 升级失败
     * 4 获取升级文件失败
     * 7 车辆离开或连接失败
     * 8 车辆运动中，升级中断
     */
    val changeLayoutData = CustomMutableLiveData<Int>()

    /**
     * 设备信息
     */
    val nowVehicle = MutableLiveData<BleFirmwareUpdateBean>()

    /**
     * 升级设备进度
     */
    val progressData = MutableLiveData<Int>()
    /**
     * Set from getVehicleDevice(sn) at the start of each startUpgrade run.
     */
    private val vehicleDeviceData = CustomMutableLiveData<VehicleDeviceBean>()

    /**
     * 当前传入的sn
     */
    val snData = CustomMutableLiveData<String>()

    /**
     * 下载升级文件信息
     */
    private val otaData = CustomMutableLiveData<OtaFileUrlDownBean>()

    /**
     * 车辆状态信息
     */
    internal val vehicleCondition = VehicleCondition()

    /**
     * 当前车辆是否运动中
     */
    internal val vehicleMovingData = CustomSingleLiveData<Boolean>()

    internal val localSchemaData = CustomSingleLiveData<Boolean>()

    /**
     * Returns the latest value of vehicleMovingData, or null before any value has been set.
     */
    fun isMoving() = vehicleMovingData.value

    /**
     * Returns the latest value of localSchemaData, or null before any value has been set.
     */
    fun isLocalSchema() = localSchemaData.value

    /**
     * Yields an empty string when no device is selected, but null when the selected device has no
     * latestFirmwareVersion, so callers can see two different empty results.
     */
    val selectVehicleLatestFirmwareVersion: String?
        get() {
            if (nowVehicle.value == null) {
                return ""
            }
            return nowVehicle.value?.latestFirmwareVersion
        }

    internal val delayMills = 150L

    internal val delayMillsVbox = 200L

    fun loadCondition(sn: String) {
        launchSingle(
                { loadConditionBody(sn) }
        )
    }

    /**
     * Reads the BLE header bytes in an async child of viewModelScope and waits for them. An empty
     * array ends the upgrade in state 3 without a result report, while a non-empty array goes on
     * to the header step.
     */
    internal suspend fun readBinFileHeader(sn: String) {
        val result = viewModelScope.async { readBinFileHeaderResult(sn) }
        val bleBinHeaderArray = result.await()
        if (bleBinHeaderArray.isEmpty()) {
            changeLayoutData.setValueData(3)
        } else {
            sendUpgradeHeaderCommand(sn, bleBinHeaderArray)
        }
    }


    /**
     * Sends the header as the FIRMWARE_HEADER step; on success, splitBinFile starts the chunk
     * transfer.
     */
    private fun sendUpgradeHeaderCommand(sn: String, bleBinHeaderArray: ByteArray) {
        val transmission = XFirmwareUpgradeTransmission()
        transmission.sn = sn
        transmission.step = XFirmwareUpgradeTransmission.Step.FIRMWARE_HEADER
        transmission.data = bleBinHeaderArray
        XKeyApiWrapper.BleKey.sendFirmwareUpgradeTransmission(transmission,
                object : XFirmwareUpgradeTransmissionListener() {

                    override fun onFailure(exception: QuaririaException) {
                        super.onFailure(exception)
                        // An error code of 5 returns before any state change or report, so the
                        // page stays as it is for that code.
                        if (exception.errorCode == 5) {
                            return
                        }
                        changeLayoutData.setValueData(3)
                        showErrorResult(exception.readReason())
                        reportOtaResult(sn, false, exception.readReason())
                    }

                    override fun onSuccess() {
                        super.onSuccess()
                        splitBinFile(sn)
                    }
                })
    }

    /**
     * First BLE step after the download: sends UPGRADE_REQUEST with no data. On success,
     * sendUpgradeRequestCommandBody runs under launchSingle; on failure, the page moves to state 3
     * and the reason is reported and shown.
     */
    private fun sendUpgradeRequestCommand(sn: String) {
        val transmission = XFirmwareUpgradeTransmission()
        transmission.sn = sn
        transmission.step = XFirmwareUpgradeTransmission.Step.UPGRADE_REQUEST
        XKeyApiWrapper.BleKey.sendFirmwareUpgradeTransmission(transmission,
                object : XFirmwareUpgradeTransmissionListener() {

                    override fun onFailure(exception: QuaririaException) {
                        super.onFailure(exception)
                        changeLayoutData.setValueData(3)
                        reportOtaResult(sn, false, exception.readReason())
                        showErrorResult(exception.readReason())
                    }

                    override fun onSuccess() {
                        super.onSuccess()
                        launchSingle(
                                { sendUpgradeRequestCommandBody(sn) }
                        )
                    }
                })
    }

    /**
     * Reads the downloaded file, drops its header bytes and cuts the rest into BLE_TRANSFER_SIZE
     * chunks, then starts sending at index 0. For example, a 17,064-byte file with a header length
     * of 64 leaves 17,000 bytes, which gives 100 chunks of 170 and a loadingCount of 100 / 60 = 1;
     * fewer than 60 chunks give a loadingCount of 0. An empty file or an empty chunk list sends
     * nothing and changes no state.
     */
    private fun splitBinFile(sn: String) {
        val bleFileByteArray = OtaTool.getBinFileByteArray(sn)
        if (bleFileByteArray.isNotEmpty()) {
            val headerLength = OtaTool.getHeaderLength(bleFileByteArray)
            val list = OtaTool.splitData(bleFileByteArray.drop(headerLength).toByteArray(), BLE_TRANSFER_SIZE)
            val size = list.size
            if (size > 0) {
                sendUpgradeBinData(sn, list, 0, size / 60)
            }
        }
    }

    /**
     * Sends one chunk per call and launches sendUpgradeBinDataBody from onSuccess for what
     * follows. No chunk from this method goes out before the previous transmission reports
     * success. When index equals list.size, every chunk has been handled, so the verify step is
     * sent instead.
     */
    internal fun sendUpgradeBinData(sn: String, list: List<ByteArray>, index: Int, loadingCount: Int) {
        if (alertException) {
            return
        }
        if (index == list.size) {
            sendUpgradeVerifyCommand(sn)
            return
        }

        val transmission = XFirmwareUpgradeTransmission()
        transmission.sn = sn
        transmission.step = XFirmwareUpgradeTransmission.Step.FIRMWARE_DATA
        transmission.data = list[index]

        XKeyApiWrapper.BleKey.sendFirmwareUpgradeTransmission(transmission,
                object : XFirmwareUpgradeTransmissionListener() {

                    override fun onFailure(exception: QuaririaException) {
                        super.onFailure(exception)
                        changeLayoutData.setValueData(3)
                        showErrorResult(exception.readReason())
                        reportOtaResult(sn, false, exception.readReason())
                    }

                    override fun onSuccess() {
                        super.onSuccess()
                        launch(
                                { sendUpgradeBinDataBody(sn, list, index, loadingCount) }
                        )
                    }
                })
    }

    /**
     * Final BLE step: success posts progress 100 and sends no result report here, while failure
     * sets state 3 and reports the reason.
     */
    private fun sendUpgradeVerifyCommand(sn: String) {
        val transmission = XFirmwareUpgradeTransmission()
        transmission.sn = sn
        transmission.step = XFirmwareUpgradeTransmission.Step.VERIFY_UPGRADE_RESULT
        XKeyApiWrapper.BleKey.sendFirmwareUpgradeTransmission(transmission,
                object : XFirmwareUpgradeTransmissionListener() {

                    override fun onFailure(exception: QuaririaException) {
                        super.onFailure(exception)
                        changeLayoutData.setValueData(3)
                        showErrorResult(exception.readReason())
                        reportOtaResult(sn, false, exception.readReason())
                    }

                    override fun onSuccess() {
                        super.onSuccess()
                        kotlin.run {
                            progressData.postValue(100)
                        }
                    }
                })
    }

    /**
     * 下载蓝牙升级
     */
    private suspend fun downBleFile(sn: String, bleOtaInfo: OtaFileUrlBean): Boolean {
        // Both download methods build the path with generateBinFilePath(sn, true), so the BLE and
        // vbox files use the same path arguments.
        val filePath = OtaTool.generateBinFilePath(sn, true)
        // The download runs on Dispatchers.IO. A file that exists afterwards starts the
        // UPGRADE_REQUEST step and yields true; a null or missing file logs the URL, sets state 4
        // and yields false.
        return withContext(Dispatchers.IO) {
            val flag: Boolean
            // downloadUrl must be non-null at this point, otherwise the !! throws.
            val path = bleOtaInfo.downloadUrl!!
            val file = vehicleRepository.downloadFirmwareBin(path, filePath)

            if (file != null && file.exists()) {
                sendUpgradeRequestCommand(sn)
                flag = true
            } else {
                KLog.e("download ota file failed $path")
                changeLayoutData.setValueData(4)
                flag = false
            }
            flag
        }
    }

    /**
     * Entry point for the page: it shows the loading view with 0 before the work starts. The
     * second lambda given to launchGo handles request errors by setting state 4 and reporting the
     * message, and the third calls setLoadingView(8).
     */
    fun startUpgrade(sn: String) {
        setLoadingView(0)
        launchGo(
                {
                    // Cleared before each run so that a movement stop from an earlier attempt does
                    // not block the new transfer.
                    alertException = false
                    val vehicleDevice = vehicleRepository.getVehicleDevice(sn)
                    vehicleDeviceData.setValueData(vehicleDevice)
                    // Missing device fields fall back to "--" for the BLE version and "00000000"
                    // for the mainframe version in the OTA request.
                    val bleVersion = vehicleDevice?.bleFirmwareVersionValue ?: "--"
                    var mainFrameVersion = vehicleDevice?.getMainframeVersionDecode() ?: "00000000"
                    val data = vehicleRepository.getOtaFileUrl(sn, bleVersion, mainFrameVersion)
                    otaData.setValueData(data)
                    // Only a non-null answer with neither image valid counts as having no file
                    // here; a null answer goes to the else branch, where data!! throws.
                    if (data != null
                            && !data.isVboxValid() && !data.isBleValid()) {
                        KLog.e("request ota file failed ${GsonUtils.toJson(data)}")
                        changeLayoutData.setValue(4)
                    } else {
                        data!!
                        // The vbox image takes priority. When both images are valid, only the vbox
                        // download starts here, and the BLE image is handled later by
                        // updateBleAfterVbox through otaData.
                        if (data.isVboxValid()) {
                            downVboxFile(sn, data.vehicleControlFirmwareInfo!!)
                        } else if (data.isBleValid()) {
                            downBleFile(sn, data.bleFirmwareInfo!!)
                        }
                    }
                },
                {
                    KLog.e("request ota file failed cause of ${it.description}")
                    changeLayoutData.setValue(4)
                    reportOtaResult(sn, false, it.errMsg)
                },
                {
                    setLoadingView(8)
                },
                false
        )
    }


    /////////////////////////////////vbox升级///////////////////////////////////////////////////
    /**
     * 下载车控盒升级
     */
    private suspend fun downVboxFile(sn: String, vboxOtaInfo: OtaFileUrlBean): Boolean {
        val filePath = OtaTool.generateBinFilePath(sn, true)
        // Same download flow as downBleFile, but a present file leads to the vbox request step
        // instead of the BLE one.
        return withContext(Dispatchers.IO) {
            val flag: Boolean
            val path = vboxOtaInfo.downloadUrl!!
            val file = vehicleRepository.downloadFirmwareBin(path, filePath)

            if (file != null && file.exists()) {
                sendUpgradeVboxRequestCommand(sn)
                flag = true
            } else {
                KLog.e("download ota file failed $path")
                changeLayoutData.setValue(4)
                flag = false
            }
            flag
        }
    }

    /**
     * Runs sendVboxRequest under launchWithError. Its error lambda sets state 3 and, unlike the
     * BLE callbacks, calls no reportOtaResult.
     */
    suspend fun sendUpgradeVboxRequestCommand(sn: String) {
        launchWithError({
            sendVboxRequest(sn)
        },
                {
                    changeLayoutData.setValueData(3)
                })
    }

    /**
     * Moves readVboxBinFileHeaderBody onto Dispatchers.IO and suspends until it finishes.
     */
    internal suspend fun readVboxBinFileHeader(sn: String) {
        withContext(Dispatchers.IO) {
            readVboxBinFileHeaderBody(sn)
        }
    }

    /**
     * Same split as splitBinFile but with VBOX_TRANSFER_SIZE, and no loadingCount is passed on the
     * vbox path.
     */
    internal suspend fun splitVboxBinFile(sn: String) {
        val bleFileByteArray = OtaTool.getBinFileByteArray(sn)
        if (bleFileByteArray.isNotEmpty()) {
            val headerLength = OtaTool.getHeaderLength(bleFileByteArray)
            val list = OtaTool.splitData(bleFileByteArray.drop(headerLength).toByteArray(), VBOX_TRANSFER_SIZE)
            if (list.size > 0) {
                sendUpgradeVboxBinData(sn, list, 0)
            }
        }
    }

    /**
     * Mirrors sendUpgradeBinData for the vbox. It stops when alertException is set and sends
     * verify once index reaches list.size. Otherwise it sends the chunk at index through
     * sendUpgradeVboxBinDataBody, and errors set state 3.
     */
    internal suspend fun sendUpgradeVboxBinData(sn: String, list: List<ByteArray>, index: Int) {
        if (alertException) {
            return
        }
        if (index == list.size) {
            sendUpgradeVboxVerifyCommand(sn)
            return
        }
        launchWithError(
                {
                    sendUpgradeVboxBinDataBody(sn, list, index)
                },
                {
                    changeLayoutData.setValueData(3)
                })
    }

    /**
     * Header step of the vbox path, with the same error handling as the other vbox steps.
     */
    internal suspend fun sendUpgradeVboxHeaderCommand(sn: String, bleBinHeaderArray: ByteArray) {
        launchWithError({
            sendVboxHeader(sn, bleBinHeaderArray)
        },
                {
                    changeLayoutData.setValueData(3)
                })
    }

    private suspend fun sendUpgradeVboxVerifyCommand(sn: String) {
        launchWithError({
            sendVboxVerify(sn)
        },
                {
                    changeLayoutData.setValueData(3)
                })
    }

    /**
     * Chooses the next step from the otaData saved by startUpgrade. If a valid BLE image is also
     * present, the BLE download and its full step sequence start. Otherwise, progress is posted as
     * 100 and a trace event is recorded.
     */
    internal suspend fun updateBleAfterVbox(sn: String) {
        if (otaData.value?.isBleValid() == true) {
            downBleFile(sn, otaData.value?.bleFirmwareInfo!!)
        } else {
            progressData.postValue(100)
            DiTing.INSTANCE.traceEvent(3026, "单蓝牙升级成功")

        }
    }

    val vehicleEventListener: VehicleEventListener = object : VehicleEventListener {
        // Ignores events for any sn other than snData and hands matching ones to
        // UpdateFirmwareHandleEvent on the UI thread; it returns false in both cases.
        override fun handleEvent(event: VehicleEvent): Boolean {
            if (event.sn != snData.value) return false
            runOnUI(UpdateFirmwareHandleEvent(event, this@UpdateFirmwareViewModel))
            return false
        }

        override fun getReceivePageKey(): String
            = "upgrade_page"

    }


    /**
     * Only INTERRUPT_CAUSE_VEHICLE_MOVING is acted on: after a 60 ms delay it sets alertException,
     * which halts both chunk loops at their next call, and posts state 8. Other notify types are
     * ignored.
     */
    internal fun gearChange(event: NotifyEvent) {
        when (event.type) {
            NotifyType.INTERRUPT_CAUSE_VEHICLE_MOVING -> {
                //车辆发生位置变化
                kotlin.run {
                    launch {
                        delay(60)
                        alertException = true
                        changeLayoutData.postValue(8)
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Reports only when sn is non-null and non-empty and the network is connected; otherwise the
     * result is dropped, with no retry.
     */
    fun reportOtaResult(sn: String?, success: Boolean, failReason: String) {
        if (!sn.isNullOrEmpty() && NetworkUtils.isConnected()) {
            launchSingle(
                    { reportOtaResultBody(success, sn, failReason) }
            )
        }
    }

    companion object {
        /**
         * Both transfers cut the bin body, after its header, into 170-byte chunks.
         */
        const val BLE_TRANSFER_SIZE = 170
        const val VBOX_TRANSFER_SIZE = 170
    }

    /**
     * Leaving or a failed connection posts state 7 after 100 ms, and other stages are ignored.
     * Unlike gearChange, this leaves alertException unchanged.
     */
    internal fun handleConnectEvent(event: ConnectEvent) {
        when (event.stage) {
            ConnectStage.LEAVE_AWAY, ConnectStage.CONNECT_FAILURE -> {
                kotlin.run {
                    launch {
                        delay(100)
                        changeLayoutData.postValue(7)
                    }
                }
            }
            else -> {

            }
        }
    }
}
