// Stand-in for the Umeng/Agoo huawei push channel (org.android.agoo, not served here). That channel runs only
// on the vendor's own phones with its services; here there is none, so registering does nothing.
package org.android.agoo.huawei;

import android.app.Application;

public final class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    public static void register(Application application) {
    }
}
