/*
 * Public holder of four byte arrays and a size, passed to registerSessionInfo.
 */
package com.quariria.nokeeu.security;

public class SessionInfo {
    public byte[] kicc;
    public byte[] kifd;
    public byte[] crnd;
    public byte[] trnd;
    public int sessionSize;
}
