/*
 * Round-trips ReportItem messages through their byte form: each test fills an item with one kind
 * of payload, writes it with toByteArray, reads it back with parseFrom, and checks both
 * whole-message equality and the fields a reader would use.
 */
package solvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import solvovo.AppReportItems.BleConnectStart;
import solvovo.AppReportItems.DKCounter;
import solvovo.AppReportItems.DKCounterItem;
import solvovo.AppReportItems.DKHeader;
import solvovo.AppReportItems.ReportItem;

public class AppReportItemsTest {

  @Test
  public void reportItemRoundTrips() throws Exception {
    // as DiTing.traceEvent builds uri 3004
    ReportItem.Builder builder = ReportItem.newBuilder();
    builder.setUri(3004);
    builder.setBleConnectStart(BleConnectStart.newBuilder().setUri(3004)
        .setHeader(DKHeader.newBuilder().setSn("SN1").setTimestamp(42L).build()).build());
    ReportItem item = builder.build();

    ReportItem parsed = ReportItem.parseFrom(item.toByteArray());
    // Message equality covers every field, so any field that is dropped or changed in the round
    // trip fails here, before the narrower checks below.
    assertEquals(item, parsed);
    assertEquals(3004, parsed.getUri());
    assertTrue(parsed.hasBleConnectStart());
    assertEquals("SN1", parsed.getBleConnectStart().getHeader().getSn());
    // Only BleConnectStart was set, so after parsing the other payload accessors must report
    // absent.
    assertFalse(parsed.hasBleConnectFinish());
    assertFalse(parsed.hasCounter());
  }

  @Test
  public void counterRoundTrips() throws Exception {
    // as DiTing.traceCounter / flush batch items into a uri 3001 report
    DKCounter.Builder counter = DKCounter.newBuilder().setUri(3001);
    // Distinct timestamps let the last check tell the two items apart: index 1 is the second item
    // added, with 2000L.
    counter.addItems(DKCounterItem.newBuilder().setUri(7).setValue(1).setTimestamp(1000L).build());
    counter.addItems(DKCounterItem.newBuilder().setUri(8).setValue(2).setTimestamp(2000L).build());
    ReportItem item = ReportItem.newBuilder().setUri(3001).setCounter(counter.build()).build();

    ReportItem parsed = ReportItem.parseFrom(item.toByteArray());
    assertEquals(item, parsed);
    assertTrue(parsed.hasCounter());
    assertEquals(2, parsed.getCounter().getItemsCount());
    assertEquals(2000L, parsed.getCounter().getItems(1).getTimestamp());
  }
}
