/*
 * Runs three one-shot parking timeouts as delayed messages on a main-thread Handler: the heartbeat
 * (5 s), self-check/searching (610 s) and guidance (250 s). Each start method posts its own
 * message code, and each remove method cancels only that code. When a message comes due, the
 * handler calls the matching TimeOutCallBack method on the main thread. Until setCallBack is
 * called, a no-op callback takes the events. The heartbeat timer can be re-armed, so repeated
 * starts act as a watchdog reset.
 */
package com.quariria.nokeeu.key.park.business.timeout;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

public class ParkTimeOutManager {

    /**
     * 接收车辆消息超时.
     */
    private static final int MSG_RECEIVE_VEHICLE_TIME_OUT = 65670;
    /**
     * 自检超时.
     */
    private static final int MSG_SEARCHING_TIME_OUT = 65671;
    /**
     * 泊车引导超时.
     */
    private static final int MSG_GUIDANCE_TIME_OUT = 65672;
    /**
     * 蓝牙心跳时间.
     */
    private static final long TIME_HEART = 5 * 1000;

    /**
     * 整个自检环节超时时长，单位是毫秒.
     */
    private static final long TIME_SEARCHING = 610 * 1000;
    /**
     * 引导超时时长，单位是毫秒.
     */
    private static final long TIME_GUIDANCE = 250 * 1000;


    /**
     * Created on first use by getHandler, so start and remove calls post to and clear the same
     * queue.
     */
    private Handler handler;

    /**
     * Always holds a callback from construction onward, so a timeout firing before setCallBack is
     * silently ignored.
     */
    private TimeOutCallBack callBack;

    public ParkTimeOutManager() {
        callBack = new TimeOutCallBack() {
            @Override
            public void onHeartTimeOut() {

            }

            @Override
            public void onSearchingTimeOut() {

            }

            @Override
            public void onGuidanceTimeOut() {

            }
        };
    }

    /**
     * 泊车相关回调.
     */
    public interface TimeOutCallBack {

        /**
         * 蓝牙心跳超时.
         */
        void onHeartTimeOut();

        /**
         * 泊车过程超时.
         */
        void onSearchingTimeOut();

        /**
         * 泊车引导超时.
         */
        void onGuidanceTimeOut();

    }


    private TimeOutCallBack getCallBack() {
        return callBack;
    }

    private Handler getHandler() {
        if (null == handler) {
            // Bound to the main looper, so callbacks run on the main thread whatever thread
            // started the timer.
            handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // Each code maps to exactly one callback; other codes fall through and are
                    // ignored.
                    switch (msg.what) {
                        case MSG_RECEIVE_VEHICLE_TIME_OUT:
                            getCallBack().onHeartTimeOut();
                            break;
                        case MSG_SEARCHING_TIME_OUT:
                            getCallBack().onSearchingTimeOut();
                            break;
                        case MSG_GUIDANCE_TIME_OUT:
                            getCallBack().onGuidanceTimeOut();
                            break;
                        default:
                            break;
                    }

                    // Returning false lets the Handler's own handleMessage run as well, and for a
                    // plain Handler that does nothing.
                    return false;
                }
            });
        }

        return handler;
    }

    /**
     * 移除所有的handler消息.
     */
    public void removeAllTimeOut() {
        LogUtils.i(this, "移除了所有的超时消息，当前线程是：" + Thread.currentThread().getName());
        // Each call removes only pending messages of one code, so the order does not matter and
        // timers that were never started are skipped.
        removeHeartTimeOut();
        removeSearchingTimeOut();
        removeGuidanceTimeOut();
    }

    /**
     * 移除泊车引导超时信息.
     */
    public void removeGuidanceTimeOut() {
        getHandler().removeMessages(MSG_GUIDANCE_TIME_OUT);
    }

    /**
     * 移除心跳超时信息.
     */
    public void removeHeartTimeOut() {
        getHandler().removeMessages(MSG_RECEIVE_VEHICLE_TIME_OUT);
    }

    /**
     * 移除泊车过程超时（即自检超时）信息.
     */
    public void removeSearchingTimeOut() {
        getHandler().removeMessages(MSG_SEARCHING_TIME_OUT);
    }

    /**
     * 设置回调.
     *
     * @param callBack 泊车回调事件.
     */
    public void setCallBack(TimeOutCallBack callBack) {
        // Needs a non-null callback, because dispatch calls it without checking.
        this.callBack = callBack;
    }

    /**
     * 开始泊车引导时的超时计时器启动接口.
     */
    public void startGuidanceTimeOut() {
        // Does not cancel an earlier guidance message, so starting twice queues two and
        // onGuidanceTimeOut fires twice unless removeGuidanceTimeOut runs first.
        getHandler().sendEmptyMessageDelayed(MSG_GUIDANCE_TIME_OUT, TIME_GUIDANCE);
    }

    /**
     * 启动心跳超时计时器.
     * 启动的时候先移除了维护的超时消息，保证始终只有一条心跳超时消息在更新.
     */
    public void startHeartTimeOut() {
        // Clearing first means each call pushes the deadline 5 s past the latest start instead of
        // keeping the first one.
        removeHeartTimeOut();
        getHandler().sendEmptyMessageDelayed(MSG_RECEIVE_VEHICLE_TIME_OUT, TIME_HEART);
    }

    /**
     * 启动泊车过程（即自检）超时计时器.
     */
    public void startSearchingTimeOut() {
        // Like guidance, a second start adds another pending message, and removeSearchingTimeOut
        // clears all of them.
        getHandler().sendEmptyMessageDelayed(MSG_SEARCHING_TIME_OUT, TIME_SEARCHING);
    }



}
