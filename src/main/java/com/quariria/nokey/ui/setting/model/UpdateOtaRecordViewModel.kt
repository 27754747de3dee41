/*
 * Fetches a vehicle's OTA upgrade log into a bound observable list, sending message 8 when records
 * arrive and 9 on null, empty or failed results.
 */
package com.quariria.nokey.ui.setting.model

import androidx.databinding.ObservableArrayList
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.network.entity.UpdateOtaRecordBean
import com.quariria.nokey.utils.InjectorUtil
import me.tatarka.bindingcollectionadapter2.ItemBinding

class UpdateOtaRecordViewModel : AppViewModel() {
    private val vehicleRepository: VehicleRepository by lazy { InjectorUtil.vehicleRepository }
    val items = ObservableArrayList<UpdateOtaRecordBean>()
    //列表项绑定，listener 额外变量置空
    val itemBinding = ItemBinding.of<UpdateOtaRecordBean>(1, R.layout.item_update_ota_record)
        .bindExtra(2, null)

    fun loadData(sn: String) {
        launchGo({
            val result = vehicleRepository.getOtaUpgradeLogs(sn)
            // Parsed as (result?.size ?: 0) > 0, so a null result counts as zero.
            if (result?.size ?: 0 > 0) {
                // Items are appended, not replaced, so a second load adds to the existing list.
                items.addAll(result!!)
                sendMessage(Message(8))
            } else sendMessage(Message(9))
        }, {
            sendMessage(Message(9))
        })
    }
}
