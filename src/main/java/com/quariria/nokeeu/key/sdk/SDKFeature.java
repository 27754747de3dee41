/*
 * Holds only the FEATURE_SECURITY_TYPE enum, whose five constants each pair a TA provider with a
 * key scheme.
 */
package com.quariria.nokeeu.key.sdk;

/**
 * Features the SDK is built with.
 */
public class SDKFeature {

    /**
     * Which TA (trusted application) keeps the keys, and with which key scheme: Thales (Gemalto) or
     * the SDK's own QuariRia TA, with AES keys, PKI certificates or a trust key.
     */
    public enum FEATURE_SECURITY_TYPE {
        ThalesTA_AES,
        ThalesTA_PKI,
        QuariRiaTA_AES,
        QuariRiaTA_PKI,
        QuariRiaTA_TRUST_KEY
    }
}
