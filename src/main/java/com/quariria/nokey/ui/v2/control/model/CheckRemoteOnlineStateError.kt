/*
 * Handles a failed remote-online check by marking that vehicle's remote state offline in the
 * shared SuperVehicle singleton, keyed by serial, then logging the description under the
 * VehicleViewPage tag.
 */
package com.quariria.nokey.ui.v2.control.model

import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.network.ResponseThrowable
import com.quariria.nokey.ui.v2.control.bean.UnityOnLineState
import com.quariria.nokey.ui.vehicle.SuperVehicle

suspend fun VehicleViewModel.checkRemoteOnlineStateError(
    vehicleItem: VehicleDetailBean,
    throwable: ResponseThrowable
) {
    val sn = vehicleItem.sn
    SuperVehicle.INSTANCE.setRemoteOnlineState(sn, UnityOnLineState.offline())
    KLog.e("VehicleViewPage", throwable.description)
}
