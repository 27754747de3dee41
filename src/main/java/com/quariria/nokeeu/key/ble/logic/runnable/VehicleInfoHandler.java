/*
 * Provides one process-wide background HandlerThread, created on first use through a holder class
 * and started in its constructor, which runs posted runnables one at a time in order. Tasks posted
 * before the looper is ready are cached, then flushed in order once it is.
 */
package com.quariria.nokeeu.key.ble.logic.runnable;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * 单线程执行车辆信息解析
 */
public class VehicleInfoHandler extends HandlerThread {

    public static VehicleInfoHandler getInstance() {
        return Holder.holder;
    }


    public static class Holder {
        private static VehicleInfoHandler holder = new VehicleInfoHandler("vehicle_info_thread");

        private Holder() {}
    }

    // 线程就绪前提交的任务，就绪后依次投递
    private Queue<Runnable> cacheQueue = new ArrayDeque<>();
    private Handler workHandler;

    private VehicleInfoHandler(String name) {
        super(name);
        start();
    }


    @Override
    public void onLooperPrepared() {
        super.onLooperPrepared();
        workHandler = new Handler(getLooper());
        while (!cacheQueue.isEmpty()) {
            workHandler.post(cacheQueue.poll());
        }

    }


    public void post(Runnable action) {
        if (workHandler != null) {
            workHandler.post(action);
        } else {
            cacheQueue.add(action);
        }
    }

    /**
     * Delayed tasks posted before the looper is ready, or after release, are dropped instead of
     * cached.
     */
    public void postDelayed(Runnable action, long millis) {
        if (workHandler != null) {
            workHandler.postDelayed(action, millis);
        }
    }


    /**
     * Quits the looper and clears pending messages. After this, post only adds to the cache,
     * because the looper never prepares again.
     */
    public void release() {
        if (workHandler != null) {
            if (workHandler.getLooper() != null) {
                workHandler.getLooper().quit();
            }
            workHandler.removeCallbacksAndMessages(null);
        }
        workHandler = null;
    }
}
