/*
 * Loads and acts on one vehicle's shared keys through VehicleRepository inside launchGo, and
 * reports outcomes as Message codes rather than return values. getShareKeyList fills keyGroupData,
 * while the click listener only sends messages 34 and 38. Revoking and deleting happen only when
 * revokeKeyFromCloud or deleteKeyHistoryLog is called.
 */
package com.quariria.nokey.ui.key

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.quariria.jsbridge.bean.db.KeyItemBean
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.network.entity.KeyItemGroupBean
import com.quariria.nokey.utils.InjectorUtil
import com.quariria.nokey.utils.XKeyApiExtend

/**
 * Shared-key records of one vehicle, grouped into keys in use and the history. Events: 8 list
 * loaded, 9 nothing to show, 34 ask before revoking (obj = key), 35 key revoked, 38 delete a
 * history record, 39 record deleted.
 */
class KeyListViewModel : AppViewModel() {
    private val vehicleRepository: VehicleRepository by lazy { InjectorUtil.getVehicleRepository() }

    val keyGroupData = MutableLiveData<ArrayList<KeyItemGroupBean>>()

    interface OnItemClickListener {
        fun onRevokeClick(view: View, keyItem: KeyItemBean)
        fun onItemLongClick(view: View, keyItem: KeyItemBean): Boolean
    }

    val itemOnClickListener = object : OnItemClickListener {
        override fun onRevokeClick(view: View, keyItem: KeyItemBean) {
            // A key already being revoked waits for the vehicle; a second tap starts nothing.
            if (keyItem.isRevoking()) return
            sendMessage(Message(34, "撤销后对方将无法使用该钥匙，确定撤销吗？", obj = keyItem))
        }

        override fun onItemLongClick(view: View, keyItem: KeyItemBean): Boolean {
            // Always reports the long press as handled.
            sendMessage(Message(38, obj = keyItem))
            return true
        }
    }

    fun getShareKeyList(sn: String?, roleStatusList: List<Int>?) {
        launchGo({
            // A null list from the repository is treated as empty, which ends in message 9.
            val keys = vehicleRepository.keyListFromSn(sn, roleStatusList) ?: emptyList()
            val groups = arrayListOf<KeyItemGroupBean>()
            // Each key lands in exactly one group by isInUseState. An empty group is left out, so
            // the list holds zero, one or two groups, in-use first.
            val inUse = keys.filter { it.isInUseState() }
            val history = keys.filterNot { it.isInUseState() }
            if (inUse.isNotEmpty()) groups.add(KeyItemGroupBean("当前分享", true, ArrayList(inUse)))
            if (history.isNotEmpty()) groups.add(KeyItemGroupBean("历史分享记录", false, ArrayList(history)))
            keyGroupData.value = groups
            sendMessage(Message(if (groups.isEmpty()) 9 else 8))
        }, {
            // The error is handled by default, and message 9 still tells the screen there is
            // nothing to show. keyGroupData keeps its previous value.
            defaultErrorHandle(it)
            sendMessage(Message(9))
        })
    }

    /**
     * Revoking is applied for at the server, carried out on the vehicle over BLE and then reported
     * back; any failing step stops the chain with its error shown.
     */
    fun revokeKeyFromCloud(key: KeyItemBean) {
        launchGo({
            // The three steps run in order inside one launchGo block. For example, when revokeKey
            // fails, the server holds the apply but never the confirm, and message 35 is not sent.
            vehicleRepository.revokeVehicleApply(key)
            XKeyApiExtend.revokeKey(key.sn, key.userId)
            vehicleRepository.revokeVehicleConfirm(key)
            sendMessage(Message(35, obj = key))
        })
    }

    fun deleteKeyHistoryLog(key: KeyItemBean) {
        // A key without a roleId returns at once, since the server delete needs it.
        val roleId = key.roleId ?: return
        launchGo({
            // Message 39 follows only a success response. A failed or null response sends nothing.
            if (vehicleRepository.deleteShareKey(key.sn, roleId)?.isSuccess() == true) {
                sendMessage(Message(39, obj = key))
            }
        })
    }
}
