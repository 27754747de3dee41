/*
 * Mutable holder for one Bluetooth result: an int code plus either a message or a data payload,
 * depending on which constructor is used. The constructor leaves the other field null, so check
 * the code before reading getResultMsg or getData.
 */
package com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth.model;

/**
 * desc: 蓝牙结果
 */
public class DKBleResultModel {
    private int resultCode;
    private String resultMsg;
    private byte[] data;
    public DKBleResultModel(int resultCode) {
        this.resultCode = resultCode;
    }

    public DKBleResultModel(int resultCode,String resultMsg) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
    }

    public DKBleResultModel(int resultCode, byte[] data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
