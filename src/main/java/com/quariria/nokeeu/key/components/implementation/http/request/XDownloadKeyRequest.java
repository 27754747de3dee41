/*
 * Request body with sn and pkd, written as JSON by the inherited toString.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

public class XDownloadKeyRequest extends XBaseRequest {
    public String sn;
    public String pkd;
}
