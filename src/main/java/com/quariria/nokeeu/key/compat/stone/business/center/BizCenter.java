/*
 * Singleton that schedules per-business timeouts. onBizStart stores a BizTimer and posts an empty
 * Handler message, after the timer's delay, whose what is the timer's biz code. When that message
 * arrives, checkTimber calls onTimeout on each stored timer with that code. onBizOver cancels the
 * pending message and drops the timer; the biz code is the only key, so two businesses sharing a
 * code replace each other.
 */
package com.quariria.nokeeu.key.compat.stone.business.center;

import android.os.Handler;
import android.os.Message;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

import java.util.ArrayList;

/**
 * sdk业务调度中心
 */

public class BizCenter {
    private static BizCenter instance = new BizCenter();
    /**
     * Bound to the looper of the thread that loads this class, since the singleton is built in a
     * static initializer; timeouts run on that thread.
     */
    private Handler centerHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            checkTimber(msg);
            return false;
        }
    });
    private ArrayList<BizTimer> allTimer = new ArrayList<>();

    private BizCenter() {
    }

    public static BizCenter getInstance() {
        return instance;
    }

    /**
     * 检查业务超时，若有则立即执行
     */
    private void checkTimber(Message message) {
        // Iterates a copy, so a listener that calls onBizStart or onBizOver from onTimeout does
        // not change the list mid-loop. A fired timer stays stored until one of those calls
        // removes it.
        for (BizTimer timer : new ArrayList<>(allTimer)) {
            if (message.what == timer.getBizCode()) {
                timer.onTimeout();
            }
        }
    }

    /**
     * 移除与当前具备相同业务key的拷贝
     */
    private void removeSameTimer(int key) {
        // Removing messages with this code cancels the pending timeout as well as dropping the
        // stored timer.
        centerHandler.removeMessages(key);
        ArrayList<BizTimer> newT = new ArrayList<>();
        for (BizTimer timer : allTimer) {
            if (timer.getBizCode() == key) {
                //remove
            } else {
                newT.add(timer);
            }
        }
        allTimer.clear();
        allTimer.addAll(newT);
    }

    /**
     * 当前业务完成时调用
     */
    public void onBizOver(int bizKey) {
        removeSameTimer(bizKey);
    }

    /**
     * 当前业务开始时调用，开始计时
     */
    public void onBizStart(BizTimer timer) {
        if (timer == null) {
            return;
        }
        LogUtils.d(this, "加入业务计时器:" + timer.getBizCode());
        //简单粗暴，保证不重复
        removeSameTimer(timer.getBizCode());
        allTimer.add(timer);
        centerHandler.sendEmptyMessageDelayed(timer.getBizCode(), timer.getTimerMillis());
    }
}
