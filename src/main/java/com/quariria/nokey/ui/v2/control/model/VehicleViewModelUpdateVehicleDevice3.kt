/*
 * Logs at debug level that a vehicle device update has finished.
 */
package com.quariria.nokey.ui.v2.control.model

import com.quariria.nokey.architecture.log.KLog

private fun updateVehicleDeviceDone() {
    KLog.d("VehicleViewPage", "updateVehicleDevice ")
}
