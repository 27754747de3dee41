/*
 * Logs a failed vehicle device update at debug level, prefixing the error message with the
 * operation name.
 */
package com.quariria.nokey.ui.v2.control.model

import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.network.ResponseThrowable

private fun updateVehicleDeviceError(throwable: ResponseThrowable) {
    KLog.d("VehicleViewPage", "updateVehicleDevice，${throwable.errMsg}")
}
