/*
 * Detects phone shakes from sensor events and shares the app log file.
 */
package com.quariria.nokey.ui.control

import android.content.Context
import android.hardware.SensorEvent
import android.hardware.SensorManager
import com.quariria.nokey.architecture.log.Log4aInit
import com.quariria.nokey.architecture.utils.shareFile
import kotlin.math.absoluteValue

object Controller {

    private const val SHAKE_VALUE = 60
    /**
     * Starts at -1, so the first qualifying event is never throttled.
     */
    private var lastShakeTime: Long = -1

    fun checkShakeEvent(event: SensorEvent, callback: () -> Unit) {
        val time = System.currentTimeMillis()
        // Allows at most one callback per 5000 ms; events inside that window are dropped before
        // their values are read.
        if (time - lastShakeTime < 5000L) return
        val xValue = event.values[SensorManager.DATA_X].absoluteValue
        val yValue = event.values[SensorManager.DATA_Y].absoluteValue
        val zValue = event.values[SensorManager.DATA_Z].absoluteValue
        // A reading above 60 on any single axis counts as a shake; the timestamp is updated before
        // the callback runs.
        if (xValue > SHAKE_VALUE || yValue > SHAKE_VALUE || zValue > SHAKE_VALUE) {
            lastShakeTime = System.currentTimeMillis()
            callback.invoke()
        }
    }

    /**
     * 分享日志
     */
    fun shareAppLog(context: Context) {
        // Flushing first writes any buffered log lines to the file before it is shared.
        Log4aInit.flush()
        val path = Log4aInit.getLogFilePath()
        context.shareFile(path)

    }
}
