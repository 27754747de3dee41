package com.quariria.nokey.ui.setting.model

import androidx.recyclerview.widget.DiffUtil
import com.dkey.patonkey.R
import com.quariria.jsbridge.bean.db.NoteBean
import com.quariria.jsbridge.bean.db.OtaUpdateDetailBean
import com.quariria.nokey.app.App
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.CustomMutableLiveData
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.ui.global.VehicleConditionEventSource
import com.quariria.nokey.ui.global.VehicleEventListener
import com.quariria.nokey.ui.global.event.VehicleEvent
import com.quariria.nokey.ui.global.event.condition.ConditionEvent
import com.quariria.nokey.ui.info.VehicleCondition
import com.quariria.nokey.utils.InjectorUtil
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList

/**
 * A pending (or scheduled) 4G OTA task: its plan detail and release notes, and the choices to
 * upgrade now, schedule it or cancel the schedule. Events: 8 schedule cancelled, 19 the task is
 * stale (check the version again), 32 scheduled, 87 upgrade started.
 */
class UpdateOtaSubscribeWillViewModel : AppViewModel() {
    private val vehicleRepository: VehicleRepository by lazy { InjectorUtil.vehicleRepository }

    val otaDetailData = CustomMutableLiveData<OtaUpdateDetailBean>()

    val items = DiffObservableList(object : DiffUtil.ItemCallback<NoteBean>() {
        override fun areItemsTheSame(oldItem: NoteBean, newItem: NoteBean) = oldItem == newItem

        override fun areContentsTheSame(oldItem: NoteBean, newItem: NoteBean) = oldItem == newItem
    })

    val itemBinding: ItemBinding<NoteBean> = ItemBinding.of(1, R.layout.item_update_ota_subscribe_reader)

    private val vehicleCondition = VehicleCondition()
    var isLocalSchema: Boolean? = null
        private set
    var isMoving: Boolean? = null
        private set

    val vehicleEventListener = object : VehicleEventListener {
        override fun getReceivePageKey() = "update_ota_subscribe_will_fragment"

        override fun handleEvent(event: VehicleEvent): Boolean {
            if (event.sn != App.selectSn) return false
            if (event is ConditionEvent) runOnUI { updateCondition(event.data) }
            return false
        }
    }

    private fun updateCondition(data: ByteArray) {
        vehicleCondition.updateCondition(data)
        val localSchema = vehicleCondition.isLocalSchema()
        isLocalSchema = localSchema
        // In local schema the moving state is not reported.
        isMoving = !localSchema && vehicleCondition.isVehicleMoving()
    }

    fun loadCondition(sn: String?) {
        if (sn.isNullOrEmpty()) return
        launchSingle {
            val lastConditionEvent = VehicleConditionEventSource.INSTANCE.getLastEvent(sn) ?: return@launchSingle
            vehicleCondition.bindVehicle(vehicleRepository.getUseVehicle())
            updateCondition(lastConditionEvent.data)
        }
    }

    fun initDetail(sn: String, taskId: Int) {
        launchGo({
            val detail = vehicleRepository.otaPlanDetail(sn, taskId) ?: return@launchGo
            otaDetailData.value = detail
            items.update(detail.noteList ?: emptyList())
        }, isShowDialog = false)
    }

    /**
     * Without hours the upgrade runs in the small hours of tomorrow (the system time); with hours
     * it runs that many hours from now.
     */
    fun schedule(sn: String, taskId: Int, hour: Int? = null) {
        launchGo({
            if (vehicleRepository.otaPlanSchedule(sn, taskId, hour) == true) {
                sendMessage(Message(32))
            }
        })
    }

    fun cancelSchedule(sn: String, taskId: Int) {
        launchGo({
            if (vehicleRepository.otaCancelSchedule(sn, taskId) == true) {
                sendMessage(Message(8))
            }
        })
    }

    fun sendUpdate(sn: String, taskId: Int) {
        launchGo({
            if (vehicleRepository.otaUpgrade(sn, taskId) == true) {
                sendMessage(Message(87))
            } else {
                sendMessage(Message(19))
            }
        })
    }
}
