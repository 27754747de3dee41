/*
 * Plain holder for a single signalVal string with a getter and setter; the value starts as null.
 */
package com.quariria.nokeeu.key.components.implementation.http.response.bean;

public class BleMatchDataBean {

    private String signalVal;

    public String getSignalVal() {
        return signalVal;
    }

    public void setSignalVal(String signalVal) {
        this.signalVal = signalVal;
    }
}
