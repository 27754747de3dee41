/*
 * Fetches a vehicle's firmware update status and publishes it as live data for the settings
 * screen. getVehicleVersion picks a vehicle and its local device record, runs either the remote
 * OTA check or the BLE OTA check, stores the results, writes the device and vehicle back to the
 * repository, then sends message 2, or message 3 on failure. loadCondition fills localSchemaData
 * and vehicleMovingData from the last condition event and sends message 8. showContent,
 * showLatestFirmwareContent and showNote only read what those loads have published, so they return
 * false or "--" until data arrives.
 */
package com.quariria.nokey.ui.setting.model

import com.blankj.utilcode.util.NetworkUtils
import com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean
import com.quariria.jsbridge.bean.db.BleFirmwareUpdateBean
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.db.VehicleDeviceBean
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.architecture.utils.CustomSingleLiveData
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.ui.global.VehicleConditionEventSource
import com.quariria.nokey.ui.info.VehicleCondition
import com.quariria.nokey.ui.v2.control.bean.VehicleItemLiveData
import com.quariria.nokey.utils.InjectorUtil
import com.quariria.nokey.utils.isBleConnected

// 用于显示升级所有数据
class UpdateOtaCheckVersionViewModel : AppViewModel() {

    private val vehicleRepository: VehicleRepository by lazy { InjectorUtil.vehicleRepository }

    // 当前选择车辆数据
    val nowVehicleData = VehicleItemLiveData()

    // 远程升级数据
    val remoteFirmwareUpdateData = CustomMutableLiveData<Ble4GFirmwareUpdateBean>()

    // 蓝牙升级数据
    val bleFirmwareUpdateData = CustomMutableLiveData<BleFirmwareUpdateBean>()

    // 当前选择车辆本地数据
    val localDevice = CustomMutableLiveData<VehicleDeviceBean>()

    // 展示升级版本编码
    val showBuildNoData = CustomMutableLiveData<Boolean>()

    // 展示升级版本号
    val showVersionListData = CustomMutableLiveData<Boolean>()

    fun getSnStr(): String = nowVehicleData.sn

    private val vehicleCondition = VehicleCondition()
    internal val vehicleMovingData = CustomSingleLiveData<Boolean>()
    internal val localSchemaData = CustomSingleLiveData<Boolean>()

    /**
     * Never returns null: when the repository has no record, it builds a placeholder whose sn is
     * the argument, else App.selectSn, else "", with -1 and "--" in the other fields.
     */
    suspend fun getVehicleDevice(sn: String?): VehicleDeviceBean {
        return vehicleRepository.getVehicleDevice(sn)
            ?: VehicleDeviceBean(sn ?: App.selectSn ?: "", -1, "", "--", "")
    }

    /**
     * True only when the vehicle lacks remote support and no BLE link is open for its sn, so there
     * is no path to reach it.
     */
    fun bleTypeNotConnected(): Boolean {
        return (!nowVehicleData.supportRemote() &&
                !nowVehicleData.sn.isBleConnected())
    }

    fun getVehicleVersion(snStr: String?) {
        launchGo(
            { // 网络请求
                // Without a usable sn or without network, the in-use vehicle is read instead;
                // offline with sn "A1", getUseVehicle is still used.
                val vehicle: VehicleDetailBean? =
                    if (snStr.isNullOrEmpty() || !NetworkUtils.isConnected()) {
                        vehicleRepository.getUseVehicle()
                    } else {
                        vehicleRepository.getVehicleFromSn(snStr)
                    }
                KLog.e("getVehicleVersion$vehicle")
                KLog.e("getVehicleVersion--->" + vehicle?.sn)

                // A null vehicle gives sn "", and getVehicleDevice keeps that "" because only null
                // falls back to App.selectSn.
                val sn = vehicle?.sn ?: ""
                val vehicleDeviceBean = getVehicleDevice(sn)

                // A null vehicle also takes this BLE branch, since supportRemote() != true
                // includes null.
                if (vehicle?.supportRemote() != true) {
                    val ble4GFirmwareUpdate = vehicleRepository.checkBleOtaVersion(
                        sn, vehicleDeviceBean.bleFirmwareVersionValue,
                        vehicleDeviceBean.getMainframeVersionDecode()
                    )
                    // If the check returns null, the shown version becomes "--" and no update is
                    // flagged.
                    vehicleDeviceBean.bleFirmwareVersion =
                        ble4GFirmwareUpdate?.firmwareVersion ?: "--"
                    vehicle?.needUpdateFirmware = ble4GFirmwareUpdate?.getUpgrade() ?: false
                    bleFirmwareUpdateData.setValueData(ble4GFirmwareUpdate)

                    val beforeVersion = ble4GFirmwareUpdate?.firmwareVersion ?: ""
                    val afterVersion = ble4GFirmwareUpdate?.latestFirmwareVersion ?: ""
                    // Event 3023 gets the current and latest versions, both "" when the check
                    // returned nothing.
                    DiTing.INSTANCE.traceEvent(
                        3023,
                        mutableListOf<Any?>(beforeVersion, afterVersion)
                    )
                } else {
                    val ota = vehicleRepository.checkOtaVersion(sn)
                    // The sn is stamped on the result because showNote returns it in remote mode.
                    ota?.sn = sn
                    vehicleDeviceBean.bleFirmwareVersion = ota?.currentVersion ?: "--"
                    // vehicle is non-null here, since this branch needs supportRemote() to be
                    // true.
                    vehicle.needUpdateFirmware = ota?.upgrade ?: false
                    remoteFirmwareUpdateData.setValueData(ota)

                    val beforeVersion = ota?.currentVersion ?: ""
                    val afterVersion = ota?.targetVersion ?: ""
                    DiTing.INSTANCE.traceEvent(
                        3023,
                        mutableListOf<Any?>(beforeVersion, afterVersion)
                    )
                }

                // Published after the branch so observers see needUpdateFirmware already set.
                nowVehicleData.value = vehicle
                localDevice.setValueData(vehicleDeviceBean)
                // 写入数据库
                vehicleRepository.updateVehicleDevice(vehicleDeviceBean)
                vehicleRepository.updateVehicle(vehicle)
                // Success is signalled only after both repository writes finish.
                sendMessage(Message(2))
            },
            { error ->
                KLog.e("refreshVehicleList error " + error.code + "_" + error.errMsg)
                sendMessage(
                    Message(
                        3,
                        error.errMsg,
                        error.code
                    )
                )
            }, { },
            true
        )
    }

    fun isLocalSchema(): Boolean? {
        return localSchemaData.value
    }

    fun isMoving(): Boolean? {
        return vehicleMovingData.value
    }

    fun isRemote() :Boolean{
        return nowVehicleData.supportRemote()
    }
    fun loadCondition(sn: String) {
        launchSingle {
            val lastEvent =
                VehicleConditionEventSource.INSTANCE.getLastEvent(sn)

            lastEvent?.let {
                // Binds the in-use vehicle rather than looking up sn, then applies the event data
                // to it.
                vehicleCondition.bindVehicle(vehicleRepository.getUseVehicle())
                vehicleCondition.updateCondition(lastEvent.data)
                vehicleCondition.isLocalSchema().let {
                    localSchemaData.setValueData(it)
                    // In local schema the vehicle is always reported as not moving.
                    vehicleMovingData.setValueData(if (it) false else vehicleCondition.isVehicleMoving())
                }
            }

            // Sent even when no event exists, leaving both live data fields unchanged.
            sendMessage(Message(8))
        }
    }

    /**
     *  展示标题
     *
     */
    fun showContent(): Boolean {
        // True only when the check flagged an upgrade and the local device's version check agrees
        // with it; null data on either side gives false.
        return if (isRemote()) {
            val remoteFirmwareUpdate = remoteFirmwareUpdateData.value
            if ((remoteFirmwareUpdate?.upgrade == true)
                && localDevice.value?.checkRemoteFirmwareVersion(remoteFirmwareUpdate) == true
            ) {
                true
            } else {
                false
            }
        } else {
            val bleFirmwareUpdate = bleFirmwareUpdateData.value
            if ((bleFirmwareUpdate?.getUpgrade() == true)
                && localDevice.value?.checkBleFirmwareVersion(bleFirmwareUpdate) == true
            ) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Shows the target version in remote mode and the latest BLE version otherwise, "--" when
     * unset.
     */
    fun showLatestFirmwareContent(): String {
        return if (isRemote()) {
            remoteFirmwareUpdateData.value?.targetVersion
        } else {
            bleFirmwareUpdateData.value?.latestFirmwareVersion
        } ?: "--"
    }

    fun showNote(): String {
        // Remote mode returns the sn stamped by getVehicleVersion; BLE mode returns the memo.
        return if (isRemote()) {
            remoteFirmwareUpdateData.value?.sn
        } else {
            bleFirmwareUpdateData.value?.memo
        } ?: "--"
    }

}
