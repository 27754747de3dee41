/*
 * Helper for checks against the running Android SDK level.
 */
package com.quariria.nokeeu.security.operator.tool;

import android.os.Build;

public class BuildTool {

    /**
     * AndroidM以下true  AndroidM及以上 false
     */
    public static boolean underM(){
        // API 23 (M) itself returns false.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }
}
