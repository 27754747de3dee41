/*
 * Holds the outcome of an information exchange: an integer vehicle authorization type, a finished
 * flag and an exception for any failure. Until their setters are called, the fields keep the Java
 * defaults 0, false and null.
 */
package com.quariria.nokeeu.key.business.exchange.model;

import com.quariria.nokeeu.key.exception.QuaririaException;

/**
 * 用于信息交互结果模型resultsBean
 */

public class ExchangeInfoResults {

    private int vehicleAuthType;
    private boolean finish;
    private QuaririaException exception;

    public QuaririaException getException() {
        return exception;
    }

    public int getVehicleAuthType() {
        return vehicleAuthType;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setException(QuaririaException exception) {
        this.exception = exception;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public void setVehicleAuthType(int vehicleAuthType) {
        this.vehicleAuthType = vehicleAuthType;
    }
}
