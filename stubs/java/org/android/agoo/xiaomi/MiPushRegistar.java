// Stand-in for the Umeng/Agoo xiaomi push channel (org.android.agoo, not served here). That channel runs only
// on the vendor's own phones with its services; here there is none, so registering does nothing.
package org.android.agoo.xiaomi;

import android.content.Context;

public final class MiPushRegistar {
    private MiPushRegistar() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}
