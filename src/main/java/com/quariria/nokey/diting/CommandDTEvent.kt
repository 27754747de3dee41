/*
 * Times a command from startTrack to endTrack, keyed by all four arguments joined with
 * underscores, and sends the elapsed milliseconds with the command tag to DiTing.
 */
package com.quariria.nokey.diting

import com.quariria.jsbridge.diting.DiTing

import java.util.concurrent.ConcurrentHashMap

object CommandDTEvent {
    private val eventTimestamp = ConcurrentHashMap<String, Long>()
    fun startTrack(uri: Int, commandTag: String, traceId: String, spanId: String) {
        eventTimestamp["${uri}_${commandTag}_${traceId}_${spanId}"] = System.currentTimeMillis()
    }

    fun endTrack(uri: Int, commandTag: String, traceId: String, spanId: String) {
        // Nothing is reported without a matching start or when uri is 0; entries are never
        // removed, so repeating endTrack reports again from the same start.
        if (eventTimestamp["${uri}_${commandTag}_${traceId}_${spanId}"] != null) {
            if (uri != 0) {
                val time =
                    System.currentTimeMillis() - eventTimestamp["${uri}_${commandTag}_${traceId}_${spanId}"]!!
                DiTing.INSTANCE.traceEvent(
                    uri,
                    traceId,
                    spanId,
                    mutableListOf(
                        commandTag,
                        time
                    )
                )
            }
        }
    }
}
