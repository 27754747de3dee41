/*
 * Holds the VehicleLocationBean given to the map screen and a no-position notice flag that starts
 * false.
 */
package com.quariria.nokey.ui.v2.map

import androidx.lifecycle.MutableLiveData
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.network.entity.VehicleLocationBean

class VehicleMapLocationViewModel : AppViewModel() {

    val vehicleLocationData = MutableLiveData<VehicleLocationBean>()

    val shouldShowNoLocationToast = MutableLiveData(false)
}
