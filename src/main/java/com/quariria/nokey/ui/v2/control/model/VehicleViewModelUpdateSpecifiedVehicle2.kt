/*
 * Logs a failed specified-vehicle update's error message at error level under the VehicleViewPage
 * tag.
 */
package com.quariria.nokey.ui.v2.control.model

import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.network.ResponseThrowable

private fun updateSpecifiedVehicleError(throwable: ResponseThrowable) {
    KLog.e("VehicleViewPage", throwable.errMsg)
}
