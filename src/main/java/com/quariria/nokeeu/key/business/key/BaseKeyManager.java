/*
 * Shares a log tag and the key status codes 0 to 6 with its subclasses; AESKeyManager inherits the
 * TAG value and compares the server status with KEY_STATUS_EXPIRED.
 */
package com.quariria.nokeeu.key.business.key;

public class BaseKeyManager {

    public static final String TAG = "AESKeyManager";

    //  删除
    public static final int KEY_STATUS_DELETED = 0;
    // 正常
    public static final int KEY_STATUS_CREATED = 1;
    // 在用
    public static final int KEY_STATUS_IN_USE = 2;
    // 撤销
    public static final int KEY_STATUS_REVOKED = 3;
    // 过期
    public static final int KEY_STATUS_EXPIRED = 4;
    // 冻结
    public static final int KEY_STATUS_FROZEN = 5;
    //无效
    public static final int KEY_STATUS_INVALID = 6;

}
