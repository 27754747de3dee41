/*
 * Turns BLE debug switch calls into three-byte plaintext payloads and routes incoming debug logs
 * to a registered QuaririaVehicleLogCallback. enableBleDebug clamps the level and builds the
 * payload, setInnerDebugSwitch guards it with the callback and init-status checks, and
 * innerEnableBleDebug adapts the result to the nested Callback interface. onDebugLogReceived moves
 * to the main handler, picks the log callback by type byte, and passes every log to
 * collectVehicleLog. The callback field is shared state: setCallback replaces it and getCallback
 * falls back to a no-op default while it is unset.
 */
package com.quariria.nokeeu.key.debug;

import com.quariria.nokeeu.key.ble.bean.send.BleInnerCustomPlaintextRequest;
import com.quariria.nokeeu.key.business.InitBusiness;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.callback.QuaririaVehicleLogCallback;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.tools.MainHandler;

public class SDKInnerDebugBusiness {

    private static final String TAG = SDKInnerDebugBusiness.class.getSimpleName();

    /**
     * Eagerly created singleton; every caller shares the one registered log callback.
     */
    private static SDKInnerDebugBusiness instance = new SDKInnerDebugBusiness();

    /**
     * Stays null until setCallback gets a non-null value; other code reads it only through
     * getCallback.
     */
    private QuaririaVehicleLogCallback callback;

    /**
     * Empty bodies, so without a registered callback a received log still reaches LogUtils but
     * goes nowhere else.
     */
    private QuaririaVehicleLogCallback defaultCallback = new QuaririaVehicleLogCallback() {
        @Override
        public void onBleDebugLogReceived(String log) {
        }

        @Override
        public void onAppletDebugLogReceived(String log) {
        }

        @Override
        public void onKeyNodeLogReceived(String log) {
        }
    };


    private SDKInnerDebugBusiness() {

    }

    /**
     * Prefixes the hex of data with two bytes, the type and the data length, e.g. type 1 with 3
     * bytes gives the prefix {0x01, 0x03}; the length is cut to one byte, so a 300-byte array
     * gives 0x2C.
     */
    private void collectVehicleLog(int logType, byte[] data) {
        StringBuilder sb = new StringBuilder();
        byte b = (byte) logType;
        byte length = (byte) data.length;
        byte[] payloadLength = new byte[]{(byte) (b & 0xFF), (byte) (length & 0xFF)};
        String payloadLengthString = ByteTools.hexBytes2String(payloadLength);
        sb.append(payloadLengthString)
                .append(ByteTools.hexBytes2String(data));
    }

    public static SDKInnerDebugBusiness getInstance() {
        return instance;
    }

    /**
     * Returns 0 when the callback is stored and 1 for null, in which case the previous callback is
     * kept.
     */
    public int setCallback(QuaririaVehicleLogCallback callback) {
        if (callback != null) {
            this.callback = callback;
            return 0;
        }
        return 1;
    }

    public QuaririaVehicleLogCallback getCallback() {
        if (callback == null) {
            return defaultCallback;
        }
        return callback;
    }

    private void setInnerDebugSwitch(String vin, BleInnerCustomPlaintextRequest request, final QuaririaCallback callback) {
        // A null callback throws instead of reporting, since there would be no way to deliver an
        // error.
        if (callback == null) {
            throw new IllegalArgumentException("You must set callback");
        }
        int initStatus = InitBusiness.getInstance().getInitStatus();
        if (initStatus != 0) {
            callback.onError(new QuaririaException(1010));
            return;
        }
    }

    /**
     * Level is clamped to 0..5 only when enabling and forced to 0 when disabling, e.g. enable with
     * level 9 builds {0x01, 0x01, 0x05}, disable with level 3 builds {0x02, 0x01, 0x00}, and a
     * negative level becomes 0.
     */
    public void enableBleDebug(String vin, boolean enable, int level, QuaririaCallback callback) {
        //range 0 ~ 5
        int type = enable ? 0x01 : 0x02;
        if (level < 0) {
            level = 0;
        }
        if (enable && level > 5) {
            level = 5;
        }
        level = enable ? level : 0;
        byte[] data = new byte[]{(byte) (type & 0xFF), (byte) 0x01, (byte) (level & 0xFF)};
        setInnerDebugSwitch(vin, new BleInnerCustomPlaintextRequest(data), callback);
    }


    /**
     * Adapts QuaririaCallback to Callback. The callback must be non-null, or the first result throws
     * NullPointerException.
     */
    public void innerEnableBleDebug(String vin, boolean enable, int level, final Callback callback) {
        enableBleDebug(vin, enable, level, new QuaririaCallback() {
            @Override
            public void onSuccess() {
                // Success is reported with a null error.
                callback.onDebugEnableResult(true, null);
            }

            @Override
            public void onError(QuaririaException exception) {
                callback.onDebugEnableResult(false, exception);
            }
        });
    }


    public void onDebugLogReceived(final byte type, final byte[] value) {

        // The posted Runnable reads value when it runs on the main handler, not at post time,
        // since the array is not copied.
        MainHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (type == 0x01) {
                    String log = ByteTools.byteToASCIIString(value);
                    getCallback().onBleDebugLogReceived(log);
                    LogUtils.v("BLE_DEBUG_LOG", log);
                } else if (type == 0x02) {
                    String log = ByteTools.byteToASCIIString(value);
                    getCallback().onAppletDebugLogReceived(log);
                    LogUtils.v("Applet_DEBUG_LOG", log);
                } else if (type == 0x03) {
                    String log = ByteTools.byteToASCIIString(value);
                    getCallback().onKeyNodeLogReceived(log);
                    LogUtils.v("KEY_NODE_DEBUG_LOG", log);
                } else {
                    // Masking with 0xff logs the unsigned value, so a type byte of 0xF0 prints 240
                    // rather than -16.
                    LogUtils.e(TAG, "onDebugLogReceived, type = " + (type & 0xff));
                }
                // Runs for every type, including unrecognised ones that reached no callback.
                collectVehicleLog(type, value);
            }
        });
    }

    /**
     * Receives true with a null error on success, or false with the exception on failure.
     */
    public interface Callback {
        void onDebugEnableResult(boolean success, QuaririaException error);
    }

}
