/*
 * Sample subclass: each onStart logs, then asks for another run 3000 ms later, and with a limit of
 * 3 the retries stop after the third.
 */
package com.quariria.nokeeu.key.ble.base;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

public class AsyncRetryTest extends AsyncRetryHelper {
    @Override
    public void onStart() {
        LogUtils.d(AsyncRetryTest.class, "这里做事情");
        if (callRetry(3000)) {
            LogUtils.d(AsyncRetryTest.class, "重试开始");
        } else {
            LogUtils.d(AsyncRetryTest.class, "重试结束");
        }
    }

    @Override
    public int getTotalRetryTime() {
        return 3;
    }
}
