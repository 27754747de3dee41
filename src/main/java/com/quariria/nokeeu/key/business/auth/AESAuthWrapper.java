/*
 * Lazily builds one shared wrapper and, through generate, makes a new AESAuthHelper on each call.
 */
package com.quariria.nokeeu.key.business.auth;

import com.quariria.nokeeu.key.framework.BaseMultiton;

public class AESAuthWrapper extends BaseMultiton<AESAuthHelper> {

    /**
     * volatile lets the double-checked init publish a fully built instance to other threads.
     */
    private volatile static AESAuthWrapper instance;

    private AESAuthWrapper() {

    }

    public static AESAuthWrapper init() {
        if (instance == null) {
            synchronized (AESAuthWrapper.class) {
                if (instance == null) {
                    instance = new AESAuthWrapper();
                }
            }
        }
        return instance;
    }

    @Override
    public AESAuthHelper generate() {
        return new AESAuthHelper();
    }
}
