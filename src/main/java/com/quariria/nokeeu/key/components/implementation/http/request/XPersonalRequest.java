/*
 * Request body with sn and parameter, serialised by the inherited Gson toString.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

public class XPersonalRequest extends XBaseRequest {
    public String sn;
    public String parameter;
}
