/*
 * Loads one asset file fully into memory and decodes it as UTF-8. Every failure is folded into an
 * empty string, so callers can't tell a missing asset from an empty one.
 */
package com.quariria.nokeeu.key.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Reads a text file from the app's assets.
 */
public class AssetReader {

    /**
     * The whole asset as UTF-8 text; "" when the context is null or the asset cannot be read.
     */
    public static String read(Context context, String fileName) {
        if (context == null) {
            return "";
        }
        // try-with-resources closes the stream on every path; a missing asset throws on open and
        // returns "".
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // read may fill only part of the buffer, so the loop copies just len bytes each time
            // until end of stream (-1).
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
