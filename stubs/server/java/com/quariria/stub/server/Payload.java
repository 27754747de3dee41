// Stand-in for the app's server (plain local replacement, loopback only): the SDK payload cipher.
package com.quariria.stub.server;

import com.quariria.nokeeu.key.security.Resolver;

/**
 * The one place the stand-in uses the key SDK's payload cipher (the parameters and answers of
 * v3/quariria/business_operation).
 */
final class Payload {

    private Payload() {
    }

    static String encrypt(String plainText) {
        return Resolver.getInstance().encrypt(plainText);
    }

    static String decrypt(String cipherText) {
        return Resolver.getInstance().decrypt(cipherText);
    }
}
