/*
 * Drives one slave module: init wires a BLE service and a connector, and verification starts only
 * once both the connection and the two random values are present. Whichever arrives second starts
 * it: a finished connection triggers it through the connector callback, and setRandom triggers it
 * directly when already connected. Call init first, because the connect, disconnect and
 * random-setting methods all use the connector it creates.
 */
package com.quariria.nokeeu.key.multi.business.slave;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quariria.nokeeu.key.ble.bean.BleWholeProtocol;
import com.quariria.nokeeu.key.ble.bean.recv.BleStbAuthInfoResponse;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.multi.business.core.BleService;
import com.quariria.nokeeu.key.multi.business.slave.connect.SlaveConnector;
import com.quariria.nokeeu.key.tools.ByteTools;

public class SlaveDeviceBusiness {

    private String deviceName;

    private BleService bleService;

    private SlaveConnector slaveConnector;

    private byte[] randomA;
    private byte[] randomB;

    /**
     * Fires only after the connector has finished both the notification and the MTU steps, not
     * merely the raw link.
     */
    private final SlaveConnector.SlaveConnectCallBack slaveConnectCallBack = new SlaveConnector.SlaveConnectCallBack() {
        @Override
        public void onBleConnectSuccess() {
            onDeviceConnectSuccess();
        }
    };

    private boolean isVehicleRandomSucceed(byte[] vehicleRandom) {
        String expectedRandomHex = ByteTools.hexBytes2String(randomB);
        String vehicleRandomHex = ByteTools.hexBytes2String(vehicleRandom);
        return expectedRandomHex.equals(vehicleRandomHex);
    }

    private void onDeviceConnectSuccess() {

        // Both values must be set. Otherwise it only logs, and setRandom starts verification later
        // because isConnected will then be true.
        if ((randomA != null) && (randomB != null)) {
            // Verification is posted to the main looper rather than run inside the connector's
            // callback.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    startVerifyRandom();
                }
            });
        } else {
            LogUtils.i(this, "蓝牙连接成功了，但是验签数据还没有设置好，等待数据");
        }
    }

    private void startVerifyRandom() {
        slaveConnector.startAuth();
    }

    public void disConnect() {
        slaveConnector.disConnect();
    }

    public void init(Context context, String vin, String name) {
        bleService = new BleService(vin);
        slaveConnector = new SlaveConnector(context, bleService, name);
        deviceName = name;
        slaveConnector.setSlaveConnectCallBack(slaveConnectCallBack);
    }

    public void onReceiveAuthInfo(BleWholeProtocol wholeProtocol) {
        // The cast assumes this protocol carries a BleStbAuthInfoResponse; any other payload type
        // throws ClassCastException.
        BleStbAuthInfoResponse response = (BleStbAuthInfoResponse) wholeProtocol.getProto();
        LogUtils.i(this, "收到从模块认证数据，数据为：" + ByteTools.hexBytes2String(response.getData()));
    }

    public void setRandom(byte[] randomA, byte[] randomB) {
        this.randomA = randomA;
        this.randomB = randomB;
        LogUtils.i(this, "设置了随机数，randomA is " + ByteTools.hexBytes2String(randomA) + " And randomB is " + ByteTools.hexBytes2String(randomB));
        // Stamps the random-arrival time on the connector so startAuth can tell whether the random
        // values or the connection came last.
        slaveConnector.setRandom();
        // When the connection finished first, verification starts here; otherwise
        // onDeviceConnectSuccess starts it.
        if (slaveConnector.isConnected()) {
            startVerifyRandom();
        } else {
            LogUtils.i(this,  "验签数据已设置好，等待蓝牙连接成功");
        }
    }

    public void startConnect() {
        slaveConnector.startConnect();
    }
}
