/*
 * Public pin, sn and roleId strings with no accessors; the same shape as
 * XRegisterVehicleResultBean.
 */
package com.quariria.nokeeu.key.components.implementation.http.response.bean;

public class XBindSNResultBean {
    public String pin;
    public String sn;
    public String roleId;
}
