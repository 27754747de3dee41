// Stand-in for the protection runtime's root detector (a commercial runtime that can't be had):
// a su binary in the usual places or a test-keys build. Returns the seed when none is found.
package com.jalvetro.dexguard.runtime.detection;

import android.content.Context;
import android.os.Build;

import java.io.File;

public final class RootDetector {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"};

    private RootDetector() {
    }

    public static int o(Context context, int seed) {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return seed ^ 0x200;
            }
        }
        return String.valueOf(Build.TAGS).contains("test-keys") ? seed ^ 0x400 : seed;
    }
}
