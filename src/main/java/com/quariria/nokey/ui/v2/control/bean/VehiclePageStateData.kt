/*
 * Wraps a SingleLiveEvent of VehiclePageState for observers. It reports NO_VEHICLE while nothing
 * has been set, and setState uses NORMAL when called without an argument.
 */
package com.quariria.nokey.ui.v2.control.bean

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.quariria.nokey.architecture.event.SingleLiveEvent
import com.quariria.nokey.architecture.utils.isMainThread

class VehiclePageStateData {
    var state: SingleLiveEvent<VehiclePageState> = SingleLiveEvent()

    fun observe(owner: LifecycleOwner, observer: Observer<VehiclePageState>) {
        state.observe(owner, observer)
    }

    fun getValue(): VehiclePageState {
        return state.value ?: VehiclePageState.NO_VEHICLE
    }

    fun setState(state: VehiclePageState = VehiclePageState.NORMAL) {
        updateValue(this.state, state)
    }

    private fun updateValue(liveData: MutableLiveData<VehiclePageState>, state: VehiclePageState) {
        // A state whose code matches the current value is dropped. The check reads the last
        // applied value, so a state still pending through postValue is not compared.
        if (liveData.value?.code == state.code) {
            return
        }
        if (isMainThread()) {
            liveData.value = state
        } else {
            liveData.postValue(state)
        }
    }
}
