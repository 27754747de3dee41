/*
 * Read-only holder for a keyId with int status and type; with no setters here, unset ints read as
 * 0 and keyId reads as null.
 */
package com.quariria.nokeeu.key.components.implementation.http.response.bean;

public class KeyStatusBean {
    private String keyId;
    private int status;
    private int type;

    public String getKeyId() {
        return this.keyId;
    }

    public int getStatus() {
        return this.status;
    }

    public int getType() {
        return this.type;
    }
}
