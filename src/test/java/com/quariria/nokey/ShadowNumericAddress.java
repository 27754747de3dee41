/*
 * Gives tests the platform's numeric-address parse: a string becomes an address only when its
 * characters could form an IP literal, and otherwise the result is null.
 */
package com.quariria.nokey;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Numeric addresses as Android parses them (robolectric.properties: shadows): only a literal IPv4 or IPv6 address
 * is one. Robolectric's own parse resolves host names, so "localhost" passed for numeric there, and the OSS SDK
 * took the storage stand-in's name for an IP endpoint.
 */
@Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false, minSdk = 29)
public class ShadowNumericAddress {
    @Implementation
    protected static InetAddress parseNumericAddressNoThrow(String address) {
        if (!address.matches("[0-9.]+|[0-9a-fA-F.%]*:[0-9a-fA-F:.%]*")) return null;
        try {
            return InetAddress.getByName(address);
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
