/*
 * Backs the vehicle settings screen: it holds the selected vehicle's serial, model id, PIN, name,
 * device and firmware data as live data, and it reports changes to the UI as numbered Message
 * objects through sendMessage. Each settings change goes through
 * vehicleRepository.setVehicleConfig inside launchGo. On success the UI gets the new state; on
 * failure it gets the previous state or a failure message. The firmware helpers query OTA data,
 * fill in a missing device firmware version and save the vehicle's needUpdateFirmware flag. Most
 * actions return early when nowVehicle cannot be used, and several read live data with !!, so
 * those fields must be set before the calls.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.nokey.utils.InjectorUtil
import com.blankj.utilcode.util.StringUtils
import com.dkey.patonkey.R
import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean
import com.quariria.jsbridge.bean.db.BleFirmwareUpdateBean
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.db.VehicleDeviceBean
import com.quariria.jsbridge.bean.db.VehicleStudyBean
import com.quariria.jsbridge.bean.net.request.VehicleBindRequestBean
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigBean
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigMapBean
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.network.entity.currentFirmwareVersionIsNotEmpty
import com.quariria.nokey.network.entity.setTrunkSate
import com.quariria.nokey.network.entity.showKeyStudy
import com.quariria.nokey.ui.control.BrandConfig
import com.quariria.nokey.ui.info.VehicleConditionEx
import com.quariria.nokey.ui.v2.control.bean.XVehicleItemLiveData
import com.quariria.nokey.ui.vehicle.SuperVehicle
import com.quariria.nokey.utils.XKeyApiExtend

/**
 * 功能描述：车辆设置的ViewModel
 *
 * 作用：
 * 1、管理/更新取车辆绑定的显示名称、id、pin、车型id等信息
 */
class VehicleSettingViewModel : AppViewModel() {

    /**
     * Resolved through InjectorUtil on first access, so the repository is only fetched when a
     * method needs it.
     */
    internal val vehicleRepository: VehicleRepository by lazy {
        InjectorUtil.getVehicleRepository()
    }

    /**
     * Serial of the vehicle being configured; getLocationAndLeaveWarningState does nothing while
     * it is null or empty.
     */
    val vehicleSN: CustomMutableLiveData<String> = CustomMutableLiveData("")
    val vehicleModelId: CustomMutableLiveData<String> = CustomMutableLiveData("")
    val vehiclePIN: CustomMutableLiveData<String> = CustomMutableLiveData("")

    /**
     * Holds the last 4G OTA result written by get4gVehicleVersion, with the serial copied onto it.
     */
    private val ble4gFirmwareUpdateData = CustomMutableLiveData<Ble4GFirmwareUpdateBean>()
    val bleFirmwareUpdateData = CustomMutableLiveData<BleFirmwareUpdateBean>()


    val nowVehicle = XVehicleItemLiveData()
    val vehicleDeviceData = CustomMutableLiveData<VehicleDeviceBean>()
    val vehicleName = CustomMutableLiveData<String>()
    val nameLengthTxt =  CustomMutableLiveData<String>("0/10")
    val vehicleConfig = CustomMutableLiveData<VehicleSettingConfigBean>()
    /**
     * Whether the key study hint dot shows; stays false until getLocationAndLeaveWarningState
     * computes it.
     */
    val shouldShowKeyStudy = CustomMutableLiveData(false)

    /**
     * Copies the vehicle's VIN onto the device only when the device has no vehicle id yet and the
     * vehicle has a VIN, then saves the device; an existing id is never overwritten.
     */
    internal suspend fun checkVin(vehicleItem: VehicleDetailBean, deviceBean: VehicleDeviceBean) {
        if (deviceBean.isVehicleEmpty()) {
            if (vehicleItem.isVinNotEmpty) {
                deviceBean.vehicleIDNO = vehicleItem.vin ?: ""
                vehicleRepository.updateVehicleDevice(deviceBean)
            }
        }
    }

    /**
     * Returns the device for sn, or the placeholder from getVehicleDevice, with its firmware
     * version replaced by the OTA current version when one is present. needUpdateFirmware becomes
     * false when the check returns null or has no upgrade flag, and the vehicle is saved in every
     * case.
     */
    internal suspend fun get4gVehicleVersion(sn: String, vehicleItem: VehicleDetailBean): VehicleDeviceBean {
        val otaData = vehicleRepository.checkOtaVersion(sn)
        otaData?.sn = sn
        ble4gFirmwareUpdateData.setValueData(otaData)
        val vehicleDevice = getVehicleDevice(sn)
        if (otaData?.currentVersionIsNotEmpty() == true) {
            vehicleDevice.bleFirmwareVersion = otaData.currentVersion!!
        }
        vehicleItem.needUpdateFirmware = otaData?.upgrade ?: false
        vehicleRepository.updateVehicle(vehicleItem)
        return vehicleDevice
    }

    /**
     * Sends the device's current Bluetooth firmware value and decoded mainframe version to the
     * repository check, then publishes the result to bleFirmwareUpdateData.
     */
    internal suspend fun getBleVehicleVersion(sn: String, vehicleItem: VehicleDetailBean): VehicleDeviceBean {
        val vehicleDevice = getVehicleDevice(sn)
        val bleFirmwareVersionValue = vehicleDevice.bleFirmwareVersionValue
        val decode = vehicleDevice.getMainframeVersionDecode()
        val checkBle4GVersion = vehicleRepository.checkBleOtaVersion(sn, bleFirmwareVersionValue, decode)
        bleFirmwareUpdateData.setValueData(checkBle4GVersion)

        // Fallback order for an empty firmware version: first the version from the OTA check, then
        // the vehicle's currentFirmwareVersion; the second step only applies if the first left it
        // empty.
        if (vehicleDevice.bleFirmwareVersionValueIsEmpty()&&checkBle4GVersion?.firmwareVersionIsNotEmpty() == true) {
            vehicleDevice.bleFirmwareVersion = checkBle4GVersion.firmwareVersion!!
        }
        if (vehicleDevice.bleFirmwareVersionValueIsEmpty()&&vehicleItem.currentFirmwareVersionIsNotEmpty()) {
            vehicleDevice.bleFirmwareVersion = vehicleItem.currentFirmwareVersion!!
        }
        // A null check result clears the update flag.
        vehicleItem.needUpdateFirmware = checkBle4GVersion?.getUpgrade() ?: false
        vehicleRepository.updateVehicle(vehicleItem)
        return vehicleDevice
    }


    /**
     * 获取车辆当前所有设置状态
     */
    internal fun getLocationAndLeaveWarningState(vehicleStudy: VehicleStudyBean?, configMap: ArrayList<VehicleSettingConfigMapBean>?) {
        // Nothing is loaded unless the vehicle can be used and this serial is non-null and
        // non-empty.
        val sn = vehicleSN.value
        if (!vehicleCannotUse()) {
            sn?.let {
                if (sn.isNotEmpty()) {

                    // 这里获取一下学习状态，用于显示密钥学习提示红点
                    launchGo({
                        // Brand config is keyed by serial and study type; a missing study uses
                        // type 0.
                        BrandConfig.setConfig(vehicleSN.value ?: "",vehicleStudy?.type?:0)

                        // The hint needs key study to be allowed and a study type other than 0;
                        // with a null vehicleStudy the type is null, and null != 0 is true, so the
                        // hint still shows.
                        shouldShowKeyStudy.setValueData(if (nowVehicle.value.showKeyStudy()){
                             vehicleStudy?.type != 0
                        }else{
                            false
                        })

                        // A null configMap is passed through as is; the getters below read the
                        // switch states from this wrapper.
                        vehicleConfig.setValueData(VehicleSettingConfigBean(sn, configMap))

                        // Each trace counter records one switch as 1 when on and 0 when off or
                        // unknown.
                        DiTing.INSTANCE.traceCounter(
                            3509,
                            mutableListOf(
                                if (vehicleConfig.value?.getLocationBtnIsOpen() == true) 1 else 0
                            )
                        )
                        DiTing.INSTANCE.traceCounter(
                            3511, mutableListOf(
                                if (vehicleConfig.value?.getLeaveWarningBtnIsOpen() == true) 1 else 0
                            )
                        )
                        DiTing.INSTANCE.traceCounter(
                            3512, mutableListOf(
                            if (vehicleConfig.value?.getSmartNotificationIsOpen() == true) 1 else 0
                        ))
                        DiTing.INSTANCE.traceCounter(
                            3510,
                            mutableListOf(
                                if (vehicleConfig.value?.getTrunkBtnIsOpen() == true) 1 else 0
                            )
                        )
                        // Message 82 is sent before the four per-switch state messages.
                        sendMessage(Message(82))

                        // With no config, the states sent with messages 36, 40 and 71 default to
                        // true, while the trunk state (message 70) defaults to false.
                        sendMessage(
                            Message(
                                36,
                                obj = vehicleConfig.value?.getLocationBtnIsOpen() ?: true
                            )
                        )
                        sendMessage(
                            Message(
                                40,
                                obj = vehicleConfig.value?.getLeaveWarningBtnIsOpen() ?: true
                            )
                        )
                        sendMessage(
                            Message(
                                71,
                                obj = vehicleConfig.value?.getSmartNotificationIsOpen() ?: true
                            )
                        )
                        sendMessage(
                            Message(
                                70,
                                obj = vehicleConfig.value?.getTrunkBtnIsOpen() ?: false
                            )
                        )

                    }, {
                        // After showing the error, messages 37 and 41 are sent: the same codes
                        // that setLocationState and setLeaveWarningState send when a change fails.
                        showErrorResult(it.errMsg)
                        sendMessage(Message(37))
                        sendMessage(Message(41))
                    }, isShowDialog = true)
                }
            }
        }

    }

    /**
     * When no device is stored, a placeholder built from sn with fixed default fields is returned;
     * it is not saved here.
     */
    internal suspend fun getVehicleDevice(sn: String): VehicleDeviceBean {
        val vehicleDevice = vehicleRepository.getVehicleDevice(sn)
        return vehicleDevice ?: VehicleDeviceBean(sn, -1, "", "--", "00000000")
    }


    /**
     * Sets the app-wide hasVehicleData flag from the stored vehicle count. deleteVehicle calls
     * this after a successful delete.
     */
    private suspend fun getVehicleSize() {
        val size = vehicleRepository.getVehicleCount()
        App.instance().hasVehicleData.setValueData(size.toInt()>0)
    }

    /**
     * Loading is delegated to LoadVehicleBlock with this view model; errors are only logged, so
     * the UI shows nothing.
     */
    fun loadVehicle(snStr: String? = null) {
        launchGo({ LoadVehicleBlock(snStr, this@VehicleSettingViewModel)() }, {
            KLog.e(this@VehicleSettingViewModel.toString(), it.errMsg)
        })
    }


    /**
     * Reports a restart outcome: a toast on success and an error result on failure.
     */
    private fun resetState(success: Boolean) {
        if (success) {
            showToast("正在重启数字钥匙")
        } else {
            showErrorResult("重启失败")
        }
    }

    /**
     * 设置显示数据
     */
    private suspend fun setLocationBtnData(stateCode: String) {
        // 更新Ui
        sendMessage(Message(36, obj = stateCode == "1"))

        // 更新数据库
        vehicleDeviceData.value!!.let {
            // Saves the current device record; vehicleDeviceData must already hold a value because
            // of the !!.
            vehicleRepository.updateVehicleDevice(it)
        }
    }

    /**
     * Guards restart, rename and every config setter below; deleteVehicle and
     * bindVehicleAndDownloadKey do not check it.
     */
    private fun vehicleCannotUse(): Boolean = !nowVehicle.canUse()


    fun bindVehicleAndDownloadKey() {
        // The loading view is set with 0 here and with 8 in the error branch.
        setLoadingView(0)
        launchGo({
            // All four fields are read with !!, so name, serial, PIN and model id must be set
            // before binding.
            val vehicleRequestBean = VehicleBindRequestBean(
                vehicleName = vehicleName.value!!,
                sn = vehicleSN.value!!,
                pin = vehiclePIN.value!!,
                vehicleModelId = vehicleModelId.value!!
            )
            val response = vehicleRepository.bindOnlyVehicle(vehicleRequestBean)
            // Only a response that passes checkResponseWithData reaches
            // BindVehicleAndDownloadKeyBlock.
            checkResponseWithData(response) { BindVehicleAndDownloadKeyBlock(this@VehicleSettingViewModel)(it) }
        }, {
            // A failed bind records trace event 3040 and formats the error text into the
            // bind_error string.
            DiTing.INSTANCE.traceEvent(3040, 1)
            setLoadingView(8)
            val errorMsg = StringUtils.getString(R.string.bind_error, it.errMsg)
            showErrorResult(errorMsg)
        }, {
            // This third block passed to launchGo resets the regulation state for the serial,
            // which must be non-null here.
            VehicleConditionEx.resetRegulation(vehicleSN.value!!)
        })
    }

    fun deleteVehicle(sn: String) {
        // Bluetooth is disconnected and the MAC address is read before the coroutine starts; the
        // bonded record is cleared with that address after the delete.
        XKeyApiWrapper.BleKey.disconnectVehicle(sn)
        val macAddress = nowVehicle.macAddress
        launchGo({
            val vehicleDelete = vehicleRepository.deleteVehicle(sn)
            // Bond clearing, the success message and the count refresh only happen when the
            // repository reports the delete; a false result shows nothing.
            if (vehicleDelete) {
                // 删除成功，清空蓝牙旧的绑定数据
                XKeyApiExtend.clearBleBonded(address = macAddress)
                showInfoResult("车辆删除成功", 3, sn)
                getVehicleSize()
            }
        }, {
            showErrorResult("车辆删除失败", it)
        })
    }

    fun restartVehicle() {
        if (vehicleCannotUse()) {return}
            launchGo({
                val sn = nowVehicle.sn
                // With Bluetooth support the device is rebooted directly. Without it, a remote
                // restart is sent with argument 0 when remote is supported; otherwise a
                // not-connected error is shown.
                val capability = SuperVehicle.INSTANCE.connectedCapability
                if (!capability.supportBle()) {
                    if (capability.supportRemote()) {
                        val response = vehicleRepository.restartVehicle(sn = sn, 0)
                        resetState(response)
                    } else {
                        showErrorResult("尚未连接车辆")
                    }
                } else {
                    val rebootVehicleDevice = XKeyApiExtend.rebootVehicleDevice(sn)
                    resetState(rebootVehicleDevice)
                }
            }, {
                showErrorResult(it.errMsg)
            }, isShowDialog =  true, message = "正在重启数字钥匙")
    }


    /**
     * 设置离车上锁提醒状态
     */
    fun setLeaveLockWarningStateTo(target: Boolean) {
        if (vehicleCannotUse()) {
            return
        }
        launchGo({
            // The serial comes from vehicleDeviceData and is passed on as null if no device is
            // loaded.
            val sn = vehicleDeviceData.value?.sn
            val response = vehicleRepository.setVehicleConfig(
                sn,
                5,
                if (target) "1" else "0"
            )
            // The reported state is target on success and its opposite on failure, which puts the
            // switch back; for example, target true with response false gives false.
            val result = if (response) {
                target
            } else {
                if (target) {
                    false
                } else {
                    true
                }
            }
            sendMessage(
                Message(
                    71,
                    obj = result
                )
            )
        }, {
            showErrorResult(it.errMsg)
            // An exception sends message 41 with the opposite of target.
            sendMessage(Message(41, obj = !target))
        }, isShowDialog = false)
    }

    /**
     * 设置离车上锁提醒状态
     */
    fun setLeaveWarningState(stateCode: String) {
        if (vehicleCannotUse()) {
            return
        }
        launchGo({
            val sn = nowVehicle.sn

            val response =
                vehicleRepository.setVehicleConfig(sn, 3, stateCode)
            // Failure sends message 41 with no state; success sends message 40 with true only when
            // stateCode is "1", so any other code counts as off.
            if (!response) {
                sendMessage(Message(41))
            } else {
                sendMessage(Message(40, obj = stateCode == "1"))
            }
        }, {
            showErrorResult(it.errMsg)
            sendMessage(Message(41))
        }, isShowDialog = false)
    }

    /**
     * 设置是否打开寻车
     */
    fun setLocationState(stateCode: String) {
        if (vehicleCannotUse()) {return}

        launchGo({
            val sn = nowVehicle.sn

            val response =
                vehicleRepository.setVehicleConfig(sn, 2, stateCode)
            // Only on success is the location state pushed and the device saved through
            // setLocationBtnData; otherwise message 37 is sent.
            if (response) {
                setLocationBtnData(stateCode)
            } else {
                sendMessage(Message(37))
            }
        }, {
            showErrorResult(it.errMsg)
            sendMessage(Message(37))
        }, isShowDialog = false)
    }

    fun setTrunkStateTo(target: Boolean) {
        if (vehicleCannotUse()) {return}
        launchGo({
            val sn = vehicleDeviceData.value?.sn
            val response = vehicleRepository.setVehicleConfig(
                sn,
                4,
                if (target) "1" else "0"
            )
            // On success the trunk state is stored on the vehicle and saved before the UI message
            // goes out.
            if (response) {
                nowVehicle.value.setTrunkSate(target)
                vehicleRepository.updateVehicle(nowVehicle.value)
            }
            val result = if (response) {
                target
            } else {
                if (target) {
                    false
                } else {
                    true
                }
            }
            // Same mapping as setLeaveLockWarningStateTo: target on success and !target on failure
            // or on an exception.
            sendMessage(Message(70, obj = result))
        }, {
            showErrorResult(it.errMsg)
            sendMessage(Message(70, obj = !target))
        }, isShowDialog = false)
    }

    fun setVehicleName() {
        if (vehicleCannotUse()) {return}
        launchGo({
            val sn = nowVehicle.sn
            val newVehicleName = vehicleName.value
            // vehicleName must be non-null here, or the !! throws.
            val response = vehicleRepository.setVehicleName(sn, newVehicleName!!)
            if (response.isSuccess()) {
                // The local vehicle is only renamed and saved when the server accepts the name and
                // nowVehicle has a value. Results are posted as Message 0 or 1, and a failure
                // appends the server message after a line break.
                nowVehicle.value?.let {
                    it.vehicleName = vehicleName.value!!.toString()
                    vehicleRepository.updateVehicle(it)
                     defUI.showResult.postValue(Message(0, "名称修改成功"))
                }
            } else {
                defUI.showResult.postValue(Message(1, "名称修改失败\n" + response.message))
            }


        }, {
            showErrorResult(it.errMsg)
        })
    }

    /**
     * The arrow shows when an update is pending, or when the user is a valid owner and the
     * device's Bluetooth version is not "--". A null device also passes the second check, since
     * null != "--".
     */
    fun showArrow(): Boolean {
        if (nowVehicle.needUpdateFirmware()) {
            return true
        }
        if (nowVehicle.isValidVehicleOwner() && vehicleDeviceData.value?.bleFirmwareVersion != "--") {
            return true
        }
        return false
    }

}
