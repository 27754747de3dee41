/*
 * Keeps the BleMTUSetter instances through BaseMultiton, with a single manager reached through
 * getInstance.
 */
package com.quariria.nokeeu.key.ble.mtu;

import com.quariria.nokeeu.key.framework.BaseMultiton;

/**
 * mtu设置者的管理者，使用Multiton
 *
 */

public class BleMTUSetterManager extends BaseMultiton<BleMTUSetter> {

    public static BleMTUSetterManager getInstance() {
        return BleMTUSetterManagerHolder.BLE_MTU_SETTER_MANAGER;
    }

    /**
     * The JVM initialises this holder class only on the first getInstance call, so exactly one
     * manager is ever created.
     */
    public static class BleMTUSetterManagerHolder {
        private static final BleMTUSetterManager BLE_MTU_SETTER_MANAGER = new BleMTUSetterManager();

        private BleMTUSetterManagerHolder() {
        }
    }

    private BleMTUSetterManager() {
    }

    /**
     * Each call returns a new, unconfigured BleMTUSetter.
     */
    @Override
    public BleMTUSetter generate() {
        return new BleMTUSetter();
    }
}
