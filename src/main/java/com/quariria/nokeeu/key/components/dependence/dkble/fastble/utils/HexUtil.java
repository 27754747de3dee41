/*
 * Renders a byte array as hex text by delegating entirely to ByteTools.hexBytes2String.
 */
package com.quariria.nokeeu.key.components.dependence.dkble.fastble.utils;

import com.quariria.nokeeu.key.tools.ByteTools;

public class HexUtil {

    public static String formatHexString(byte[] data) {
        return ByteTools.hexBytes2String(data);
    }
}
