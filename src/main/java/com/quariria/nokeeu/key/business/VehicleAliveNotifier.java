/*
 * Static helpers that announce a vehicle connection's lifecycle (start, success, failure, manual
 * disconnect, SDK heartbeat) as broadcast intents to the app's own components. Every call drops
 * the event and only logs when the Context is null. The events that concern a vehicle carry its
 * VIN under EXTRA_CONNECTION_VIN, while the heartbeat carries no extras.
 */
package com.quariria.nokeeu.key.business;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.tools.DKString;

public class VehicleAliveNotifier {

    /**
     * Receivers must register for these exact action strings, and read the VIN back with the
     * EXTRA_CONNECTION_VIN key.
     */
    private static final String ACTION_START_CONNECT = "com.quariria.vck.alive.service.ACTION_START_CONNECT";
    private static final String ACTION_CONNECT_FAILED = "com.quariria.vck.alive.service.ACTION_CONNECT_FAILED";
    private static final String ACTION_CONNECT_SUCCESS = "com.quariria.vck.alive.service.ACTION_CONNECT_SUCCESS";
    private static final String ACTION_DISCONNECT_MANUAL = "com.quariria.vck.alive.service.ACTION_DISCONNECT_MANUAL";
    private static final String ACTION_DISCONNECT_AUTO = "com.quariria.vck.alive.service.ACTION_DISCONNECT_AUTO";
    private static final String ACTION_SDK_HEARTBEAT = "com.quariria.vck.alive.service.ACTION_SDK_HEARTBEAT";
    private static final String EXTRA_CONNECTION_VIN = "com.quariria.vck.alive.service.EXTRA_CONNECTION_VIN";


    /**
     * The VIN is put into the intent as given, so a null or empty VIN still produces a failure
     * broadcast.
     */
    public static void connectFailed(Context context, String VIN) {
        if (context == null) {
            LogUtils.d(VehicleAliveNotifier.class, "数据异常，Context is null");
            return;
        }

        Intent intent = new Intent(ACTION_CONNECT_FAILED);
        intent.putExtra(EXTRA_CONNECTION_VIN, VIN);
        // setPackage limits delivery to components in this application's package, so other
        // installed apps do not receive the event.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static void connectStart(Context context, String VIN) {
        // The VIN is passed through DKString.captchaString before it is logged, and this log line
        // runs even when the Context is null.
        LogUtils.d(VehicleAliveNotifier.class, "开始连接:" + DKString.captchaString(VIN));
        if (context == null) {
            LogUtils.d(VehicleAliveNotifier.class, "数据异常，Context is null");
            return;
        }

        Intent intent = new Intent(ACTION_START_CONNECT);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_CONNECTION_VIN, VIN);
        context.sendBroadcast(intent);
    }


    public static void connectSuccess(Context context, String VIN) {
        // Unlike the failure path, this method writes a log line before it checks the Context, so
        // a null Context still logs the success.
        LogUtils.d(VehicleAliveNotifier.class, "车辆连接成功，同步信息给保活服务...");
        if (context == null) {
            LogUtils.d(VehicleAliveNotifier.class, "数据异常，Context is null");
            return;
        }
        Intent intent = new Intent(ACTION_CONNECT_SUCCESS);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_CONNECTION_VIN, VIN);

        context.sendBroadcast(intent);
    }

    public static void disConnectManual(Context context, String VIN) {
        // Only this method also rejects a null or empty VIN, so a manual disconnect broadcast
        // always names a vehicle.
        if (context == null || TextUtils.isEmpty(VIN)) {
            LogUtils.d(VehicleAliveNotifier.class, "数据异常，不通知保活服务");
            return;
        }
        Intent intent = new Intent(ACTION_DISCONNECT_MANUAL);

        intent.putExtra(EXTRA_CONNECTION_VIN, VIN);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }


    /**
     * The heartbeat has no VIN extra. A null Context is logged at error level here, where the
     * other methods use debug level.
     */
    public static void onHeartBeat(Context context) {
        if (context == null) {
            LogUtils.e(VehicleAliveNotifier.class, "数据异常，Context is null");
            return;
        }

        Intent intent = new Intent(ACTION_SDK_HEARTBEAT);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

}
