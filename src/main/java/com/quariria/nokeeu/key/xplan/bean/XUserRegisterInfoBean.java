/*
 * Holds a user's id, nickname and password in a plain mutable object for registration. All fields
 * start as null and change only through the setters. No validation is done, so empty or null
 * values pass through as set.
 */
package com.quariria.nokeeu.key.xplan.bean;

/**
 * What the host app gives to register a user in the SDK (XKeyApi.registerUserInSdk).
 */
public class XUserRegisterInfoBean {
    private String userId;
    private String userNickname;
    private String password;

    public String getUserId() {
        return userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getPassword() {
        return password;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
