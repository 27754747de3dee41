/*
 * Holds the current VehicleDetailBean in a MediatorLiveData that screens can observe, and offers
 * read helpers over it. Writes go through the value setter, which chooses the update path by
 * thread. Every helper falls back to false or an empty string while no bean is set.
 */
package com.quariria.nokey.ui.v2.control.bean

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.architecture.utils.isMainThread
import com.quariria.nokey.network.entity.canUseVehicle
import com.quariria.nokey.network.entity.supportAirCondition
import com.quariria.nokey.network.entity.supportTrunk

class VehicleItemLiveData {

    var state: MediatorLiveData<VehicleDetailBean> = MediatorLiveData()

    fun observe(owner: LifecycleOwner, observer: Observer<VehicleDetailBean?>) {
        state.observe(owner, observer)
    }

    var value: VehicleDetailBean?
        get() = state.value
        set(state) {
            // LiveData allows setValue only on the main thread; elsewhere postValue queues the
            // update, so a read right after it may still return the old bean.
            if (isMainThread()) {
                this.state.value = state
            } else {
                this.state.postValue(state)
            }
        }

    fun isSame(newItems: VehicleDetailBean): Boolean {
        // With no bean set yet, any new item counts as the same; otherwise only roleId is
        // compared.
        return (value ?: return true).roleId == newItems.roleId
    }

    fun isValidVehicleOwner(): Boolean {
        return value?.isValidVehicleOwner ?: false
    }

    fun canUse(): Boolean {
        return value?.canUseVehicle() ?: false
    }

    fun supportRemote(): Boolean {
        return value?.supportRemote() ?: false
    }

    fun supportAirCondition(): Boolean {
        return value?.supportAirCondition() ?: false
    }

    fun supportTrunk(): Boolean {
        return value?.supportTrunk() ?: false
    }

    val sn: String
        get() = value?.sn ?: ""

    val macAddress: String
        get() = value?.macAddress ?: ""

    val roleId: String
        get() = value?.roleId ?: ""

    fun needUpdateFirmware(): Boolean {
        return value?.needUpdateFirmware ?: false
    }
}
