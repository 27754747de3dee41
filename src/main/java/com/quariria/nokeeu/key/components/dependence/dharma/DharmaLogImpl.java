/*
 * Implements DKDharmaLog: d, e, f, i and w route through addLog, which checks Dharma's shared
 * collect switch, while v does not reach addLog. getLogSerialCode hands out increasing serial
 * numbers that wrap around.
 */
package com.quariria.nokeeu.key.components.dependence.dharma;

import com.quariria.nokeeu.key.components.implementation.ares.DKDharmaLog;

public class DharmaLogImpl implements DKDharmaLog {

    private long logSerialCode = 0L;

    private void addLog(String tag, String log) {
        if (Dharma.getInstance().isCollectSwitchOpen()) {
        }
    }

    /**
     * Serials start at 1. Once Long.MAX_VALUE has been returned, the next call resets the counter
     * to 0 and returns 1, so it never overflows to Long.MIN_VALUE.
     */
    private long getLogSerialCode() {
        // 到达最大值归 0
        if (logSerialCode >= Long.MAX_VALUE) {
            logSerialCode = 0;
        }
        return ++logSerialCode;
    }

    @Override
    public void d(String TAG, String log) {
        addLog(TAG, log);

    }

    @Override
    public void e(String TAG, String log) {
        addLog(TAG, log);
    }

    @Override
    public void f(String TAG, String log) {
        addLog(TAG, log);
    }

    @Override
    public void i(String TAG, String log) {
        addLog(TAG, log);
    }

    @Override
    public void v(String TAG, String log) {
    }

    @Override
    public void w(String TAG, String log) {
        addLog(TAG, log);
    }


}
