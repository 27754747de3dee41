/*
 * Keeps a single process-wide manager that owns one BlePairReceiver, created together with the
 * manager on first access through double-checked locking.
 */
package com.quariria.nokeeu.key.ble;

import com.quariria.nokeeu.key.ble.receiver.BlePairReceiver;

public class BleBroadcastReceiverManager {

    private static final String TAG = "BleBroadcastReceiverManager";
    /**
     * The volatile field lets the double-checked lock in getSingleton publish the instance, so
     * other threads never see a partly built manager.
     */
    private static volatile BleBroadcastReceiverManager singleton = null;
    private BlePairReceiver blePairReceiver;

    private BleBroadcastReceiverManager() {
        blePairReceiver = new BlePairReceiver();
    }

    /**
     * BleBroadcastReceiverManager instance
     *
     * @return BleBroadcastReceiverManager instance
     */
    public static BleBroadcastReceiverManager getSingleton() {
        if (singleton == null) {
            synchronized (BleBroadcastReceiverManager.class) {
                if (singleton == null) {
                    singleton = new BleBroadcastReceiverManager();
                }
            }
        }
        return singleton;
    }

    public void registerBlePairReceiver() {
    }

    public void unregisterBlePairReceiver() {
    }


}
