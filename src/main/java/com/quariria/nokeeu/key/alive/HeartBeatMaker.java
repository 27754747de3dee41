/*
 * Sends a keep-alive heartbeat to VehicleAliveNotifier on a background Timer thread, every 15
 * seconds, starting at once. The context is held weakly, so a context that has been collected
 * reaches the heartbeat as null.
 */
package com.quariria.nokeeu.key.alive;

import android.content.Context;

import com.quariria.nokeeu.key.business.VehicleAliveNotifier;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

/**
 * description : 保活发出心跳类
 */
public class HeartBeatMaker {

    /**
     * 心跳使用的上下文
     */
    private WeakReference<Context> contextHolder;

    /**
     * 心跳任务
     */
    private TimerTask heartBeatTask;

    /**
     * 心跳定时器
     */
    private Timer heartBeatTimer;

    public void onCreate(Context context) {
        this.contextHolder = new WeakReference<>(context);

        // Cancels any earlier timer first, so repeated onCreate calls never leave two heartbeats
        // running.
        onDestroy();

        heartBeatTask = new TimerTask() {
            @Override
            public void run() {
                VehicleAliveNotifier.onHeartBeat(contextHolder.get());
            }
        };

        heartBeatTimer = new Timer();
        long HEART_BEAT_DELAY_TIME = 15 * 1000;
        // A delay of 0 fires the first beat immediately, and the 15000 ms period repeats it.
        heartBeatTimer.schedule(heartBeatTask, 0, HEART_BEAT_DELAY_TIME);
    }

    public void onDestroy() {
        if (heartBeatTimer != null) {
            heartBeatTimer.cancel();
        }

        if (heartBeatTask != null) {
            heartBeatTask.cancel();
        }

        heartBeatTask = null;
        heartBeatTimer = null;
    }

}
