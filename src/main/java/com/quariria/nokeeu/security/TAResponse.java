/*
 * Result of many SecurityEngine calls, carrying a code, a message and data bytes.
 */
package com.quariria.nokeeu.security;

public class TAResponse {
    public int code;
    public String message;
    public byte[] data;

    /**
     * Only the code decides success; message and data are not looked at.
     */
    public boolean isSuccess() {
        return code == 0x00 || code == 0;
    }
}
