package com.quariria.nokeeu.key.park.business.send;

import java.util.concurrent.atomic.AtomicInteger;

public class RetrySendManager {
    private AtomicInteger retryCount = new AtomicInteger();

    // allows up to three retries before the count is reset
    public boolean canRetry() {
        // getAndIncrement returns the old count, so calls with counts 0, 1 and 2 pass and the
        // fourth fails.
        return retryCount.getAndIncrement() <= 2;
    }

    public void initRetryCount() {
        // Guards against a missing counter before it is zeroed.
        if (retryCount == null) {
            retryCount = new AtomicInteger();
        }
        retryCount.set(0);
    }
}
