// Stand-in for the Umeng/Agoo vivo push channel (org.android.agoo, not served here). That channel runs only
// on the vendor's own phones with its services; here there is none, so registering does nothing.
package org.android.agoo.vivo;

import android.content.Context;

public final class VivoRegister {
    private VivoRegister() {
    }

    public static void register(Context context) {
    }
}
