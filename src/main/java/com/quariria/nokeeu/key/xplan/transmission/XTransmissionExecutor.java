/*
 * Sends one vehicle transmission over BLE and passes the outcome to a listener. start validates
 * the transmission and wraps it as a command request or an event request, depending on its message
 * type. It then logs it as JSON and hands it to the per-vehicle data sender, along with the
 * vehicle's BLE device and two callbacks kept as fields. The send callback reports whether the
 * write went out, and the response callback delivers the reply bytes or an error. Every report
 * goes through getListener, so a null listener is replaced with a default one and no callback
 * needs a null check.
 */
package com.quariria.nokeeu.key.xplan.transmission;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quariria.nokeeu.key.ble.BleConnectManager;
import com.quariria.nokeeu.key.ble.bean.recv.BleXCommandResponse;
import com.quariria.nokeeu.key.ble.bean.send.BleXCommandRequest;
import com.quariria.nokeeu.key.ble.bean.send.BleXEventRequest;
import com.quariria.nokeeu.key.ble.logic.BleOnResponseCallback;
import com.quariria.nokeeu.key.ble.logic.BleOnSendCallback;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.protocol.BleDataSenderManager;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.xplan.bean.XVehicleTransmission;
import com.quariria.nokeeu.key.xplan.listener.XVehicleTransmissionListener;

public class XTransmissionExecutor {

    private final static String TAG = "XTransmissionExecutor";

    private final XVehicleTransmission transmission;
    private final XVehicleTransmissionListener listener;

    private XVehicleTransmissionListener getListener() {
        return listener == null ? new XVehicleTransmissionListener() : listener;
    }

    public XTransmissionExecutor(XVehicleTransmission transmission, XVehicleTransmissionListener listener) {
        this.listener = listener;
        this.transmission = transmission;
    }

    /**
     * An empty vehicle code returns without touching the connect manager. Otherwise the manager
     * entry for that code is asked to disconnect it.
     */
    private void disconnectVehicle(String vehicleCode) {
        if (TextUtils.isEmpty(vehicleCode)) {
            return;
        }
        VehicleConnectManager.getInstance().get(vehicleCode).disconnectVehicle(vehicleCode);
    }

    public void start() {
        if (!transmission.isValid()) {
            XVehicleTransmissionListener listener = getListener();
            listener.onSendFailure(QuaririaException.get(3000));
            LogUtils.e(TAG, "transmission is invalid");
            return;
        }
        BleXEventRequest transmissionRequest = null;
        // 0 为请求，1 为事件
        if (transmission.getMessageType() == 0) {
            transmissionRequest = new BleXCommandRequest(transmission);
        } else if (transmission.getMessageType() == 1) {
            transmissionRequest = new BleXEventRequest(transmission);
        }
        if (transmissionRequest == null) {
            XVehicleTransmissionListener listener = getListener();
            listener.onSendFailure(QuaririaException.get(3000));
            LogUtils.e(TAG, "transmissionRequest is null");
            return;
        }

        LogUtils.diting(3128, new Gson().toJson(transmission));

        String vehicleCode = transmission.getSn();
        // The transmission's serial number is the key for both the sender lookup and the BLE
        // device lookup, so both refer to the same vehicle.
        BleDataSenderManager.getInstance().get(vehicleCode).send(BleConnectManager.getInstance().getBleDevice(vehicleCode), transmissionRequest, onSendCallback, onResponseCallback);

    }

    private final BleOnSendCallback onSendCallback = new BleOnSendCallback() {
        @Override
        public void onSendSuccess(byte[] data) {
            LogUtils.i(TAG, "writeCustomData onWriteSuccess");
            LogUtils.diting(3128, transmission.getSn() + "发送成功");
            getListener().onSendSuccess();
        }

        @Override
        public void onSendFailure(BleBizException exception) {
            LogUtils.i(TAG, "writeCustomData onWriteFailure " + exception.getDetail());
            LogUtils.diting(3128, transmission.getSn() + "发送失败：" + exception.getDetail());
            // The BLE exception detail is only logged; the listener receives a new
            // QuaririaException with code 5007.
            getListener().onSendFailure(new QuaririaException(5007));
        }
    };

    private final BleOnResponseCallback<BleXCommandResponse> onResponseCallback = new BleOnResponseCallback<BleXCommandResponse>() {
        @Override
        public void onReceive(BleXCommandResponse response) {
            // The listener is notified before the hex dump of the reply data is logged.
            getListener().onReceived(response.getData());
            LogUtils.diting(3128, transmission.getSn() + "执行结果：" + ByteTools.hexBytes2String(response.getData()));
        }

        @Override
        public void onFail(QuaririaException e) {
            LogUtils.diting(3128, transmission.getSn() + "执行结果：" + e.toString());
            getListener().onReceivedError(e);
        }
    };

}
