/*
 * Measures the duration of a few named connection events: startTrack stores the current time under
 * a tag in a concurrent map, and endTrack logs the elapsed time under a code tied to that tag.
 */
package com.quariria.nokeeu.key.business.connect;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 统计一些特定事件的花费时间.
 */
public class TimeLogForSpecialEvent {

    public final static String TAG_GATT_CONNECT = "tag_gatt_connect_time";
    public final static String TAG_AUTH = "tag_auth_time";
    public final static String TAG_FF_EXCHANGE = "tag_ff_exchange_time";

    private final static ConcurrentHashMap<String, Long> eventTimestamp = new ConcurrentHashMap<>();

    public static void startTrack(String tag) {
        eventTimestamp.put(tag, System.currentTimeMillis());
    }

    public static void endTrack(String tag) {
        // The start entry is not removed, so a second endTrack for the same tag measures again
        // from the same start.
        if (eventTimestamp.containsKey(tag)) {
            Long timestamp = eventTimestamp.get(tag);
            if (timestamp == null) {
                return;
            }

            long duration = System.currentTimeMillis() - timestamp;
            // Only the three known tags map to a code, matched ignoring case; any other tag keeps
            // code 0 and nothing is logged.
            int dtCode = 0;
            if (TAG_GATT_CONNECT.equalsIgnoreCase(tag)) {
                dtCode = 3050;
            } else if (TAG_AUTH.equalsIgnoreCase(tag)) {
                dtCode = 3129;
            } else if (TAG_FF_EXCHANGE.equalsIgnoreCase(tag)) {
                dtCode = 3051;
            }

            if (dtCode != 0) {
                LogUtils.diting(dtCode, tag + ", 花费时间:" + duration);
            }
        }
    }
}
