/*
 * Keeps BleNotifyOpener instances through BaseMultiton, with one shared manager that is created
 * lazily through a static holder class.
 */
package com.quariria.nokeeu.key.ble.notify;

import com.quariria.nokeeu.key.compat.stone.business.blebusiness.notify.BleNotifyOpener;
import com.quariria.nokeeu.key.framework.BaseMultiton;

/**
 * 通知开启者的管理者
 *
 */

public class BleNotifyOpenerManager extends BaseMultiton<BleNotifyOpener> {

    public static BleNotifyOpenerManager getInstance() {
        return BleNotifyManagerHolder.BLE_NOTIFY_OPENER_MANAGER;
    }

    /**
     * Loaded only on the first getInstance call, so the single manager is built once and never
     * before it is needed.
     */
    public static class BleNotifyManagerHolder {
        private static final BleNotifyOpenerManager BLE_NOTIFY_OPENER_MANAGER = new BleNotifyOpenerManager();

        private BleNotifyManagerHolder() {
        }
    }

    private BleNotifyOpenerManager() {
    }

    /**
     * Each call returns a new BleNotifyOpener.
     */
    @Override
    public BleNotifyOpener generate() {
        return new BleNotifyOpener();
    }
}
