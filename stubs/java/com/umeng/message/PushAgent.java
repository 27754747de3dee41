// Stand-in for the Umeng push SDK (com.umeng.message, not served here): the push agent keeps the
// handlers and settings, and register hands back a device token made on the device (kept across
// runs). There is no push server: deliver(UMessage) brings a message in as the SDK would on arrival.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private static String appKey;

    private final Context context;
    private int displayNotificationNumber = 1;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();
    private Class<? extends UmengMessageService> pushIntentServiceClass;
    private String resourcePackageName;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    /** One agent per application (a new process starts with a new one). */
    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /**
     * The message secret and the context are dropped in this stub, whereas the SDK stores the
     * secret along with the app key for registering.
     */
    public static void setup(Context context, String appKey, String messageSecret) {
        PushAgent.appKey = appKey;
    }

    public void register(UPushRegisterCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (appKey == null || appKey.isEmpty()) {
            main.post(() -> callback.onFailure("-1", "appkey not set: call PushAgent.setup first"));
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("upush", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(System.currentTimeMillis());
            prefs.edit().putString("device_token", token).apply();
        }
        String deviceToken = token;
        main.post(() -> callback.onSuccess(deviceToken));
    }

    /** A message arrives: the handler gets it, and so does the push intent service (as its "body" extra). */
    public void deliver(UMessage msg) {
        if ("custom".equals(msg.display_type)) {
            messageHandler.dealWithCustomMessage(context, msg);
        } else {
            messageHandler.dealWithNotificationMessage(context, msg);
        }
        if (pushIntentServiceClass != null) {
            context.startService(new Intent(context, pushIntentServiceClass).putExtra("body", msg.getRaw().toString()));
        }
    }

    public int getDisplayNotificationNumber() {
        return displayNotificationNumber;
    }

    /**
     * In this stub the number is only stored and read back, so it limits nothing; the SDK hides
     * the oldest push notification once this many are on screen, and 0 sets no limit.
     */
    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public Class<? extends UmengMessageService> getPushIntentServiceClass() {
        return pushIntentServiceClass;
    }

    public void setPushIntentServiceClass(Class<? extends UmengMessageService> serviceClass) {
        pushIntentServiceClass = serviceClass;
    }

    public String getResourcePackageName() {
        return resourcePackageName;
    }

    public void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }
}
