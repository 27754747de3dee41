/*
 * Foreground service that owns the lifetimes of the network and Bluetooth watchers: onCreate
 * starts both, and onDestroy stops both before the base teardown. start launches it with
 * startForegroundService on Android O and later. onStartCommand then posts the foreground
 * notification, which the platform requires soon after that call.
 */
package com.quariria.nokey.kits

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

import com.dkey.patonkey.R
import com.quariria.jsbridge.mqtt.utils.Notify
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.ui.getAwakeMainPageIntent

class BaseKitsService : Service() {


    companion object {
        fun start(context: Context) {
            KLog.d("BaseKitsService start")
            val intent = Intent(context, BaseKitsService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        KLog.d("BaseKitsService onCreate")

        BaseNetworkKits.INSTANCE.watchNetwork(this)
        BaseBleKits.INSTANCE.watchBle(this)
    }

    override fun onDestroy() {
        KLog.d("BaseKitsService onDestroy")
        BaseNetworkKits.INSTANCE.unwatchNetwork(this)
        BaseBleKits.INSTANCE.unwatchBle(this)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The intent opened from the notification comes from getAwakeMainPageIntent, with
            // FLAG_ACTIVITY_MULTIPLE_TASK added.
            val endIntent = getAwakeMainPageIntent().apply {
                addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            }
            val title = getString(R.string.notifyForeground_title)
            startForeground(
                1124,
                Notify.foregroundNotification(this, title, endIntent,R.string.notifyForeground)
            )
            return super.onStartCommand(intent, flags, startId)
        } else {
            // Below O no notification is shown; START_STICKY asks the system to recreate the
            // service after it is killed.
            return START_STICKY
        }
    }


    /**
     * Binding is not supported; clients only start the service.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
