/*
 * Queries the repository for a vehicle's 4G OTA version and publishes the result in ota4GData,
 * without a dialog.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.jsbridge.bean.db.Ble4GFirmwareUpdateBean
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.utils.InjectorUtil

class UpdateOtaSubscribeViewModel : AppViewModel() {

    private val vehicleRepository: VehicleRepository by lazy {
        InjectorUtil.vehicleRepository
    }
    val ota4GData = CustomMutableLiveData<Ble4GFirmwareUpdateBean>()


    fun refresh(sn:String){
        launchGo(block = {
            val data = vehicleRepository.checkOtaVersion(sn)
            if (data == null || !data.isNewest()) ota4GData.setValueData(data)
            else {
                //如果版本最新用本地版本号替换
                data.targetVersion = vehicleRepository.getVehicleDevice(sn)?.bleFirmwareVersion ?: "最新版本"
                ota4GData.setValueData(data)
            }
        }, isShowDialog = false)
    }
}
