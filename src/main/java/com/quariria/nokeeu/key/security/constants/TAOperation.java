/*
 * Holds the byte command codes for the operations offered to callers, grouped into numeric bands:
 * key download and removal, session and signing requests, encryption, stored data, and certificate
 * handling.
 */
package com.quariria.nokeeu.key.security.constants;

/**
 * 对外暴露的API操作命令
 *
 */
public class TAOperation {
    /**
     * Every code here is distinct and below 127, so each fits in a signed byte without a cast.
     */
    public final static byte DOWN_KEY = 1;
    public final static byte DELETE_KEY = 2;
    public final static byte CLEAR_KEY = 3;

    public final static byte REQUEST_VCK_INFO = 11;
    public final static byte REQUEST_SIGN_DATA = 12;
    public final static byte REQUEST_SESSION_DATA = 13;
    public final static byte REQUEST_PARSE_SESSION_DATA = 14;
    public final static byte REQUEST_PACKAGE_COMMAND = 15;

    public final static byte REQUEST_ENCRYPT_DATA = 16;
    public final static byte STOP_SESSION = 17;
    public final static byte REQUEST_DECRYPT_DATA = 18;

    /**
     * Constants are not listed in numeric order here or in the certificate group: STORE_DATA is 21
     * and GET_CERTIFICATE is 40.
     */
    public final static byte REQUEST_STORED_DATA = 22;
    public final static byte DELETE_STORED_DATA = 23;
    public final static byte STORE_DATA = 21;

    public final static byte STORE_CERTIFICATE = 41;
    public final static byte GET_CERTIFICATE = 40;
    public final static byte GENERATE_CSR = 42;

    public final static byte AUTH_CERTIFICATE = 43;
    public final static byte SESSION_CERTIFICATE = 44;
    public final static byte AUTH_SE_ROOT_CERTIFICATE = 45;
    public final static byte SESSION_SE_ROOT_CERTIFICATE = 46;

    public final static byte DECRYPT_WITH_CERTIFICATE = 48;
    public final static byte ENCRYPT_WITH_CERTIFICATE = 47;

}
