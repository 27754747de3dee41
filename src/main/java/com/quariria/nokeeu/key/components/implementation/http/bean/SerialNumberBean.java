/*
 * Request body carrying one serial number string, set through a setter that returns the bean for
 * chaining.
 */
package com.quariria.nokeeu.key.components.implementation.http.bean;

public class SerialNumberBean {
    private String serialNumber;

    public SerialNumberBean setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }
}
