/*
 * Adapts the SDK's current VehicleConnectListener events to the older compat listener interface
 * through a single shared instance. setVehicleConnectListener stores the compat listener and
 * installs the proxy as the global connection listener, and the proxy then forwards each event in
 * the older shape. Before that call, or after a null is set, events are dropped.
 */
package com.quariria.nokeeu.key.business;

import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.ConnectGlobalDelegate;
import com.quariria.nokeeu.key.listener.VehicleConnectListener;
import com.quariria.nokeeu.key.xplan.vehicle.VehicleDevice;

public class VehicleConnectorCompat {

    /**
     * Holds the compat-style listener that callers supply. It may be null, which is why each proxy
     * method checks it.
     */
    private com.quariria.nokeeu.key.compat.stone.business.listener.VehicleConnectListener listener;

    /**
     * The proxy passes only the vehicle's sn on connect, drops the boolean flag on disconnect, and
     * converts failures with toVckException.
     */
    private VehicleConnectListener proxyListener = new VehicleConnectListener() {

        @Override
        public void onConnected(VehicleDevice vehicleDevice) {
            if (listener != null) {
                listener.onConnected(vehicleDevice.getSn());
            }
        }

        @Override
        public void onDisconnect(String vin, boolean isAuto) {
            if (listener != null) {
                listener.onDisconnect(vin);
            }
        }

        @Override
        public void onConnectFail(String vin, QuaririaException exception) {
            if (listener != null) {
                listener.onConnectFailure(vin, exception.toVckException());
            }
        }

        @Override
        public void onReceivePairCode(String vin, String pairCode) {
            if (listener != null) {
                listener.onPairCode(vin, pairCode);
            }
        }
    };

    /**
     * Created eagerly when the class loads, and getInstance always returns this object.
     */
    private static VehicleConnectorCompat instance = new VehicleConnectorCompat();

    private VehicleConnectorCompat() {
    }

    public static VehicleConnectorCompat getInstance() {
        return instance;
    }

    public void setVehicleConnectListener(com.quariria.nokeeu.key.compat.stone.business.listener.VehicleConnectListener listener) {
        this.listener = listener;
        // The proxy is registered again on every call, which replaces any other listener installed
        // on ConnectGlobalDelegate.
        ConnectGlobalDelegate.getIns().setVehicleConnectListener(proxyListener);
    }
}
