/*
 * Request body carrying a list of serial number strings in the field snList, which starts empty;
 * the setter replaces it.
 */
package com.quariria.nokeeu.key.components.implementation.http.bean;

import java.util.ArrayList;

public class SerialNumbersBean {
    private ArrayList<String> snList = new ArrayList<>();

    public SerialNumbersBean setSerialNumbers(ArrayList<String> snList) {
        this.snList = snList;
        return this;
    }
}
