/*
 * Mirrors the receiver manager for sending: a holder-class singleton, created on first getInstance
 * and made thread-safe by class initialization.
 */
package com.quariria.nokeeu.key.protocol;

import com.quariria.nokeeu.key.framework.BaseMultiton;
import com.quariria.nokeeu.key.xplan.transport.XMessageQueue;

/**
 * One send queue per vehicle.
 */
public class BleDataSenderManager extends BaseMultiton<XMessageQueue> {

    public static BleDataSenderManager getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final BleDataSenderManager INSTANCE = new BleDataSenderManager();
    }

    private BleDataSenderManager() {
    }

    /**
     * Each call builds a new, separate XMessageQueue.
     */
    @Override
    public XMessageQueue generate() {
        return new XMessageQueue();
    }
}
