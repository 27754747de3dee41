/*
 * Public pin, sn and roleId strings, the same fields XBindSNResultBean carries.
 */
package com.quariria.nokeeu.key.components.implementation.http.response.bean;

public class XRegisterVehicleResultBean {
    public String pin;
    public String sn;
    public String roleId;
}
