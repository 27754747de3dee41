/*
 * Logs elapsed times between the steps of one process through static state. start clears the
 * shared timestamp list and records the first mark, each dot logs the time since the previous
 * mark, and end logs both that and the total since start. All callers share the list, so start has
 * to come first for the durations to be meaningful.
 */
package com.quariria.nokeeu.key.business.connect;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.DKString;

import java.util.ArrayList;

public class TimeLog {

    private static final String TAG = "TimeLog";
    private static final boolean ENABLE_LOG = true;

    /**
     * One timestamp per mark in call order; index 0 is the start time.
     */
    private static ArrayList<Long> time = new ArrayList<>();

    public static void start(String tip) {
        if (!ENABLE_LOG) {
            return;
        }
        LogUtils.d(TAG, tip);
        time.clear();
        time.add(System.currentTimeMillis());
    }

    public static void dot(String tip) {
        if (!ENABLE_LOG) {
            return;
        }
        long now = System.currentTimeMillis();
        long l = now - getLastTime();
        LogUtils.d(TAG, DKString.format(tip + ", 当前阶段耗时时长:%d毫秒", l));
        time.add(now);
    }

    public static void end(String tip) {
        if (!ENABLE_LOG) {
            return;
        }
        long now = System.currentTimeMillis();
        long l = now - getLastTime();
        LogUtils.d(TAG, DKString.format(tip + ", 当前阶段耗时时长:%d毫秒", l));

        // The total uses the first mark, so for start at 1000 and end at 1750 it logs 750 ms.
        l = now - getFirstTime();
        LogUtils.d(TAG, DKString.format(tip + ", 总时长:%d毫秒", l));
        time.add(now);
    }

    private static long getFirstTime() {
        return time.size() == 0 ? 0 : time.get(0);
    }

    private static long getLastTime() {
        return time.size() == 0 ? 0 : time.get(time.size() - 1);
    }
}
