/*
 * Gives default handling for each decoded push type. The vehicle key, share, transfer and OTA
 * update callbacks repost their data on LiveEventBus channels, and the other callbacks do nothing
 * unless a subclass overrides them. All callbacks are open, so a subclass can replace any default.
 * Each posting path first drops messages whose vehicle sn is empty.
 */
package com.quariria.nokey.push

import com.quariria.nokey.network.entity.PushOtaUpdateMsgBean
import com.quariria.nokey.network.entity.message.AlertBean
import com.quariria.nokey.network.entity.message.MessageBean
import com.quariria.nokey.network.entity.message.OtaPushResultBean
import com.quariria.nokey.network.entity.message.SnBean
import com.quariria.nokey.network.entity.message.VehicleOperateTypeBean
import com.quariria.nokey.network.entity.message.VehicleRelationBean
import com.jeremyliao.liveeventbus.LiveEventBus

open class PushMessageConvertInterceptor {

    /**
     * Posts to event_push_update_vehicle; an empty sn is ignored, and a null roleId becomes an
     * empty string, so listeners here always get a non-null role.
     */
    private fun updateLocalVehicle(sn: String, type: Int, roleId: String?) {
        if (sn.length == 0) {
            return
        }
        LiveEventBus.get(
            "event_push_update_vehicle",
            VehicleOperateTypeBean::class.java
        )
            .post(VehicleOperateTypeBean(sn, type, roleId ?: ""))
    }

    //提醒更新
    open fun onUpdateOtaMsg(data: MessageBean<PushOtaUpdateMsgBean>) {
        // The sn may be null here, so both null and empty values skip the post; only the inner
        // PushOtaUpdateMsgBean is posted, not the wrapping MessageBean.
        val vinCode = data.messageBody.data.sn
        if (vinCode != null && vinCode.isNotEmpty()) {
            LiveEventBus.get(
                "event_push_ota_update_msg",
                PushOtaUpdateMsgBean::class.java
            )
                .post(data.messageBody.data)
        }

    }

    //分享车
    open fun onVehicleBeShared(data: MessageBean<VehicleRelationBean>) {

        val sn = data.messageBody.data.sn
        // type comes from messageBody, so when the message is routed by PushDataSyncCenter it is 4
        // here, 6 in the transfer handler and 20 in the key change handler.
        val type = data.messageBody.type
        val roleId = data.messageBody.data.roleId

        if (sn.length == 0) {
            return
        }
        LiveEventBus.get(
            "event_push_receive_share_vehicle",
            VehicleOperateTypeBean::class.java
        )
            .post(VehicleOperateTypeBean(sn, type, roleId))
    }

    //转让车
    open fun onVehicleBeTransferred(data: MessageBean<VehicleRelationBean>) {

        val sn = data.messageBody.data.sn
        val type = data.messageBody.type
        val roleId = data.messageBody.data.roleId

        if (sn.length == 0) {
            return
        }
        LiveEventBus.get(
            "event_push_transferred_vehicle",
            VehicleOperateTypeBean::class.java
        )
            .post(VehicleOperateTypeBean(sn, type, roleId))
    }

    //异常报警
    open fun onVehicleAbnormalWarn(data: MessageBean<AlertBean>) {
    }

    //智能服务推送
    open fun onVehicleVipNotice(data: MessageBean<SnBean>) {
    }

    //车辆密钥变化
    open fun onVehicleKeyChanged(data: MessageBean<VehicleRelationBean>) {
        // This reuses updateLocalVehicle, so its empty sn check and roleId default also apply to
        // key change messages.
        updateLocalVehicle(
            data.messageBody.data.sn,
            data.messageBody.type,
            data.messageBody.data.roleId
        )
    }

    //单点登录触发
    open fun onAppSSOTrigger(data: MessageBean<Int>) {
    }

    //智能锁提醒
    open fun onVehicleSmartLockCaution(data: MessageBean<Int>) {
    }


    //ota结果通知
    open fun onUpdateOtaPushResult(data: MessageBean<OtaPushResultBean>) {

    }

    //ota 暂停
    open fun onUpdateOtaSuspend(data: MessageBean<OtaPushResultBean>) {
    }

    companion object {
        const val TAG = "PushMessageConvertInterceptor"
    }

}
