/*
 * Computes an HMAC signature over a byte array through the security helper. It returns an empty
 * array rather than null when the input is empty, when the helper reports failure, or when the
 * result data is not a byte array.
 */
package com.quariria.nokeeu.key.xplan.se;

import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.xplan.tool.DByteTool;

public class SecurityEngineAction {

    public byte[] createHMACSignature(byte[] text) {
        if (DByteTool.isNotEmpty(text)) {
            TAResult taResult = DKTAHelper.getInstance().createHMACSignature(text);
            if (!taResult.isSuccess()) {
                return new byte[0];
            } else {
                Object result = taResult.getResData();
                if (result instanceof byte[]) {
                    return (byte[]) result;
                }
            }
        }
        return new byte[0];

    }

}
