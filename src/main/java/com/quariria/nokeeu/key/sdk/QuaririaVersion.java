/*
 * Immutable wrapper; the public final field and toString both give the same raw version text.
 */
package com.quariria.nokeeu.key.sdk;

/**
 * The SDK version as text, e.g. "2.4.6".
 */
public class QuaririaVersion {

    public final String version;

    public QuaririaVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return version;
    }
}
