/*
 * Keeps SlaveDeviceBusiness objects in the BaseMultiton pool, reached through a single manager
 * that the holder class creates on first use.
 */
package com.quariria.nokeeu.key.multi.business.slave;

import com.quariria.nokeeu.key.framework.BaseMultiton;

public class SlaveBusinessManager extends BaseMultiton<SlaveDeviceBusiness> {

    public static SlaveBusinessManager getInstance() {
        return Holder.holder;
    }

    public void remove(String key) {
        getMultitonPool().remove(key);
    }

    /**
     * Builds a new, unconfigured object; init must run before the methods that use its connector.
     */
    @Override
    public SlaveDeviceBusiness generate() {
        return new SlaveDeviceBusiness();
    }

    public static class Holder {
        private static SlaveBusinessManager holder = new SlaveBusinessManager();
        private Holder() {
        }
    }
}
