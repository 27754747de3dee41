package com.quariria.nokey.ui.setting.model

import android.view.View
import com.quariria.jsbridge.bean.db.VehicleDetailBean
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokey.architecture.event.Message

/**
 * Makes the freshly bound vehicle the current one, refreshes the vehicle list
 * and reports the successful binding.
 */
class BindVehicleAndDownloadKeyBlock constructor(private val viewModel: VehicleSettingViewModel) {

    suspend operator fun invoke(bean: VehicleDetailBean?) {
        // A null bean still runs the whole sequence, with an empty SN and an empty role id.
        val sn = bean?.sn ?: ""
        DiTing.INSTANCE.updateSN(sn)
        DiTing.INSTANCE.traceEvent(3040, 0)
        // The current vehicle is set before the list refresh, so the refreshed list reflects the
        // new selection.
        viewModel.vehicleRepository.setCurrentVehicle(bean?.roleId ?: "")
        viewModel.vehicleRepository.refreshVehicleList()
        viewModel.setLoadingView(View.GONE)
        viewModel.sendMessage(
            Message(
                8,
                "绑定车辆成功！"
            )
        )
    }
}
