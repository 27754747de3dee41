package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.response.VehicleTrustKeyBean

import kotlin.jvm.internal.Ref

class DownloadVehicleTrustKeyStore(private val result: Ref.BooleanRef, private val sn:String) {
    // Stores the downloaded key locally and reports whether that succeeded through result.
    suspend operator fun invoke(bean: VehicleTrustKeyBean) {
        // The BooleanRef carries the outcome out because invoke returns Unit; false means the key
        // was not stored.
        result.element = XKeyApiWrapper.BleKey.storeTrustKey(sn, bean.keyMetaData)
    }
}
