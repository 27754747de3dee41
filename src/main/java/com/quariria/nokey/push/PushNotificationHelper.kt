/*
 * Turns one raw push JSON payload into a system notification. showPushNotification hands the
 * payload to PushDataSyncCenter with an interceptor whose callbacks each handle one message kind.
 * Most of them first ask getPendingIntent for a broadcast PendingIntent aimed at
 * PushClickRedirectBroadcastReceiver, carrying the sn, role id, a new-vehicle flag and sometimes a
 * nested activity Intent. When no PendingIntent comes back, those callbacks post nothing. A single
 * time-derived id serves as both the PendingIntent request code and the notification id.
 */
package com.quariria.nokey.push

import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.network.entity.message.AlertBean
import com.quariria.nokey.network.entity.message.MessageBean
import com.quariria.nokey.network.entity.message.OtaPushResultBean
import com.quariria.nokey.network.entity.message.SnBean
import com.quariria.nokey.network.entity.message.VehicleRelationBean
import com.quariria.nokey.ui.setting.UpdateOtaSubscribeActivity
import com.quariria.nokey.ui.user.UserIntelligentServiceActivity
import com.quariria.nokey.utils.toIntX
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.sn

/**
 * The context may be null; getPendingIntent then returns null, so the callbacks that need a
 * PendingIntent post no notification.
 */
class PushNotificationHelper(
    val context: Context?
) : ContextWrapper(context) {

    /**
     * Maps the message type to a receiver Intent and wraps it as a broadcast PendingIntent; any
     * type not listed here yields null and the caller skips the notification, e.g. type 26 gives a
     * receiver Intent that carries an UpdateOtaSubscribeActivity Intent.
     */
    private fun getPendingIntent(
        notificationId: Int,
        type: Int,
        sn: String,
        roleId: String = "",
        taskId: Int = 0
    ): PendingIntent? {
        context ?: return null
        // The request code equals the notification id, so each notification gets its own
        // PendingIntent rather than sharing one with another code.
        val requestCode = notificationId
        val intent = when (type) {
            // Only these types set new_vehicle to true and forward roleId; every other branch
            // stores an empty role id.
            4, 6, 20 -> {
                getVehicleRefreshIntent(requestCode, sn, roleId, newVehicle = true)
            }
            5, 7, 8, 9, 27 -> {
                getVehicleRefreshIntent(requestCode, sn)
            }
            // The activity Intent is not started here; it travels as the extra_intent extra inside
            // the broadcast.
            10, 11 -> {
                val requestIntent = Intent(context, UserIntelligentServiceActivity::class.java)
                requestIntent.sn = sn
                getVehicleRefreshIntent(requestCode, sn, extraIntent = requestIntent)
            }
            26 -> {
                val requestIntent = Intent(context, UpdateOtaSubscribeActivity::class.java)
                requestIntent.sn = sn
                getVehicleRefreshIntent(requestCode, sn, extraIntent = requestIntent)
            }
            else -> {
                null
            }
        } ?: return null
        // FLAG_IMMUTABLE is only used from API 23 up; FLAG_CANCEL_CURRENT cancels any earlier
        // PendingIntent with the same request code, so the new extras take effect.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        } else {
            PendingIntent.FLAG_CANCEL_CURRENT
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flag)
    }

    /**
     * Builds an explicit Intent for the receiver, storing requestCode under notification_Id, which
     * is the same number used as the notification id.
     */
    private fun getVehicleRefreshIntent(
        requestCode: Int,
        sn: String,
        roleId: String = "",
        newVehicle: Boolean = false,
        extraIntent: Intent? = null
    ): Intent {
        return Intent(context, PushClickRedirectBroadcastReceiver::class.java).apply {
            putExtra("notification_Id", requestCode)
            putExtra("sn", sn)
            putExtra("role_id", roleId)
            putExtra("new_vehicle", newVehicle)
            // The extra_intent key is only present when a nested Intent was given.
            extraIntent?.let { putExtra("extra_intent", it) }
        }
    }

    fun showPushNotification(valueJson: String) {
        // Computed once per payload and captured by every callback below, so a second payload gets
        // a new id unless it arrives in the same millisecond.
        val notifyId = System.currentTimeMillis().toIntX()
        PushDataSyncCenter.instance.takePushMessageJson(valueJson, object : PushMessageConvertInterceptor() {
            // Only the base handling runs; no notification is posted for this message.
            override fun onAppSSOTrigger(data: MessageBean<Int>) {
                super.onAppSSOTrigger(data)
            }

            override fun onUpdateOtaPushResult(data: MessageBean<OtaPushResultBean>) {
                super.onUpdateOtaPushResult(data)
                // messageBody.data must be non-null here, or the !! throws and no notification is
                // shown.
                val pendingIntent = getPendingIntent(
                    notifyId,
                    data.messageBody.type,
                    data.messageBody.data!!.sn
                ) ?: return
                NotificationExtend.showCommonNotification(
                    notificationId = notifyId,
                    title = data.messageTitle,
                    message = data.messageContent,
                    pendingIntent = pendingIntent
                )
            }

            override fun onUpdateOtaSuspend(data: MessageBean<OtaPushResultBean>) {
                super.onUpdateOtaSuspend(data)
                val pendingIntent = getPendingIntent(
                    notifyId,
                    data.messageBody.type,
                    data.messageBody.data!!.sn
                ) ?: return
                NotificationExtend.showCommonNotification(
                    notificationId = notifyId,
                    title = data.messageTitle,
                    message = data.messageContent,
                    pendingIntent = pendingIntent
                )
            }

            override fun onVehicleAbnormalWarn(data: MessageBean<AlertBean>) {
                super.onVehicleAbnormalWarn(data)
                // Posted without a PendingIntent, so this message is shown whatever its type,
                // unlike the callbacks that go through getPendingIntent.
                NotificationExtend.showAbnormalWarnNotification(
                    notificationId = notifyId,
                    title = data.messageTitle,
                    message = data.messageContent
                )
            }

            override fun onVehicleBeShared(data: MessageBean<VehicleRelationBean>) {
                super.onVehicleBeShared(data)
                // roleId is passed on, but getPendingIntent only puts it into the Intent for types
                // 4, 6 and 20.
                val pendingIntent = getPendingIntent(
                    notifyId,
                    data.messageBody.type,
                    data.messageBody.data!!.sn,
                    data.messageBody.data!!.roleId
                ) ?: return
                NotificationExtend.showCommonNotification(
                    notificationId = notifyId,
                    title = data.messageTitle,
                    message = data.messageContent,
                    pendingIntent = pendingIntent
                )
            }

            override fun onVehicleBeTransferred(data: MessageBean<VehicleRelationBean>) {
                super.onVehicleBeTransferred(data)
                val pendingIntent = getPendingIntent(
                    notifyId,
                    data.messageBody.type,
                    data.messageBody.data!!.sn,
                    data.messageBody.data!!.roleId
                ) ?: return
                NotificationExtend.showCommonNotification(
                    notificationId = notifyId,
                    title = data.messageTitle,
                    message = data.messageContent,
                    pendingIntent = pendingIntent
                )
            }

            override fun onVehicleKeyChanged(data: MessageBean<VehicleRelationBean>) {
                super.onVehicleKeyChanged(data)
                val pendingIntent = getPendingIntent(
                    notifyId,
                    data.messageBody.type,
                    data.messageBody.data!!.sn,
                    data.messageBody.data!!.roleId
                ) ?: return
                NotificationExtend.showCommonNotification(
                    notificationId = notifyId,
                    title = data.messageTitle,
                    message = data.messageContent,
                    pendingIntent = pendingIntent
                )
            }

            override fun onVehicleSmartLockCaution(data: MessageBean<Int>) {
                super.onVehicleSmartLockCaution(data)
                // Like the abnormal warning, this is posted without a PendingIntent and does not
                // depend on the type mapping.
                NotificationExtend.showCommonNotification(
                    notificationId = notifyId,
                    title = data.messageTitle,
                    message = data.messageContent
                )
            }

            override fun onVehicleVipNotice(data: MessageBean<SnBean>) {
                super.onVehicleVipNotice(data)
                // Only the sn is forwarded, so the role id in the Intent stays empty.
                val pendingIntent = getPendingIntent(
                    notifyId,
                    data.messageBody.type,
                    data.messageBody.data!!.sn
                ) ?: return
                NotificationExtend.showCommonNotification(
                    notificationId = notifyId,
                    title = data.messageTitle,
                    message = data.messageContent,
                    pendingIntent = pendingIntent
                )
            }
        })
    }

}
