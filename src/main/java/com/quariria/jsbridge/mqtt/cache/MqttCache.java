package com.quariria.jsbridge.mqtt.cache;

import com.quariria.jsbridge.state.ConnectState;

import java.io.Serializable;

/**
 * Mqtt connect state cache implement which is mainly used to store the mqtt connect state.
 * This implement will be available to modify mqtt connect state and query mqtt connected state.
 */
public class MqttCache implements Serializable {
    /**
     * Singleton model instance and it must be volatile.
     */
    private static volatile MqttCache INSTANCE = null;

    /**
     * Mqtt connect state stored by this instance.
     */
    private volatile ConnectState mqttConnectState = ConnectState.DISCONNECTED;

    /**
     * Constructor for singleton model.
     */
    private MqttCache() {
    }

    /**
     * Get or create a single instance for MqttCache.
     *
     * @return Generated or existed MqttCache instance.
     */
    public static MqttCache get() {
        // Fast path skips the lock once the instance exists; the volatile field makes the
        // published instance fully constructed for other threads.
        if (INSTANCE == null) {
            synchronized (MqttCache.class) {
                // Second check under the lock stops two threads that both saw null from creating
                // two instances.
                if (INSTANCE == null) {
                    INSTANCE = new MqttCache();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Judge if module mqtt cache connected to host.
     *
     * @return True means connected to host.
     */
    public boolean isMqttConnected() {
        // Any state other than CONNECTED, including a null passed to updateMqttState, reads as not
        // connected.
        return mqttConnectState == ConnectState.CONNECTED;
    }

    /**
     * Update mqtt module connect state.
     *
     * @param mqttConnectState Updated mqtt connect state.
     */
    public synchronized void updateMqttState(ConnectState mqttConnectState) {
        this.mqttConnectState = mqttConnectState;
    }
}
