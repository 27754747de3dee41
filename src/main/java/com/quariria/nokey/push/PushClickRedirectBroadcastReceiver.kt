/*
 * Handles a broadcast that carries vehicle details. It first cancels the notification whose id
 * arrives in the notification_Id extra, then requires a non-empty sn. It wraps sn and role into a
 * VehicleRelationBean and opens the main page for that vehicle, passing along an optional nested
 * Intent and the new-vehicle flag.
 */
package com.quariria.nokey.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.quariria.nokey.network.entity.message.VehicleRelationBean
import com.quariria.nokey.ui.toMainPageWithVehicle
import com.quariria.nokey.utils.ToastExtend

class PushClickRedirectBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val notificationId = intent.getIntExtra("notification_Id",-1)
        NotificationExtend.clearNotification(notificationId = notificationId)
        val sn = intent.getStringExtra("sn")
        // A missing role_id becomes an empty string. A missing sn aborts with a toast, but only
        // after the notification has already been cleared.
        val roleId = intent.getStringExtra("role_id") ?: ""
        val isNewVehicle = intent.getBooleanExtra("new_vehicle",false)
        if (sn.isNullOrEmpty()){
            ToastExtend.show("数据异常")
            return
        }
        val vehicleIdentifyBean =  VehicleRelationBean(sn = sn,roleId = roleId)
        // Only an Intent is forwarded. If the extra is missing or holds another Parcelable type,
        // null is passed instead.
        val extraIntent = intent.getParcelableExtra<Parcelable>("extra_intent")
        if (extraIntent is Intent){
            context.toMainPageWithVehicle(vehicleIdentifyBean,extraIntent,isNewVehicle)
        }else{
            context.toMainPageWithVehicle(vehicleIdentifyBean,null,isNewVehicle)
        }
    }
}
