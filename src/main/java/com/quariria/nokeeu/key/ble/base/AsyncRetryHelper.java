/*
 * Schedules repeated runs of a subclass's onStart on the shared main-thread Handler, with a cap
 * set by getTotalRetryTime. callRetry cancels any pending run, counts the attempt and posts the
 * next one; init and release cancel any pending run and reset the count, so call init before
 * starting a new retry sequence.
 */
package com.quariria.nokeeu.key.ble.base;

import android.os.Handler;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.tools.MainHandler;

import java.util.Observable;

public abstract class AsyncRetryHelper extends Observable {
    private static final String TAG = "AsyncRetryHelper";

    private int retryTime = 0;
    /**
     * A single Runnable instance is kept so that removeCallbacks can find and cancel the one that
     * was posted.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            AsyncRetryHelper.this.onStart();
        }
    };

    //CHECKSTYLE:OFF
    public abstract int getTotalRetryTime() ;
    //CHECKSTYLE:ON
    //CHECKSTYLE:OFF
    public abstract void onStart();
    //CHECKSTYLE:ON

    private void removePendingAction() throws QuaririaException {
        Handler handler = MainHandler.getInstance();
        if (handler == null) {
            throw new QuaririaException("MainHandler is null !!!");
        }
        handler.removeCallbacks(runnable);
    }

    public boolean callRetry(final long delayedTime) {
        try {
            removePendingAction();
        } catch (Exception e) {
            LogUtils.e(TAG, "callRetry Error " + e.getMessage());
            return false;
        }

        // The counter rises even when the limit is hit: with a total of 3, calls one to three post
        // a run, and every later call returns false until init or release.
        if (++retryTime > getTotalRetryTime()) {
            return false;
        }

        long curDelayedTime = delayedTime;

        if (curDelayedTime < 0) {
            curDelayedTime = 0;
        }
        return MainHandler.getInstance().postDelayed(runnable, curDelayedTime);
    }

    public void init() {
        try {
            removePendingAction();
        } catch (Exception e) {
            LogUtils.e(TAG, "init Error " + e.getMessage());
        }

        retryTime = 0;
    }

    public void release() {
        try {
            removePendingAction();
        } catch (Exception e) {
            LogUtils.e(TAG, "release Error " + e.getMessage());
        }

        retryTime = 0;
    }
}
