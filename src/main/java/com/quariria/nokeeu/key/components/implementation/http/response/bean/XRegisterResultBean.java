/*
 * Public user fields with no accessors; isFreeze stays an int rather than a boolean.
 */
package com.quariria.nokeeu.key.components.implementation.http.response.bean;

public class XRegisterResultBean {
    public String userTicket;
    public String userId;
    public String userNickName;
    public int isFreeze; //是否冻结 0否 1是
}
