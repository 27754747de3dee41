/*
 * Key status codes, each a distinct bit from 1 (deleted) through 64 (invalid), so a status can be
 * tested or combined as a bit mask.
 */
package com.quariria.nokeeu.key.constants;

public class QuaririaSecureKeyStatus {

    public static final int KEY_STATUS_DELETED = 1;
    public static final int KEY_STATUS_CREATED = 1 << 1;
    public static final int KEY_STATUS_IN_USE = 1 << 2;
    public static final int KEY_STATUS_REVOKED = 1 << 3;
    public static final int KEY_STATUS_EXPIRED = 1 << 4;
    public static final int KEY_STATUS_FROZEN = 1 << 5;
    public static final int KEY_STATUS_INVALID = 1 << 6;

}
