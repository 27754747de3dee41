/*
 * Keeps the vehicle list shown by the manage screen and tells the UI what to display through
 * numeric message codes. loadAllVehicleList fills items from the remote repository when connected,
 * or from the local store when offline, then sends one of the show-data, empty or error codes. The
 * third block passed to launchGo sends MSG_STOP_REFRESH. deleteVehicle edits the same shared items
 * list in place and sends MSG_NOTIFY so the UI can redraw.
 */
package com.quariria.nokey.ui.list

import com.blankj.utilcode.util.NetworkUtils
import com.quariria.jsbridge.bean.db.VehicleListBean
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.network.ERROR
import com.quariria.nokey.utils.InjectorUtil

class VehicleManageListViewModel : AppViewModel() {

    companion object {
        const val MSG_SHOW_DATA = 992
        const val MSG_STOP_REFRESH = 990
        const val MSG_SHOW_EMPTY_VIEW = 993
        const val MSG_SHOW_ERROR_VIEW = 994
        const val MSG_NOTIFY = 888
    }

    private val vehicleRepository by lazy { InjectorUtil.vehicleRepository }

    val items: MutableList<VehicleListBean> = ArrayList()

    /**
     * The scan does not stop at the first match, so the last match wins: with sns A, B, A and sn
     * A, index 2 is removed. Nothing is removed and no message is sent when sn is absent.
     */
    fun deleteVehicle(sn: String) {
        var index = -1
        items.forEachIndexed { idx, vehicle ->
            if (vehicle.sn == sn) {
                index = idx
            }
        }
        if (index != -1) {
            items.removeAt(index)
            sendMessage(Message(MSG_NOTIFY))
        }
    }

    fun loadAllVehicleList() {
        launchGo({
            // Offline: report the network error and fall back to the locally stored list
            val list = if (!NetworkUtils.isConnected()) {
                showErrorResult(ERROR.NETWORK_ERROR.value)
                vehicleRepository.getLocalVehicleList()
            } else {
                vehicleRepository.getVehicleList()
            }
            // Clearing first makes each load replace the list rather than append to it.
            items.clear()
            // The repository result must be non-null here, or the !! throws inside the coroutine.
            items.addAll(list!!)
            App.instance().hasVehicleData.setValueData(list.isNotEmpty())
            if (items.isEmpty()) {
                // Connectivity is checked again, so an empty list becomes the empty view online
                // and the error view offline.
                if (NetworkUtils.isConnected()) {
                    sendMessage(Message(MSG_SHOW_EMPTY_VIEW))
                } else {
                    sendMessage(Message(MSG_SHOW_ERROR_VIEW))
                }
            } else {
                sendMessage(Message(MSG_SHOW_DATA))
            }
        }, {
            showErrorResult(it.errMsg)
        }, {
            sendMessage(Message(MSG_STOP_REFRESH))
        }, false)
    }
}
