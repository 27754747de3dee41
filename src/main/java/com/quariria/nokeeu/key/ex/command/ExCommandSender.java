/*
 * Sends one raw internal command over BLE for a vin and reports the outcome to an
 * ExCommandListener. Callers set vin, data and listener through chained setters and then call
 * start, which wraps data in a BleInternalCommandRequest and hands it to the vin's
 * BleDataSenderManager together with the connected device and the two callback fields. A write
 * failure reports QuaririaException(5007) through onSendFail and then disconnects the vehicle; a
 * reply or a response failure goes to onResult. Each report carries a fresh ExCommandResponse
 * holding the current data as its request.
 */
package com.quariria.nokeeu.key.ex.command;

import android.text.TextUtils;

import com.quariria.nokeeu.key.ble.BleConnectManager;
import com.quariria.nokeeu.key.ble.bean.recv.BleInternalCommandResponse;
import com.quariria.nokeeu.key.ble.bean.send.BleInternalCommandRequest;
import com.quariria.nokeeu.key.ble.logic.BleOnResponseCallback;
import com.quariria.nokeeu.key.ble.logic.BleOnSendCallback;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.ex.command.listener.ExCommandListener;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.protocol.BleDataSenderManager;
import com.quariria.nokeeu.key.tools.ByteTools;

public class ExCommandSender {

    private static final String TAG = "ExCommandSender";

    private String vin;
    /**
     * Empty by default, so calling start without setData sends an empty payload.
     */
    private byte[] data = new byte[0];
    private ExCommandListener listener;

    public ExCommandSender setVin(String vin) {
        this.vin = vin;
        return this;
    }

    public ExCommandSender setData(byte[] data) {
        this.data = data;
        return this;
    }

    public ExCommandSender setListener(ExCommandListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The callbacks read vin, data and listener when they fire, so setters called after start
     * change what later reports use.
     */
    public void start() {
        LogUtils.d(TAG, "准备发送内部数据 "+vin);
        BleInternalCommandRequest request = new BleInternalCommandRequest();
        request.setData(data);
        BleDataSenderManager.getInstance().get(vin).send(
                BleConnectManager.getInstance().get(vin).getConnectDevice(),
                request,
                commandWriteCallback,
                onReceiveListener
        );
    }

    private final BleOnSendCallback commandWriteCallback = new BleOnSendCallback() {

        @Override
        public void onSendSuccess(byte[] data) {
            LogUtils.i(TAG, "writeCmd onWriteSuccess");
        }

        @Override
        public void onSendFailure(BleBizException exception) {
            // The listener is notified before the disconnect is requested.
            getListener().onSendFail(getCommandResponse(), new QuaririaException(5007));
            disconnectVehicle(vin);
        }

    };

    private final BleOnResponseCallback<BleInternalCommandResponse> onReceiveListener = new BleOnResponseCallback<BleInternalCommandResponse>() {
        @Override
        public void onReceive(BleInternalCommandResponse response) {
            LogUtils.i(TAG, "writeCmd onReceive " + ByteTools.hexBytes2String(response.getData()));
            // Reply bytes go into the result and the error is null.
            getListener().onResult(getCommandResponse().setResult(response.getData()), null);
        }

        @Override
        public void onFail(QuaririaException exception) {
            LogUtils.i(TAG, "writeCmd onFail " + exception.toString());
            // The response carries the request only; its result stays null.
            getListener().onResult(getCommandResponse(), exception);
        }
    };

    /**
     * Built anew for each report, so a result set on one report never appears on another.
     */
    private ExCommandResponse getCommandResponse() {
        return new ExCommandResponse().setRequest(data);
    }

    private ExCommandListener getListener() {
        if (listener == null) {
            // With no listener set, each report goes to a newly created ExCommandListener instead
            // of throwing.
            return new ExCommandListener();
        }
        return listener;
    }

    private void disconnectVehicle(String vin) {
        // A null or empty vin skips the disconnect.
        if (TextUtils.isEmpty(vin)) {
            return;
        }
        VehicleConnectManager.getInstance().get(vin).disconnectVehicle(vin);
    }

}
