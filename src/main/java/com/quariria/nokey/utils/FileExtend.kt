/*
 * Turns picked Uris and encoded strings into things the app can open. File Uris yield their own
 * path at once. Content Uris go through the content resolver, either to read the DATA column or to
 * copy their bytes into the cache folder.
 */
package com.quariria.nokey.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Base64
import java.io.File
import java.io.FileOutputStream

/**
 * Folder the app update APK is downloaded to: the app's external Download folder, or its files
 * folder when no external storage is mounted.
 */
fun Context.getDownloadFilePath(): String {
    val dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: filesDir
    if (!dir.exists()) dir.mkdirs()
    return dir.absolutePath
}

/**
 * File-system path of a picked content or file Uri; null when the provider gives no path.
 */
fun getImagePath(uri: Uri, context: Context): String? {
    if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
    context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            // getColumnIndex gives -1 when the provider has no DATA column.
            if (index >= 0) return cursor.getString(index)
        }
    }
    return null
}

/**
 * From Android Q on a content Uri has no readable path: its content is copied into the app's cache
 * folder under its display name and that file is returned.
 */
fun uriToFileQ(uri: Uri, context: Context): File? {
    if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path?.let { File(it) }
    val resolver = context.contentResolver
    var name = "${System.currentTimeMillis()}"
    // File(it).name drops any directory part of the display name, and empty, "." and ".." are
    // refused, so the copy lands directly in the cache folder. When no usable name is found, the
    // millisecond time stays the name.
    resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) cursor.getString(0)?.let { File(it).name }
            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }?.let { name = it }
    }
    val file = File(context.externalCacheDir ?: context.cacheDir, name)
    // Returns before FileOutputStream creates anything, so a Uri that cannot be opened leaves no
    // file. An existing file of the same name is overwritten.
    val input = resolver.openInputStream(uri) ?: return null
    input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
    return file
}

/**
 * Decodes a Base64 image string into a bitmap; null when it is not a decodable image.
 */
fun stringToBitmap(string: String): Bitmap? {
    return try {
        // Bad Base64 throws IllegalArgumentException and non-image bytes make decodeByteArray
        // return null, so both cases end as null.
        val bytes = Base64.decode(string, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } catch (e: IllegalArgumentException) {
        null
    }
}
