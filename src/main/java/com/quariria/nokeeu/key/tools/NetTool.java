/*
 * Decides whether the device currently has a usable network by querying the system
 * ConnectivityManager. isNetOK walks a chain of null checks, logging the reason and returning
 * false at the first missing piece. It then requires the active network to report itself
 * connected. The detailed state is also turned into a name by readDetailedState inside
 * printNetworkInfo, together with the capabilities text.
 */
package com.quariria.nokeeu.key.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * Tool used to judge network enable.
 */
public class NetTool {
    /**
     * Insert log TAG.
     */
    private static final String TAG = "NetTool";

    /**
     * judge network is ok.
     *
     * @param context the application context
     * @return true if the network is ok, false otherwise
     */
    public static boolean isNetOK(Context context) {
        if (context == null) {
            Log.e(TAG, "network blocked，context is null");
            return false;
        }
        final ConnectivityManager connectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null for this service, so the manager is checked before any
        // query.
        if (connectMgr == null) {
            Log.e(TAG, "network blocked，ConnectivityManager is null");
            return false;
        }

        // A null here means there is no active network at all, for example in airplane mode.
        final NetworkInfo networkInfo = connectMgr.getActiveNetworkInfo();
        if (networkInfo == null) {
            Log.e(TAG, "network blocked，NetworkInfo is null");
            return false;
        }

        // getActiveNetwork needs API level 23 or higher. Capabilities are read for the current
        // active network, and a null result, such as when that network has just gone away, also
        // ends in false.
        final NetworkCapabilities nc = connectMgr.getNetworkCapabilities(connectMgr.getActiveNetwork());
        if (nc == null) {
            Log.e(TAG, "network blocked，NetworkCapabilities is null");
            return false;
        }

        final NetworkInfo.DetailedState state = networkInfo.getDetailedState();
        printNetworkInfo(networkInfo, nc);
        // True only when the network reports itself connected and its detailed state is exactly
        // CONNECTED. States such as CONNECTING, OBTAINING_IPADDR or CAPTIVE_PORTAL_CHECK give
        // false.
        return networkInfo.isConnected() && state == NetworkInfo.DetailedState.CONNECTED;
    }

    private static void printNetworkInfo(NetworkInfo networkInfo, NetworkCapabilities nc) {

        String name = readDetailedState(networkInfo);
        String capabilityDesc = nc.toString();
    }

    /**
     * Maps each DetailedState to a fixed string equal to its constant name. Any state not listed
     * here falls to "unknown".
     */
    private static String readDetailedState(NetworkInfo networkInfo) {
        String state;
        switch (networkInfo.getDetailedState()) {
            case IDLE:
                state = "IDLE";
                break;
            case SCANNING:
                state = "SCANNING";
                break;
            case BLOCKED:
                state = "BLOCKED";
                break;
            case CONNECTING:
                state = "CONNECTING";
                break;
            case CONNECTED:
                state = "CONNECTED";
                break;
            case SUSPENDED:
                state = "SUSPENDED";
                break;
            case AUTHENTICATING:
                state = "AUTHENTICATING";
                break;
            case DISCONNECTING:
                state = "DISCONNECTING";
                break;
            case DISCONNECTED:
                state = "DISCONNECTED";
                break;
            case FAILED:
                state = "FAILED";
                break;
            case OBTAINING_IPADDR:
                state = "OBTAINING_IPADDR";
                break;
            case VERIFYING_POOR_LINK:
                state = "VERIFYING_POOR_LINK";
                break;
            case CAPTIVE_PORTAL_CHECK:
                state = "CAPTIVE_PORTAL_CHECK";
                break;
            default:
                state = "unknown";
                break;
        }
        return state;
    }
}
