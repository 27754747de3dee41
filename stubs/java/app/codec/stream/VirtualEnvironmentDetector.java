// Stand-in for the protection runtime's virtual-environment detector (a commercial runtime that can't be had):
// an app-cloning container shows in the data directory's path. Returns the seed when none is found.
package app.codec.stream;

import android.content.Context;

public final class VirtualEnvironmentDetector {
    private VirtualEnvironmentDetector() {
    }

    public static int checkVirtualEnvironment(Context context, int seed) {
        String dataDir = String.valueOf(context.getApplicationInfo().dataDir);
        boolean virtual = dataDir.contains("/virtual/") || dataDir.contains("/parallel/");
        return virtual ? seed ^ 0x100 : seed;
    }
}
