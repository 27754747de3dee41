/*
 * Process-wide holder for the app's vehicle connect and warning listeners, reached through getIns,
 * so any code can fetch the current listeners.
 */
package com.quariria.nokeeu.key.global;

import com.quariria.nokeeu.key.compat.stone.business.listener.VehicleWarnListener;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.listener.VehicleConnectListener;

public class ConnectGlobalDelegate {
    private static final String TAG = "ConnectGlobalDelegate";

    private VehicleConnectListener vehicleConnectListener;
    private VehicleWarnListener vehicleWarnListener;

    /**
     * The nested holder defers creating the single instance until getIns first touches it.
     */
    public static class Holder {
        private static final ConnectGlobalDelegate delegateInstance = new ConnectGlobalDelegate();

        private Holder() {
        }
    }

    public static ConnectGlobalDelegate getIns() {
        return Holder.delegateInstance;
    }

    /**
     * Never returns null. With no listener set, it logs an error and returns a fresh base listener
     * whose callbacks do nothing, so events are dropped rather than failing.
     */
    public VehicleConnectListener getVehicleConnectListener() {
        VehicleConnectListener listener = vehicleConnectListener;
        if (listener == null) {
            LogUtils.e(TAG, "App should set VehicleConnectLister");
            listener = new VehicleConnectListener();
        }

        return listener;
    }

    /**
     * Unlike the connect listener, this returns null when none was set.
     */
    public VehicleWarnListener getVehicleWarnListener() {
        return vehicleWarnListener;
    }

    public void setVehicleConnectListener(VehicleConnectListener vehicleConnectListener) {
        this.vehicleConnectListener = vehicleConnectListener;
    }

    public void setVehicleWarnListener(VehicleWarnListener vehicleWarnListener) {
        this.vehicleWarnListener = vehicleWarnListener;
    }
}
