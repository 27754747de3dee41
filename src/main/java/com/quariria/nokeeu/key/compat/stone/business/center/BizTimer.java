/*
 * Holds one timeout: a biz code, which BizCenter uses as the message key, a delay in milliseconds,
 * and a listener. It is configured through chained setters and fired by BizCenter.
 */
package com.quariria.nokeeu.key.compat.stone.business.center;

/**
 * 封装业务超时类
 */

public class BizTimer {
    private int bizCode;
    private long timerMillis;
    private onTimerListener listener;

    public int getBizCode() {
        return bizCode;
    }

    public onTimerListener getListener() {
        return listener;
    }

    public long getTimerMillis() {
        return timerMillis;
    }

    /**
     * The listener is cleared after its first call, so a repeated onTimeout does nothing.
     */
    public void onTimeout() {
        if (getListener() != null) {
            getListener().onTimeout(this);
        }
        setListener(null);
    }

    public BizTimer setBizCode(int bizCode) {
        this.bizCode = bizCode;
        return this;
    }

    public BizTimer setListener(onTimerListener listener) {
        this.listener = listener;
        return this;
    }

    public BizTimer setTimerMillis(long timerMillis) {
        this.timerMillis = timerMillis;
        return this;
    }


    public interface onTimerListener {
        void onTimeout(BizTimer timer);
    }
}
