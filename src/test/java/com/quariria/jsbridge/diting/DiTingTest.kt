/*
 * Configures the DiTing singleton with a user, device and sn and a sender lambda that collects
 * every string it is handed, then records one event and five counters. Each collected string is
 * Base64-decoded with NO_WRAP and parsed as a protobuf ReportItem. The first must carry uri 3004
 * and a bleConnectStart whose header holds the configured sn and user id; the second must carry
 * uri 3001 and all five counter items.
 */
package com.quariria.jsbridge.diting

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.quariria.nokey.AndroidHost
import solvovo.AppReportItems

@RunWith(AndroidHost::class)
class DiTingTest {
    @Test
    fun traceEventSendsAnEncodedReportItemWithItsHeader() {
        val sent = mutableListOf<String>()
        // The first lambda ignores its input; only the second one collects sent reports.
        DiTing.INSTANCE.config("user-1", "device-1", "SN001", "app", {}) { sent.add(it) }

        DiTing.INSTANCE.traceEvent(3004)
        // Five counter calls produce a single report, as the size of 2 asserted below shows.
        repeat(5) { DiTing.INSTANCE.traceCounter(3100 + it, listOf(it)) }

        assertEquals(2, sent.size)
        val start = AppReportItems.ReportItem.parseFrom(Base64.decode(sent[0], Base64.NO_WRAP))
        assertEquals(3004, start.uri)
        assertTrue(start.hasBleConnectStart())
        assertEquals("SN001", start.bleConnectStart.header.sn)
        assertEquals("user-1", start.bleConnectStart.header.userId)
        val counters = AppReportItems.ReportItem.parseFrom(Base64.decode(sent[1], Base64.NO_WRAP))
        assertEquals(3001, counters.uri)
        assertEquals(5, counters.counter.itemsCount)
        // The fifth call passed listOf(4), so value 4 at index 4 shows the items keep call order.
        assertEquals(4, counters.counter.getItems(4).value)
    }
}
