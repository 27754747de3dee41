// Stand-in for the protection runtime's hook detector (a commercial runtime that can't be had):
// a hooking framework loaded in the process. Returns the seed when none is found.
package com.jalvetro.dexguard.runtime.detection;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;

public final class HookDetector {
    private HookDetector() {
    }

    /** A hooking framework's classes on the class path. */
    public static int h(Context context, int seed) {
        try {
            Class.forName("de.robv.android.xposed.XposedBridge");
            return seed ^ 0x800;
        } catch (ClassNotFoundException notLoaded) {
            return seed;
        }
    }

    /** A hooking library mapped into the process. */
    public static int i(Context context, int seed, int flags) {
        try (BufferedReader maps = new BufferedReader(new FileReader("/proc/self/maps"))) {
            String line;
            while ((line = maps.readLine()) != null) {
                if (line.contains("frida") || line.contains("XposedBridge") || line.contains("substrate")) {
                    return seed ^ 0x1000;
                }
            }
        } catch (Exception unreadable) {
            // no maps to read: nothing found
        }
        return seed;
    }
}
