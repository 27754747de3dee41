package com.quariria.nokeeu.key.compat.stone.business.bean;

/**
 * 数字钥匙共享有效钥匙类型
 */
@Deprecated
public class QuaririaSharedSecureKeyType {

    /**
     * 共享钥匙
     */
    public static final int SHARED = 1;
    /**
     * 被共享钥匙
     */
    public static final int BE_SHARED = 2;
}
