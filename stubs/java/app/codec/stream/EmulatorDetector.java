// Stand-in for the protection runtime's emulator detector (a commercial runtime that can't be had):
// the usual emulator build markers. Returns the seed when none is found.
package app.codec.stream;

import android.content.Context;
import android.os.Build;

public final class EmulatorDetector {
    private EmulatorDetector() {
    }

    public static int checkEmulator(Context context, int seed) {
        boolean emulator = String.valueOf(Build.FINGERPRINT).startsWith("generic")
                || String.valueOf(Build.MODEL).contains("Android SDK built for")
                || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE);
        return emulator ? seed ^ 0x80 : seed;
    }
}
