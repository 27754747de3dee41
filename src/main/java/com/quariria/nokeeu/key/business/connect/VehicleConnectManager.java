/*
 * Singleton that keeps a pool of VehicleConnector objects, created through generate for its
 * multiton base, and coordinates state across them. The number of connected connectors drives a
 * connection limit, the heartbeat lifecycle, and whether the Bluetooth ACL-connected receiver may
 * be unregistered; logout is forwarded to every pooled connector.
 */
package com.quariria.nokeeu.key.business.connect;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;

import com.quariria.nokeeu.key.alive.HeartBeatMaker;
import com.quariria.nokeeu.key.ble.receiver.BleDeviceConnectedReceiver;
import com.quariria.nokeeu.key.business.VehicleConnector;
import com.quariria.nokeeu.key.framework.BaseMultiton;
import com.quariria.nokeeu.key.global.SDKContext;

import java.util.Map;

public class VehicleConnectManager extends BaseMultiton<VehicleConnector> {

    /**
     * isOverConnectLimit compares against this with a strict greater-than, so it reports true only
     * when four or more vehicles are connected.
     */
    private final static int MAX_CONNECT_COUNT = 3;

    private HeartBeatMaker heartBeatMaker;

    private BleDeviceConnectedReceiver bleDeviceConnectedReceiver;

    /**
     * Both helpers are built once with the singleton; registerBleAclConnectedReceiver can also
     * rebuild the receiver lazily.
     */
    private VehicleConnectManager() {
        heartBeatMaker = new HeartBeatMaker();
        bleDeviceConnectedReceiver = new BleDeviceConnectedReceiver();
    }

    private static volatile VehicleConnectManager instance;

    public static VehicleConnectManager getInstance() {

        if (instance == null) {
            synchronized (VehicleConnectManager.class) {
                if (instance == null) {
                    instance = new VehicleConnectManager();
                }
            }
        }
        return instance;
    }

    /**
     * 创建一个链接类
     */
    @Override
    public VehicleConnector generate() {
        return new VehicleConnector();
    }

    /**
     * Counts only connectors that report isConnected, not every pooled entry.
     */
    private int getConnectedCount() {
        int count = 0;
        for (Map.Entry<String, VehicleConnector> connectorEntry : getMultitonPool().entrySet()) {
            VehicleConnector connector = connectorEntry.getValue();
            if (connector instanceof VehicleConnector) {
                if (connector.isConnected()) {
                    count++;
                }
            }
        }
        return count;
    }

    public boolean isOverConnectLimit() {
        int connectedCount = getConnectedCount();
        return connectedCount > MAX_CONNECT_COUNT;
    }


    /**
     * 登出所有车辆
     */
    public void logout() {
        for (Map.Entry<String, VehicleConnector> connectorEntry : getMultitonPool().entrySet()) {
            VehicleConnector connector = connectorEntry.getValue();
            if (connector instanceof VehicleConnector) {
                connector.logout();
            }
        }
    }

    /**
     * With no connected vehicles the heartbeat is destroyed; otherwise onCreate is called again
     * with the SDK context on every update.
     */
    public void onConnectStateUpdate() {
        int connectedCount = getConnectedCount();
        if (connectedCount == 0) {
            heartBeatMaker.onDestroy();
        } else {
            heartBeatMaker.onCreate(SDKContext.get());
        }
    }


    public void registerBleAclConnectedReceiver() {
        if (bleDeviceConnectedReceiver == null) {
            bleDeviceConnectedReceiver = new BleDeviceConnectedReceiver();
        }

        // The receiver's own flag prevents it from being registered twice with the context.
        if (bleDeviceConnectedReceiver.isRegistered()) {
            return;
        }

        Context context = SDKContext.get();
        if (context == null) {
            return;
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        // 设置优先级，优先接收广播
        filter.setPriority(1000);

        // The flag is set before registering and checked again on unregister, which keeps the two
        // calls paired.
        bleDeviceConnectedReceiver.setRegistered(true);
        context.registerReceiver(bleDeviceConnectedReceiver, filter);
    }

    public void unregisterBleAclConnectedReceiver() {

        // The receiver stays registered while any vehicle is still connected; with two connected
        // vehicles, for example, this returns early.
        int connectedCount = getConnectedCount();
        if (connectedCount > 0) {
            return;
        }

        if (bleDeviceConnectedReceiver != null) {

            Context context = SDKContext.get();
            if (context == null) {
                return;
            }

            // Context.unregisterReceiver throws for a receiver it does not hold, and this flag
            // check avoids that call.
            if (!bleDeviceConnectedReceiver.isRegistered()) {
                return;
            }
            bleDeviceConnectedReceiver.setRegistered(false);
            context.unregisterReceiver(bleDeviceConnectedReceiver);
        }
    }
}
