/*
 * Keeps a process-wide registry that maps each bridge key to one XDataTransportBridge and forwards
 * data to it on request. A ConcurrentHashMap holds the bridges. Registering the same key again
 * replaces the earlier bridge, and unregistering removes whichever bridge holds that key.
 */
package com.quariria.nokeeu.key.xplan.common;

import android.text.TextUtils;

import com.quariria.nokeeu.key.xplan.listener.XDataTransportBridge;

import java.util.concurrent.ConcurrentHashMap;

public class DataTransportBridgeManager {

    /**
     * Created eagerly when the class loads.
     */
    private static DataTransportBridgeManager instance = new DataTransportBridgeManager();

    private ConcurrentHashMap<String, XDataTransportBridge> queue = new ConcurrentHashMap<>();

    private DataTransportBridgeManager() {

    }

    public static DataTransportBridgeManager getInstance() {
        return instance;
    }

    /**
     * Returns null both when no bridge is registered under the key and when the bridge's own
     * onDataReturn returns null.
     */
    public Object getTransportData(String bridgeKey, String data) {
        XDataTransportBridge bridge = queue.get(bridgeKey);
        if (bridge != null) {
            return bridge.onDataReturn(data);
        }
        return null;
    }

    public void register(XDataTransportBridge bridge) {
        if (bridge == null) return;
        // Bridges with a null or empty key are ignored without any error.
        if (TextUtils.isEmpty(bridge.getBridgeKey())) return;

        if (queue.containsKey(bridge.getBridgeKey())) {
            queue.replace(bridge.getBridgeKey(), bridge);
        } else {
            queue.put(bridge.getBridgeKey(), bridge);
        }
    }

    public void unregister(XDataTransportBridge bridge) {
        if (bridge == null) return;
        if (TextUtils.isEmpty(bridge.getBridgeKey())) return;

        // Removes by key alone, so it also drops a different bridge that was registered later
        // under the same key.
        queue.remove(bridge.getBridgeKey());
    }
}
