/*
 * Works out whether the vehicle can be reached remotely over 4G and publishes the state, keyed by
 * serial, to the shared SuperVehicle singleton. A config switch or missing remote support ends
 * early with offline and reason -1. Otherwise the repository check runs, and its result maps to
 * online or offline, with a failed request also treated as offline.
 */
package com.quariria.nokey.ui.v2.control.model

import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.bean.net.response.RemoteOnlineStateResultBean
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.XConfig
import com.quariria.nokey.ui.v2.control.bean.UnityOnLineState
import com.quariria.nokey.ui.vehicle.SuperVehicle

/**
 * @desc : 验证车辆4g连通性
 */
suspend fun VehicleViewModel.checkRemoteOnlineStateRequest(vehicleItem: VehicleDetailBean) {
    val sn = vehicleItem.sn
    // The forced-off switch is checked first, so it wins even for vehicles that support remote;
    // neither early exit makes a network call.
    if (XConfig.getBoolean("key_force_4g_disable", false)) {
        KLog.d("VehicleViewPage", "force disable 4g ability")
        SuperVehicle.INSTANCE.setRemoteOnlineState(
            sn,
            UnityOnLineState.offline().withReason(-1)
        )
        return
    }
    if (!vehicleItem.supportRemote()) {
        KLog.d("VehicleViewPage", "not support remote")
        SuperVehicle.INSTANCE.setRemoteOnlineState(
            sn,
            UnityOnLineState.offline().withReason(-1)
        )
        return
    }
    // 正式流程
    if (!SuperVehicle.INSTANCE.isRemoteOnline()) {
        SuperVehicle.INSTANCE.setRemoteOnlineState(sn, UnityOnLineState.preparing())
    }
    val result = vehicleRepository.checkVehicleOnLineState(sn)
    if (result.isSuccess()) {
        val data = result.data as RemoteOnlineStateResultBean
        if (data.isOnline()) {
            DiTing.INSTANCE.traceCounter(
                3502,
                mutableListOf(if (data.isOnline()) 1 else 0)
            )
            // Vehicle condition is refreshed before the state is switched to online.
            refreshVehicleCondition(sn)
            // 设置为4g在线状态
            SuperVehicle.INSTANCE.setRemoteOnlineState(
                sn,
                UnityOnLineState.online()
            )
        } else {
            DiTing.INSTANCE.traceCounter(
                3502,
                mutableListOf(if (data.isOnline()) 1 else 0)
            )
            KLog.e("VehicleViewPage", "4g is offline, errorCode is ${data.errorCode}")
            // 设置为4g离线状态
            SuperVehicle.INSTANCE.setRemoteOnlineState(
                sn,
                UnityOnLineState.offline()
            )
        }
    } else {
        // A failed request counts as offline, with no reason and no trace counter.
        SuperVehicle.INSTANCE.setRemoteOnlineState(sn, UnityOnLineState.offline())
    }
}
