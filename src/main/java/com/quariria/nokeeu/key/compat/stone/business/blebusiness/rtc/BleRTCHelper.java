/*
 * Records, per vehicle VIN, when the vehicle clock was last set. The time is stored as epoch
 * milliseconds in string form in SPHelper under the key vin + "_LastSetRtcTime". setLastSetRtcTime
 * writes the current time, and getLastSetRtcTime reads it back for the seven-day check.
 */
package com.quariria.nokeeu.key.compat.stone.business.blebusiness.rtc;

import android.text.TextUtils;

import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.tools.DKString;
import com.quariria.nokeeu.key.tools.NetTool;
import com.quariria.nokeeu.key.tools.SPHelper;

/**车端时钟校正*/
@Deprecated
public class BleRTCHelper {
    private static final int RTC_INFO_INDEX = 6;
    private static final String RTC_MODULE_ABNORMAL = "0";
    private static final String RTC_TIME_CORRECT = "1";
    private static final int RTC_TIME_INDEX = 7;

    /**取出上次设置时间 if exist*/
    private static long getLastSetRtcTime(String vin) {
        // Returns 0 when there is no SDK context or the VIN is empty. needSetRTCAfter7Day then
        // treats the whole epoch time as elapsed and, with a network, reports true.
        if (SDKContext.get() == null) {
            return 0;
        }
        if (TextUtils.isEmpty(vin)) {
            return 0;
        }
        String key = vin + "_LastSetRtcTime";
        String value = SPHelper.getIns(SDKContext.get()).getValue(key);
        return DKString.toLong(value);
    }

    /**是否已满7天，无网络时返回false*/
    private static boolean needSetRTCAfter7Day(String vin) {
        if (!NetTool.isNetOK(SDKContext.get())) {
            return false;
        }
        long lastSetRtcTime = getLastSetRtcTime(vin);
        // The limit 7 * 24 * 60 * 60 * 1000 is 604,800,000 ms, which still fits in an int. The
        // comparison is strictly greater, so exactly seven days since the last set still returns
        // false.
        long dTime = System.currentTimeMillis() - lastSetRtcTime;
        return dTime > 7 * 24 * 60 * 60 * 1000;
    }

    /**设置时间结果*/
    public static void setLastSetRtcTime(String vin) {
        if (SDKContext.get() == null) {
            return;
        }
        if (TextUtils.isEmpty(vin)) {
            return;
        }
        // Uses the same key as the reader, so the two stay paired; each VIN keeps its own entry
        // and a new call overwrites it.
        String key = vin + "_LastSetRtcTime";
        String value = String.valueOf(System.currentTimeMillis());
        SPHelper.getIns(SDKContext.get()).setValue(key, value);
    }

    /**
     * Default no-op callback, so a caller overrides only the result method it needs.
     */
    public static class Callback {
        public void onCheckRtcTimeResult(boolean execSuccess, boolean rtcCorrect, QuaririaException exception) {

        }
    }
}
