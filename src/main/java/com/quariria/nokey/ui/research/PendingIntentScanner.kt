/*
 * Registers a BLE scan held by the system that filters on one MAC address and, on a match,
 * broadcasts ACTION_NAME to this app's own package, where PendingIntentScanReceiver handles it.
 * start builds the low-power settings and the filter, gets a scanner from BleTool, and hands
 * startScan the PendingIntent built by initAwakeIntent.
 */
package com.quariria.nokey.ui.research

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.os.Build

import com.quariria.jsbridge.utils.JSContextProvider

import com.quariria.nokeeu.key.tools.BleTool

import java.util.ArrayList

object PendingIntentScanner {

    const val ACTION_NAME = "com.quariria.nokey.scan.awake"

    /**
     * Starts a low-power BLE scan for the given device; a match is delivered
     * as a broadcast to [PendingIntentScanReceiver]. Does nothing below Android O.
     */
    @SuppressLint("MissingPermission")
    fun start(sn: String, macAddress: String) {
        // startScan taking a PendingIntent exists only from API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        val app = JSContextProvider.get()

        val settings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_POWER)
            .build()

        val filters: MutableList<ScanFilter> = ArrayList()
        // Only the MAC address filters results; sn travels just as an intent extra.
        val scanFilter = ScanFilter.Builder().apply {
            setDeviceAddress(macAddress)
        }.build()
        filters.add(scanFilter)

        // With no scanner available, start returns without registering anything.
        val scanner = BleTool.getBluetoothLeScanner(app) ?: return

        val awakeIntent = initAwakeIntent(app, sn, macAddress)
        scanner.startScan(filters, settings, awakeIntent)
    }

    private fun initAwakeIntent(
        context: Context,
        sn: String,
        macAddress: String
    ): PendingIntent {
        val intent = Intent().apply {
            action = ACTION_NAME
            // An explicit package lets the broadcast reach a manifest-declared receiver under the
            // Android 8 limits on implicit broadcasts, and FLAG_INCLUDE_STOPPED_PACKAGES also
            // allows delivery while the app is stopped.
            setPackage(context.packageName)
            addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("Sn", sn)
            putExtra("MacAddress", macAddress)
        }

        val requestCode = 0
        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent that matches this action, package
        // and request code 0; extras play no part in that matching. A second call to start for
        // another device therefore gets a new intent carrying the new sn and MAC.
        val flags = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            }
            else -> {
                PendingIntent.FLAG_CANCEL_CURRENT
            }
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags)
    }
}
