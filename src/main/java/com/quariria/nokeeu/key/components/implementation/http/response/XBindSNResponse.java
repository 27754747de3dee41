/*
 * Extends XBaseResponse with a public data field holding an XBindSNResultBean of pin, sn and
 * roleId.
 */
package com.quariria.nokeeu.key.components.implementation.http.response;

import com.quariria.nokeeu.key.components.implementation.http.response.bean.XBindSNResultBean;

public class XBindSNResponse extends XBaseResponse {

    public XBindSNResultBean data;

}
