/*
 * Extends XBaseResponse with a public data field carrying the XRegisterResultBean user ticket, id,
 * nickname and freeze flag.
 */
package com.quariria.nokeeu.key.components.implementation.http.response;

import com.quariria.nokeeu.key.components.implementation.http.response.bean.XRegisterResultBean;

public class XRegisterUserResponse extends XBaseResponse {

    public XRegisterResultBean data;

}
