/*
 * Mutable holder for one vehicle entry's roleId, sn and vin strings, with getters and setters.
 * XVehicleListResponse carries these in its data list, and every field is null until set.
 */
package com.quariria.nokeeu.key.components.implementation.http.response.bean;

public class XVehicleItemBean {

    private String roleId;
    private String sn;
    private String vin;

    public String getRoleId() {
        return roleId;
    }

    public String getSn() {
        return sn;
    }

    public String getVin() {
        return vin;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
