/*
 * Process-wide holder for a connection Result LiveData and a VehicleConnectListener instance that
 * overrides nothing.
 */
package com.quariria.nokey.ui.control

import androidx.lifecycle.MutableLiveData
import com.quariria.nokeeu.key.listener.VehicleConnectListener
import com.quariria.nokey.common.Result

object ConnectResult {

    val data = MutableLiveData<Result>()

    val connectListener = object : VehicleConnectListener() {}

}
