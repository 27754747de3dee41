/*
 * Extends XBaseResponse with a public data field of XRegisterVehicleResultBean, which holds pin,
 * sn and roleId strings.
 */
package com.quariria.nokeeu.key.components.implementation.http.response;

import com.quariria.nokeeu.key.components.implementation.http.response.bean.XRegisterVehicleResultBean;

public class XRegisterVehicleResponse extends XBaseResponse {

    public XRegisterVehicleResultBean data;

}
