/*
 * Declares no fields, so the inherited Gson toString yields an empty object.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

public class XLoginRequest extends XBaseRequest {

}
