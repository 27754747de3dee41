// Stand-in for the Umeng/Agoo oppo push channel (org.android.agoo, not served here). That channel runs only
// on the vendor's own phones with its services; here there is none, so registering does nothing.
package org.android.agoo.oppo;

import android.content.Context;

public final class OppoRegister {
    private OppoRegister() {
    }

    public static void register(Context context, String appKey, String appSecret) {
    }
}
