// Stand-in for the app's server (plain local replacement, loopback only): the SDK payload cipher.
package com.quariria.stub.server;

/**
 * The one place the stand-in calls the key SDK's payload cipher, com.quariria.nokeeu.key.security.Resolver
 * (Resolver.getInstance().encrypt / decrypt). It is called by name because the SDK is still outside the
 * build (pom.xml not.yet.compiled); once the SDK compiles, these two calls can name Resolver directly.
 */
final class Payload {

    private Payload() {
    }

    static String encrypt(String plainText) {
        return call("encrypt", plainText);
    }

    static String decrypt(String cipherText) {
        return call("decrypt", cipherText);
    }

    private static String call(String method, String text) {
        try {
            Class<?> resolver = Class.forName("com.quariria.nokeeu.key.security.Resolver");
            Object instance = resolver.getMethod("getInstance").invoke(null);
            return (String) resolver.getMethod(method, String.class).invoke(instance, text);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the SDK's Resolver is not available", e);
        }
    }
}
