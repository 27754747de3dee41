/*
 * Works on plain file names and folders with java.io.File and reports whether external storage is
 * mounted.
 */
package com.quariria.nokey.utils

import android.os.Environment
import java.io.File

object FileUtils {
    /**
     * Deletes the files in the folder at path for which filter(file, fileName) returns true;
     * sub-folders are left alone.
     */
    fun delete(path: String, filter: (File, String?) -> Boolean) {
        // listFiles gives null for a missing or unreadable folder, which makes this call do
        // nothing.
        File(path).listFiles()?.forEach { file ->
            if (file.isFile && filter(file, file.name)) file.delete()
        }
    }

    /**
     * "crash-2024-01-02.log" gives "crash-2024-01-02".
     */
    fun getFileNameWithoutExtension(fileName: String): String {
        val dot = fileName.lastIndexOf('.')
        // Only the last dot counts: "a.tar.gz" gives "a.tar", and a name with no dot comes back
        // whole.
        return if (dot == -1) fileName else fileName.substring(0, dot)
    }

    fun hasSdcard(): Boolean = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
}
