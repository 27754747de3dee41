/*
 * Wraps a URI byte array and compares it with received URI bytes by their first two bytes only, so
 * longer URIs with the same leading pair are considered equal.
 */
package com.quariria.nokeeu.key.xplan.transport;

import com.quariria.nokeeu.key.tools.ByteTools;
import com.quariria.nokeeu.key.xplan.tool.DByteTool;

/**
 * 功能描述：消息的URI
 */

public class XURI {
    private byte[] uri;

    public boolean equal(byte[] uriBytes) {
        if (DByteTool.isEmpty(uriBytes)) {
            return false;
        }
        if (uriBytes.length < 2) {
            return false;
        }
        if (DByteTool.isEmpty(uri)) {
            return false;
        }
        if (uri.length < 2) {
            return false;
        }
        // Both arrays need at least two bytes; for example, {1, 2} matches {1, 2, 9}, while an
        // empty or one-byte array matches nothing.
        if (uri[0] == uriBytes[0] && uri[1] == uriBytes[1]) {
            return true;
        }
        return false;
    }

    public byte[] getUri() {
        return uri;
    }

    public String getUriInString() {
        return ByteTools.hexBytes2String(uri);
    }

    public XURI() {
    }

    public XURI(byte[] uri) {
        this.uri = uri;
    }
}
