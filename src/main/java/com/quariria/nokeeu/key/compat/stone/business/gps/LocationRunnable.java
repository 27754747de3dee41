/*
 * Runs on its own thread. It prepares a Looper, registers the given listener for GPS and network
 * updates (at most every 1000 ms or 1 m) when the device has those providers, then loops so fixes
 * are delivered on this thread.
 */
package com.quariria.nokeeu.key.compat.stone.business.gps;

import android.annotation.SuppressLint;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

/**
 * 定位线程任务
 */

public class LocationRunnable implements Runnable {
    private LocationManager manager;
    private LocationListener listener;

    public LocationRunnable(LocationManager manager, LocationListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void run() {
        // Must run before Looper.myLooper(), which otherwise returns null for this new thread.
        Looper.prepare();
        LogUtils.d(LocationRunnable.class, "----start get location -------" + Thread.currentThread());
        if (manager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
            manager.requestLocationUpdates
                    (LocationManager.GPS_PROVIDER, 1000L, 1.0F, listener, Looper.myLooper());
        }
        if (manager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
            manager.requestLocationUpdates
                    (LocationManager.NETWORK_PROVIDER, 1000L, 1.0F, listener, Looper.myLooper());
        }
        // Blocks this thread while it dispatches listener callbacks; nothing after this line runs
        // until the looper quits.
        Looper.loop();
    }
}
