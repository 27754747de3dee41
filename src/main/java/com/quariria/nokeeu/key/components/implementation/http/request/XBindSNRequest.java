/*
 * Request body holding only sn, written as JSON by the inherited toString.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

public class XBindSNRequest extends XBaseRequest {
    public String sn;
}
