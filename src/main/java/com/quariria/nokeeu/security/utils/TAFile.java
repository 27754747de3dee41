/*
 * Returns a directory path for this app's files. It prefers the app-specific external files
 * subdirectory, then the external cache directory, then the internal cache directory. Each
 * fallback is taken when the preferred location is null or cannot be created.
 */
package com.quariria.nokeeu.security.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * 应用相关的文件工具类
 */
public class TAFile {

    private static final String TA_FILE_DIR = "i-se";

    public static String getTAFileDir(Context context) {
        File dir = context.getExternalFilesDir(TA_FILE_DIR);
        if (dir == null) {
            return getCacheFileDir(context);
        }
        if (!dir.exists()) {
            // If the directory cannot be created, fall back rather than return a path that does
            // not exist.
            if (!dir.mkdirs()) {
                return getCacheFileDir(context);
            }
        }
        return dir.getAbsolutePath();
    }

    private static String getCacheFileDir(Context context) {
        String cacheDir = getExternalCacheDir(context);
        if (TextUtils.isEmpty(cacheDir)) {
            cacheDir = context.getCacheDir().getPath();
        }
        return cacheDir;
    }

    private static String getExternalCacheDir(Context context) {
        // The external cache is used only when storage is mounted or not removable; otherwise the
        // empty string tells getCacheFileDir to use the internal cache.
        if (isMounted() || isUnmovable()) {
            if (context.getExternalCacheDir() != null) {
                return context.getExternalCacheDir().getPath();
            }
        }
        return "";
    }

    private static boolean isMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static boolean isUnmovable() {
        return !Environment.isExternalStorageRemovable();
    }
}
