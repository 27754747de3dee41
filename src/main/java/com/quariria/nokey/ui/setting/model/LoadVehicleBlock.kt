/*
 * Picks the vehicle for the settings screen: the repository's current vehicle when no serial is
 * given or the network is down, otherwise the one matching the serial. It then loads that
 * vehicle's device data by one of several routes, checks the vin, and publishes the results
 * through the view model's observable fields.
 */
package com.quariria.nokey.ui.setting.model

import com.blankj.utilcode.util.NetworkUtils
import com.quariria.nokey.network.entity.checkLocalBleFirmwareVersion

class LoadVehicleBlock constructor(
    private val snStr: String?,
    private val viewModel: VehicleSettingViewModel
) {
    suspend operator fun invoke() {
        val nowVehicle =
            if (snStr.isNullOrEmpty() || !NetworkUtils.isConnected()) viewModel.vehicleRepository.getUseVehicle() else viewModel.vehicleRepository.getVehicleFromSn(
                snStr
            )
        val sn = nowVehicle?.sn ?: ""

        // A missing vehicle ends the call here with an error result, so none of the observable
        // fields are updated.
        if (nowVehicle == null) {
            viewModel.showErrorResult("数据发生异常")
            return
        }

        viewModel.vehicleSN.setValueData(sn)

        // Offline, getVehicleDevice supplies the data and its firmware is checked; online,
        // vehicles passing supportRemoteAndOwnerCanUse use get4gVehicleVersion, others passing
        // supportRemote use getVehicleDevice, and the rest use getBleVehicleVersion, and only the
        // two version queries are stored back through updateVehicleDevice.
        val bean = if (!NetworkUtils.isConnected()) {
            viewModel.getVehicleDevice(sn).apply {
                nowVehicle.checkLocalBleFirmwareVersion(this.bleFirmwareVersion)
            }
        } else {
            if (nowVehicle.supportRemoteAndOwnerCanUse()) {
                viewModel.get4gVehicleVersion(sn, nowVehicle).apply {
                    viewModel.vehicleRepository.updateVehicleDevice(this)
                }
            } else {
                if (nowVehicle.supportRemote()) {
                    viewModel.getVehicleDevice(sn).apply {
                        nowVehicle.checkLocalBleFirmwareVersion(this.bleFirmwareVersion)
                    }
                } else {
                    viewModel.getBleVehicleVersion(sn, nowVehicle).apply {
                        viewModel.vehicleRepository.updateVehicleDevice(this)
                    }
                }
            }
        }

        //检查车辆的vin是否完整
        viewModel.checkVin(nowVehicle, bean)

        viewModel.nowVehicle.setValueData(nowVehicle)
        viewModel.vehicleDeviceData.setValueData(bean)
        viewModel.vehicleName.setValueData(nowVehicle.vehicleName)
        viewModel.getLocationAndLeaveWarningState(
            nowVehicle.vehicleStudy, nowVehicle.configMap
        )
    }
}
