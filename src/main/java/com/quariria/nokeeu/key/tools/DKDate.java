/*
 * Holds date-time pattern strings and durations in milliseconds (DAY is 86,400,000), and formats
 * an epoch-millisecond timestamp with a given pattern.
 */
package com.quariria.nokeeu.key.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类
 */

@SuppressWarnings("all")
public class DKDate {
    /**
     * 日期时间显示最终格式
     */
    public static final String TIME_FORMAT_0 = "yyyy-MM-dd HH:mm:ss";

    /**
     * 消息列表日期显示
     */
    public static final String TIME_FORMAT_1 = "MM-dd HH:mm";

    /**
     * 消息详情页显示
     */
    public static final String TIME_FORMAT_2 = "HH:mm";

    /**
     * 1秒
     */
    public static final long SECOND = 1000;

    /**
     * 1分钟
     */
    public static final long MINUTE = SECOND * 60;
    /**
     * 1小时
     */
    public static final long HOUR = MINUTE * 60;
    /**
     * 1天
     */
    public static final long DAY = HOUR * 24;

    public static String formatTime(String semantics, long currentTime) {
        // A new SimpleDateFormat is built on each call, using Locale.CHINA and the device's
        // default time zone. With TIME_FORMAT_2 only hours and minutes are shown.
        SimpleDateFormat Format = new SimpleDateFormat(
                semantics, Locale.CHINA);
        Date codeDate = new Date();
        codeDate.setTime(currentTime);
        return Format.format(codeDate);
    }
}
