/*
 * Builds the feature-exchange payload as a version byte 0x01 followed by units chosen by chained
 * append calls. Each unit is laid out as [length, tag, value bytes], where length counts the tag
 * plus the value. The order of the append calls sets the order of units on the wire. proto2byte
 * passes the buffer through withUri and then withSignature, using the stored VIN. This request
 * allows 5000 ms before timing out.
 */
package com.quariria.nokeeu.key.ble.bean.send;

import com.quariria.nokeeu.key.ble.bean.recv.BleFeatureExchangeResponse;
import com.quariria.nokeeu.key.business.command.annotation.CommandProtocol;
import com.quariria.nokeeu.key.business.command.annotation.GattProtocol;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.xplan.common.DataTransportBridgeManager;

@CommandProtocol(
        description = "",
        gattProtocolArray = {@GattProtocol(messageId = -1 , version = 1)},
        responseClass = BleFeatureExchangeResponse.class
)
public class BleFeatureExchangeRequest extends BleBaseRequest{

    /**
     * 密码相关 Begin
     */
    //密码组
    private static final byte CIPHER_SUITES_MASK = (byte) 0xA0;
    //AP 指纹
    private static final byte FINGERPRINT = (byte) 0x32;
    //时间同步
    private static final byte RTC = (byte) 0x20;
    /**
     * 密码相关 End
     */

    private static final byte FF_VERSION = 0x01;
    private static final byte OS_TYPE = 0x01;


    private static final byte RANGE_DATA = (byte)0xB3;


    private static final String TAG = "BleFeatureExchangeRequest";

    // Starts as just the version byte. appendToData replaces this array with a longer one on each
    // successful append. For example, new BleFeatureExchangeRequest(vin).appendOSType() leaves
    // [01, 02, 01, 00].
    private byte[] data = {FF_VERSION};

    private final String vin;

    public BleFeatureExchangeRequest(String vin) {
        this.vin = vin;
    }


    // Null or empty units are ignored. Each append copies the whole buffer into a new array that
    // is unit.length bytes larger.
    private void appendToData(byte[] unit){
        if(unit != null && unit.length != 0 ){
            byte[] newData = new byte[data.length + unit.length];
            System.arraycopy(data, 0, newData, 0, data.length);
            System.arraycopy(unit, 0, newData, data.length, unit.length);
            data = newData;
        }
    }


    // Produces [5, 0xA0, the four bytes of ByteTools.intToBytes(0x98)]. The length 5 covers the
    // tag byte plus four value bytes.
    public BleFeatureExchangeRequest appendCipherSuitesMask() {
        int mask = 0x98;
        byte[] cipherSuitesUnit = new byte[]{5, CIPHER_SUITES_MASK, 0, 0, 0, 0};
        System.arraycopy(ByteTools.intToBytes(mask),0,cipherSuitesUnit,2,4);
        LogUtils.i(TAG, "cipherSuitesUnit = " + ByteTools.hexBytes2String(cipherSuitesUnit));
        appendToData(cipherSuitesUnit);
        return this;
    }

    // Asks the TA for the key fingerprint of this VIN. If the TA reports failure, nothing is
    // appended and the chain continues.
    public BleFeatureExchangeRequest appendKeyFingerprint() {
        TAResult result = DKTAHelper.getInstance().requestKeyFingerprint(vin);
        if (result.isSuccess()) {
            byte[] buffer = (byte[]) result.getResData();
            byte[] fingerprintUnit = new byte[2+buffer.length];
            fingerprintUnit[0] = (byte) (1+buffer.length);
            fingerprintUnit[1] = FINGERPRINT;
            System.arraycopy(buffer, 0, fingerprintUnit, 2, buffer.length);
            LogUtils.i(TAG, "fingerprintUnit = " + ByteTools.hexBytes2String(fingerprintUnit));
            appendToData(fingerprintUnit);
        }
        return this;
    }

    public BleFeatureExchangeRequest appendOSType() {
        byte[] osType = new byte[]{2, OS_TYPE, 0x00};
        LogUtils.i(TAG, "osType = " + ByteTools.hexBytes2String(osType));
        appendToData(osType);
        return this;
    }

    // Uses the current time in whole seconds and keeps bytes 4 to 7 of its eight-byte
    // ByteTools.longToBytes form as a four-byte value. It is stamped when this method is called,
    // not when the request is sent.
    public BleFeatureExchangeRequest appendRTCTime() {
        long timestamp = System.currentTimeMillis()/1000L;
        byte[] timeBytes = ByteTools.longToBytes(timestamp);
        byte[] intTime = new byte[4];
        System.arraycopy(timeBytes, 4, intTime, 0,4);
        byte[] rtcTimeUnit = new byte[]{5, RTC, 0, 0, 0, 0};
        System.arraycopy(intTime, 0, rtcTimeUnit, 2, 4);
        LogUtils.i(TAG, "rtcTimeUnit = " + ByteTools.hexBytes2String(rtcTimeUnit));
        appendToData(rtcTimeUnit);
        return this;
    }

    // Reads range data stored for this VIN in DataTransportBridgeManager. It appends a unit only
    // when the stored value is a String, which is decoded from hex.
    public BleFeatureExchangeRequest appendRangeData() {
        Object value = DataTransportBridgeManager.getInstance()
                .getTransportData(
                        "x-no_key-rangeData",
                        vin
                );
        if (!(value instanceof String)) {
            return this;
        }
        String data = (String) value;
        byte[] buffer = ByteTools.hexStringToBytes(data);
        byte[] rangeDataUnit = new byte[2+buffer.length];
        rangeDataUnit[0] = (byte) (1+buffer.length);
        rangeDataUnit[1] = RANGE_DATA;
        System.arraycopy(buffer, 0, rangeDataUnit, 2, buffer.length);
        LogUtils.i(TAG, "rangeDataUnit = " + ByteTools.hexBytes2String(rangeDataUnit));
        appendToData(rangeDataUnit);
        return this;
    }

    @Override
    public byte[] proto2byte() {
        // The result of the base call is discarded; only the wrapped data buffer is returned.
        super.proto2byte();
        return withSignature(vin, withUri(data));
    }

    @Override
    public long getTimeoutMillisecond() {
        return 5000L;
    }

    @Override
    public void byte2proto(byte[] originData, int useData, String vin) {

    }
}
