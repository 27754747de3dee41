/*
 * Extends XBaseResponse with a public data list of XVehicleItemBean entries; nothing here
 * initialises it, so it is null until assigned.
 */
package com.quariria.nokeeu.key.components.implementation.http.response;

import com.quariria.nokeeu.key.components.implementation.http.response.bean.XVehicleItemBean;

import java.util.ArrayList;

public class XVehicleListResponse extends XBaseResponse {

    public ArrayList<XVehicleItemBean> data;

}
