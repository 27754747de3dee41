/*
 * Converts a shared key's kpre into the hex string sent in share requests. It prefers the long
 * value and falls back to the byte array, and it also parses such hex back to a long.
 */
package com.quariria.nokeeu.key.components.implementation.http.request;

import com.quariria.nokeeu.key.business.bean.QuaririaSharedSecureKey;
import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.tools.DKString;

public class KpreHelper {

    public static String getKpreHexString(QuaririaSharedSecureKey key) {
        if (key == null)
            return "FFFFFFFFFFFF";
        // A long kpre that differs from the all-F twelve-digit value takes precedence and is
        // formatted as 12 hex digits.
        if (key.getKpre() != DKString.toLong("FFFFFFFFFFFF", 16)) {
            return DKString.longToHexString(key.getKpre(), 12);
        }
        // Only when the long equals that value is the byte array consulted; an array that also
        // renders as all F, in any case, returns the uppercase form.
        if (ByteTools.hexBytes2String(key.getKpreArray()).equalsIgnoreCase("FFFFFFFFFFFF")) {
            return "FFFFFFFFFFFF";
        } else {
            String kpreHex = ByteTools.hexBytes2String(key.getKpreArray());
            // Longer hex is cut to its first 12 characters, so "0A1B2C3D4E5F60" gives
            // "0A1B2C3D4E5F"; shorter text is returned unchanged.
            if (kpreHex.length() > 12) {
                kpreHex = kpreHex.substring(0, 12);
            }
            return kpreHex;
        }

    }

    public static long transStringKpreToLong(String kpre) {
        return DKString.toLong(kpre, 16);
    }

}
