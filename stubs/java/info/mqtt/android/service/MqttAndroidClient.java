// Stand-in for info.mqtt.android.service.MqttAndroidClient (hannesa2 paho.mqtt.android, served by no
// registry here): only the members MqttApi calls. The work is done in-process by Paho's MqttAsyncClient
// (org.eclipse.paho.client.mqttv3, served); callbacks and action results are delivered on the main
// thread, as the library delivers them from its service.
package info.mqtt.android.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttToken;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttAndroidClient {
    private final Context context;
    private final MqttAsyncClient client;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int foregroundId;

    public MqttAndroidClient(Context context, String serverURI, String clientId) {
        this.context = context;
        try {
            // Unsent QoS 1 and 2 messages are kept only in memory here, so they are lost when the
            // process ends, unlike the library's service, which gives its client a file-based
            // persistence when none is passed.
            client = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
        } catch (MqttException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Shows the notification the library's service would run in the foreground with. */
    public void setForegroundService(Notification notification, int id) {
        // No service is started here, so the notification is only shown and does nothing to keep
        // the process running in the background, as the library's foreground service does.
        foregroundId = id;
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
    }

    public void setCallback(final MqttCallback callback) {
        client.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                if (callback instanceof MqttCallbackExtended) {
                    main.post(() -> ((MqttCallbackExtended) callback).connectComplete(reconnect, serverURI));
                }
            }

            @Override
            public void connectionLost(Throwable cause) {
                main.post(() -> callback.connectionLost(cause));
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                main.post(() -> {
                    try {
                        callback.messageArrived(topic, message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                main.post(() -> callback.deliveryComplete(token));
            }
        });
    }

    /** Errors are reported to the listener, as the library reports them from its service. */
    public void connect(MqttConnectOptions options, Object userContext, final IMqttActionListener listener) {
        IMqttActionListener onMain = listener == null ? null : new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken token) {
                main.post(() -> listener.onSuccess(token));
            }

            @Override
            public void onFailure(IMqttToken token, Throwable exception) {
                main.post(() -> listener.onFailure(token, exception));
            }
        };
        try {
            client.connect(options, userContext, onMain);
        } catch (MqttException e) {
            MqttToken token = new MqttToken(client.getClientId());
            token.internalTok.setException(e);
            token.setUserContext(userContext);
            if (onMain != null) onMain.onFailure(token, e);
        }
    }

    public void connect() {
        connect(new MqttConnectOptions(), null, null);
    }

    public void reconnect() {
        try {
            client.reconnect();
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    public void setBufferOpts(DisconnectedBufferOptions options) {
        client.setBufferOpts(options);
    }

    public IMqttToken subscribe(String topic, int qos) throws MqttException {
        return client.subscribe(topic, qos);
    }

    public IMqttToken unsubscribe(String topic) throws MqttException {
        return client.unsubscribe(topic);
    }

    public IMqttToken disconnect() throws MqttException {
        return client.disconnect();
    }

    /** As in the library, a client that is still connected or disconnecting stays open. */
    public void close() {
        try {
            client.close();
        } catch (MqttException e) {
            e.printStackTrace();
        }
        if (foregroundId != 0) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(foregroundId);
        }
    }

    public IMqttDeliveryToken publish(String topic, MqttMessage message) throws MqttException {
        return client.publish(topic, message);
    }
}
