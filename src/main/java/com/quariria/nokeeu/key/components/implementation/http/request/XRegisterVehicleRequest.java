/*
 * Request body holding only pin, serialised by the inherited Gson toString.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

public class XRegisterVehicleRequest extends XBaseRequest {
    public String pin;
}
