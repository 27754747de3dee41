/*
 * Handles the broadcast that PendingIntentScanner's BLE scan fires: for that action it vibrates
 * and calls AppSurvivor.INSTANCE.onAwaked(), and any other action is only logged.
 */
package com.quariria.nokey.ui.research

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.startVibrator
import com.quariria.nokey.ui.research.alive.AppSurvivor

class PendingIntentScanReceiver : BroadcastReceiver() {

    companion object {
        const val TAG = "PendingIntentScanReceiver"
    }

    /**
     * The Sn and MacAddress extras on the intent are not read here; every delivered match vibrates
     * again.
     */
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            PendingIntentScanner.ACTION_NAME -> {
                KLog.d(TAG, "onReceive ${intent.action}")
                context.startVibrator()
                AppSurvivor.INSTANCE.onAwaked()
            }
            else -> {
                KLog.d(TAG, "onReceive ${intent.action}")
            }
        }
    }
}
