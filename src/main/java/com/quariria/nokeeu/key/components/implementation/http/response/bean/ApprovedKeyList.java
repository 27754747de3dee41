/*
 * Holds a signValue, a timeStamp and a list of user strings as plain mutable fields.
 */
package com.quariria.nokeeu.key.components.implementation.http.response.bean;

import java.util.ArrayList;

public class ApprovedKeyList {
    private String signValue;
    private String timeStamp;
    private ArrayList<String> userList;

    public String getSignValue() {
        return this.signValue;
    }

    public String getTimeStamp() {
        return this.timeStamp;
    }

    /**
     * Creates an empty list on first use so callers never get null. The same list is kept
     * afterwards, so items added to the returned list stay in this object. Setting the list to
     * null simply yields a fresh empty list on the next call.
     */
    public ArrayList<String> getUserList() {
        if (this.userList == null) this.userList = new ArrayList<>();
        return this.userList;
    }

    public void setSignValue(String signValue) {
        this.signValue = signValue;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUserList(ArrayList<String> userList) {
        this.userList = userList;
    }
}
