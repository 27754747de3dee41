/*
 * Lazily created singleton multiton of packet receivers; the holder class loads only on the first
 * getInstance call, and class initialization makes that creation thread-safe.
 */
package com.quariria.nokeeu.key.protocol;

import com.quariria.nokeeu.key.framework.BaseMultiton;
import com.quariria.nokeeu.key.xplan.transport.XMessageReceiver;

/**
 * One receiver, which reassembles the packets, per vehicle.
 */
public class BleDataReceiverManager extends BaseMultiton<XMessageReceiver> {

    public static BleDataReceiverManager getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final BleDataReceiverManager INSTANCE = new BleDataReceiverManager();
    }

    private BleDataReceiverManager() {
    }

    /**
     * Each call builds a new XMessageReceiver.
     */
    @Override
    public XMessageReceiver generate() {
        return new XMessageReceiver();
    }
}
