/*
 * Runs the BLE feature exchange with a vehicle and records what the vehicle reports. exchange
 * builds a request carrying OS type, RTC time, cipher-suite mask, key fingerprint and range data,
 * then sends it through the sender that BleDataSenderManager keeps for the serial. Send failures
 * and response failures go to the caller's callback as errors. A received response goes to
 * syncExchangeResult, which writes RTC state, versions, bond state, protocol version and VIN into
 * the VehicleDevice held by XVehicleManager. It also switches the shared TA's algorithm to match
 * the negotiated cipher suite.
 */
package com.quariria.nokeeu.key.xplan.connect;

import android.util.Base64;

import com.quariria.nokeeu.key.ble.XBleDevice;
import com.quariria.nokeeu.key.ble.bean.recv.BleFeatureExchangeResponse;
import com.quariria.nokeeu.key.ble.bean.send.BleFeatureExchangeRequest;
import com.quariria.nokeeu.key.ble.logic.BleOnResponseCallback;
import com.quariria.nokeeu.key.ble.logic.BleOnSendCallback;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.components.dependence.dkble.exception.BleBizException;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.protocol.BleDataSenderManager;
import com.quariria.nokeeu.key.standard.ta.BaseStandardTAImpl;
import com.quariria.nokeeu.key.standard.ta.TAProxy;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.util.TextUtils;
import com.quariria.nokeeu.key.xplan.tool.DByteTool;
import com.quariria.nokeeu.key.xplan.vehicle.VehicleDevice;
import com.quariria.nokeeu.key.xplan.vehicle.XVehicleManager;

public class FeatureExchanger {
    private static final String TAG = "FeatureExchanger";

    public void exchange(final String sn, XBleDevice device, final QuaririaCallback callback) {
        // A null callback throws, because every outcome is reported through it.
        if (callback == null)
            throw new IllegalArgumentException("callback can not be null");

        // An empty sn or a null device is reported as error 3000 through the callback instead of
        // throwing.
        if (android.text.TextUtils.isEmpty(sn) || device == null) {
            callback.onError(QuaririaException.get(3000, "参数不合法"));
            return;
        }

        BleFeatureExchangeRequest request = new BleFeatureExchangeRequest(sn)
                .appendOSType()
                .appendRTCTime()
                .appendCipherSuitesMask()
                .appendKeyFingerprint()
                .appendRangeData();
        // Send outcome and response outcome arrive through two separate callbacks.
        BleDataSenderManager.getInstance().get(sn).send(
                device,
                request,
                new BleOnSendCallback() {
                    @Override
                    public void onSendSuccess(byte[] bytes) {
                        LogUtils.d(TAG, "onSendSuccess: " + ByteTools.hexBytes2String(bytes));
                    }

                    @Override
                    public void onSendFailure(BleBizException e) {
                        LogUtils.e(TAG, "onSendFailure: " + e.getDetail());
                        // The send failure is logged with its detail but reported to the caller
                        // only as code 5007.
                        callback.onError(new QuaririaException(5007));
                    }
                },
                new BleOnResponseCallback<BleFeatureExchangeResponse>() {
                    @Override
                    public void onReceive(BleFeatureExchangeResponse response) {
                        // Only a received response leads to any update of vehicle state.
                        syncExchangeResult(sn, response, callback);
                    }

                    @Override
                    public void onFail(QuaririaException e) {
                        callback.onError(e);
                    }
                }
        );

    }

    private void syncExchangeResult(String sn, BleFeatureExchangeResponse response, QuaririaCallback callback) {
        String errorCode = response.getErrorCode();
        // A non-empty error code from the vehicle stops processing before any VehicleDevice field
        // is written. It is reported as error 4009 with the code in brackets.
        if (TextUtils.isNotEmpty(errorCode)) {
            callback.onError(QuaririaException.get(4009, "信息交换失败[" + errorCode + "]"));
            return;
        }

        // The device record for sn is updated in place, and its serial is set again to the
        // exchanged sn.
        VehicleDevice vehicleDevice = XVehicleManager.getIns().get(sn);
        vehicleDevice.setSn(sn);
        byte[] rtcResult = response.getRtcResult();
        // A first byte of 0x02 followed by at least one more byte gives RTC status 1, and the
        // remaining bytes become the random; for example, {02, A1, B2} gives the random {A1, B2}.
        if (rtcResult.length > 1 && rtcResult[0] == 0x02) {
            vehicleDevice.setRtcStatus(1);
            byte[] rtcRandom = new byte[rtcResult.length - 1];
            System.arraycopy(rtcResult, 1, rtcRandom, 0, rtcRandom.length);
            LogUtils.d(TAG, "rtc random = " + ByteTools.hexBytes2String(rtcRandom));
            vehicleDevice.setRtcRandom(rtcRandom);
        } else if (rtcResult.length > 1 && rtcResult[0] == 0x03) {
            vehicleDevice.setRtcStatus(2);
            vehicleDevice.setVehicleTimestamp(response.getVehicleTimestamp());
            byte[] rtcRandom = new byte[rtcResult.length - 1];
            System.arraycopy(rtcResult, 1, rtcRandom, 0, rtcRandom.length);
            LogUtils.d(TAG, "rtc random = " + ByteTools.hexBytes2String(rtcRandom)
                    + ", rtcTimestamp = " + ByteTools.hexBytes2String(response.getVehicleTimestamp()));
            vehicleDevice.setRtcRandom(rtcRandom);
        } else {
            // Any other first byte, or a result of length 0 or 1, resets the status to 0 and the
            // random to empty, so values from an earlier exchange do not remain.
            vehicleDevice.setRtcStatus(0);
            vehicleDevice.setRtcRandom(new byte[0]);
        }
        byte[] bleFirmwareVersion = response.getBleFirmwareVersion();
        if (DByteTool.isNotEmpty(bleFirmwareVersion)) {
            // Firmware version and build number are decoded as text with the platform default
            // charset. Hardware version is kept as hex and mainframe version as Base64 without
            // line breaks.
            vehicleDevice.setBleFirmwareVersion(new String(bleFirmwareVersion));
        }
        byte[] bleFirmwareBuildNO = response.getBleFirmwareBuildNO();
        if (DByteTool.isNotEmpty(bleFirmwareBuildNO)) {
            vehicleDevice.setBleFirmwareBuildNO(new String(bleFirmwareBuildNO));
        }
        byte[] hardwareVersion = response.getHardwareVersion();
        if (DByteTool.isNotEmpty(hardwareVersion)) {
            vehicleDevice.setHardwareVersion(ByteTools.hexBytes2String(hardwareVersion));
        }
        // Only suites 0x03 and 0x08 change the TA algorithm; any other value leaves the algorithm
        // the TA already had.
        switch (response.getCipherSuite()) {
            case 0x03:
                //AES128-CBC-HMAC-SHA256
                TAProxy.getInstance().getTA().setAlgorithm(BaseStandardTAImpl.Algorithm.ALGORITHM_AES128_CBC_HMAC_SHA256);
                break;
            case 0x08:
                //AES128-CBC-HMAC-SHA256-80
                TAProxy.getInstance().getTA().setAlgorithm(BaseStandardTAImpl.Algorithm.ALGORITHM_AES128_CBC_HMAC_SHA256_80);
                break;
            default:
                break;
        }
        byte[] mainframeVersion = response.getMainframeVersion();
        if (DByteTool.isNotEmpty(mainframeVersion)) {
            vehicleDevice.setMainframeVersion(Base64.encodeToString(mainframeVersion, Base64.NO_WRAP));
        }
        // Bond state, protocol version and VIN are copied without any emptiness check, unlike the
        // version fields above.
        vehicleDevice.setBondState(response.getDeviceBondState());
        vehicleDevice.setCommandProtocolVersion(response.getCommandProtocolVersion());
        vehicleDevice.setVin(response.getVin());

        // Success is signalled only after every field has been stored.
        callback.onSuccess();

    }

}
