/*
 * Counts connection attempts. Each check uses one attempt, and three retries are allowed until
 * init resets the count.
 */
package com.quariria.nokeeu.key.multi.business.slave.connect;

import java.util.concurrent.atomic.AtomicInteger;

public class SlaveRetryManager {

    private AtomicInteger retryCount = new AtomicInteger(0);

    private static final int RETRY_TIME = 3;

    private AtomicInteger getRetryCount() {
        if (retryCount == null) {
            retryCount = new AtomicInteger(0);
        }
        return retryCount;
    }

    public boolean canRetryConnect() {
        // getAndIncrement returns the old value, so the first three checks see 0, 1 and 2 and
        // return true. The fourth sees 3 and returns false, and the counter keeps rising until
        // init.
        return getRetryCount().getAndIncrement() < RETRY_TIME;
    }

    public void init() {
        getRetryCount().set(0);
    }
}
