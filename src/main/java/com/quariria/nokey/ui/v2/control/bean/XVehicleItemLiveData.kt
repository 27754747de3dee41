/*
 * Wraps a VehicleDetailBean in observable data and reads its key fields, falling back to 0, an
 * empty string or false while no value is set; setValueData chooses how to store a new value from
 * the calling thread.
 */
package com.quariria.nokey.ui.v2.control.bean

import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.architecture.event.XMutableLiveData
import com.quariria.nokey.architecture.utils.isMainThread
import com.quariria.nokey.network.entity.canUseVehicle

/**
 * 为了方便访问 livedata 的 value 所包装的液数据
 */
open class XVehicleItemLiveData : XMutableLiveData<VehicleDetailBean>() {
    // region  对应钥匙 属性

    val studyType: Int
        get() = value?.vehicleStudy?.type ?: 0


    val roleId: String
        get() = value?.roleId ?: ""


    val macAddress: String
        get() = value?.macAddress ?: ""


    val vehicleModelId: String
        get() = value?.vehicleModelId ?: ""


    fun canUse(): Boolean {
        return value?.canUseVehicle() ?: false
    }


    fun supportRemote(): Boolean {
        return value?.supportRemote() ?: false
    }

    val sn: String
        get() = value?.sn ?: ""


    fun isValidVehicleOwner() : Boolean {
        return value?.isValidVehicleOwner ?: false
    }


    fun needUpdateFirmware(): Boolean {
        return value?.needUpdateFirmware ?: false
    }
    // endregion


    fun setValueData(data:VehicleDetailBean?) {
        // On the main thread the value is set at once, so the next read sees it; other threads go
        // through postValue instead.
        if (isMainThread()) {
            value = data
        } else {
            postValue(data)
        }
    }
}
