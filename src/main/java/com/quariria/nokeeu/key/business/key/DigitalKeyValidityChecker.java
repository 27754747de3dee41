/*
 * Callback contract for an AES key check: valid with the vin, or invalid with the exception.
 */
package com.quariria.nokeeu.key.business.key;

import com.quariria.nokeeu.key.exception.QuaririaException;

public class DigitalKeyValidityChecker {
    public interface Callback {
        /**
         * 钥匙有效
         */
        void onAESKeyValid(String vin);

        /**
         * 钥匙无效
         */
        void onAESKeyInValid(QuaririaException e);
    }
}
