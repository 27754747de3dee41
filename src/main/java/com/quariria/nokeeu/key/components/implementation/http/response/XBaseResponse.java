/*
 * Public fields let code and msg be set directly; a missing code stays 0, which isSuccess counts
 * as success.
 */
package com.quariria.nokeeu.key.components.implementation.http.response;

/**
 * The envelope of the X-plan endpoints (Cloud): "code" (0 is success) and "msg"; subclasses add a
 * public data field.
 */
public class XBaseResponse {

    public int code;

    public String msg;

    public boolean isSuccess() {
        return code == 0;
    }
}
