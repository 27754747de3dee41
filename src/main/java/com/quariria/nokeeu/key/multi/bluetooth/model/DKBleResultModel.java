/*
 * Holds one event from DKBluetooth: a result code, an optional message and an optional byte
 * payload. Whichever constructor is used leaves the other fields null.
 */
package com.quariria.nokeeu.key.multi.bluetooth.model;

public class DKBleResultModel {
    private int resultCode;
    private String resultMsg;
    /**
     * The characteristic value for receive and write events, and null for every other event
     * DKBluetooth sends.
     */
    private byte[] data;

    public DKBleResultModel (int resultCode) {
        this.resultCode = resultCode;
    }

    public byte[] getData () {
        return data;
    }

    public int getResultCode () {
        return resultCode;
    }

    public String getResultMsg () {
        return resultMsg;
    }

    public void setData (byte[] data) {
        this.data = data;
    }

    public void setResultCode (int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg (String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * No event in DKBluetooth uses this constructor, so getResultMsg returns null for all of them.
     */
    public DKBleResultModel (int resultCode, String resultMsg) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
    }

    public DKBleResultModel (int resultCode, byte[] data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
