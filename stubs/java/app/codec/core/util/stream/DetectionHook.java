// Stand-in for the protection runtime's detection hook (a commercial runtime that can't be had):
// the detectors call trigger() when a check finds something; it logs the event.
package app.codec.core.util.stream;

import android.util.Log;

public final class DetectionHook {
    private DetectionHook() {
    }

    public static void trigger() {
        Log.w("DetectionHook", "environment check found a match");
    }
}
