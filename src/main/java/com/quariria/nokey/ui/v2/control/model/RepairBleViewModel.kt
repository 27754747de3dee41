/*
 * Reconnects Bluetooth LE for the vehicle now in use. loadVehicle fills nowVehicleData from the
 * repository. Each pacemaker heartbeat then goes through onHeartBeat, which starts a connection
 * only when four checks pass: the target's sn matches the loaded vehicle, Bluetooth is on, the
 * vehicle is usable, and it is bound. waitNextConnect hands the loaded vehicle to the pacemaker's
 * rescue routine, so until loadVehicle has finished the value it passes may still be null.
 */
package com.quariria.nokey.ui.v2.control.model

import com.blankj.utilcode.util.Utils
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.utils.isBleEnable
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.network.entity.canUseVehicle
import com.quariria.nokey.ui.v2.control.bean.UnityOnLineState
import com.quariria.nokey.ui.v2.control.bean.VehicleItemLiveData
import com.quariria.nokey.ui.vehicle.SuperVehicle
import com.quariria.nokey.ui.vehicle.XPacemaker
import com.quariria.nokey.utils.InjectorUtil
import com.quariria.nokey.utils.XKeyApiExtend

class RepairBleViewModel : AppViewModel() {
    val vehicleRepository: VehicleRepository by lazy { InjectorUtil.getVehicleRepository() }
    val nowVehicleData = VehicleItemLiveData()
    val repairBtnData = CustomMutableLiveData<Boolean>()


    /**
     * Heartbeats for any vehicle other than the loaded one are dropped, and so are all heartbeats
     * while Bluetooth is off.
     */
    private fun prepareReconnectBle(sn: String) {
        if (sn != nowVehicleData.sn) {
            return
        }
        if (!Utils.getApp().isBleEnable()) {
            return
        }
        if (nowVehicleData.canUse()) {
            startConnectBle(sn)
        }
    }

    private fun startConnectBle(sn: String) {
        // Checks usability again and adds the app's bind state; only when both hold is a
        // connection requested and the vehicle's online state set to preparing.
        if (canUseVehicle() && (App.instance().getVehicleBindState(nowVehicleData.sn))) {
            XKeyApiExtend.connectVehicleExtend(nowVehicleData.value)
            SuperVehicle.INSTANCE.setBleOnlineState(sn, UnityOnLineState.preparing())
        }
    }

    /**
     * Returns false while no vehicle has been loaded.
     */
    fun canUseVehicle() = nowVehicleData.value?.canUseVehicle() ?: false

    fun getSelectVehicleMacAddress() = nowVehicleData.macAddress

    fun loadVehicle() {
        launchGo({
            nowVehicleData.value = vehicleRepository.getUseVehicle()
        }, isShowDialog = false)
    }

    fun onHeartBeat(target: XPacemaker.Target?) {
        KLog.d("RepairBleViewModel", "onHeartBeat ${target?.macAddress}")
        target ?: return
        prepareReconnectBle(target.sn)
    }

    fun waitNextConnect(xPacemaker: XPacemaker) {
        KLog.d("RepairBleViewModel", "waitNextConnect")
        xPacemaker.startRescue(nowVehicleData.value, 5)
    }
}
