package com.quariria.nokey.data

import com.quariria.nokey.architecture.log.KLog

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import okhttp3.ResponseBody

/**
 * Streams the body to filePath in 4096-byte chunks; on an error the partial file is removed and
 * the error is logged and rethrown to the caller.
 */
fun writeResponseBodyToFile(filePath: String, resBody: ResponseBody) {
    var inputStream: InputStream? = null
    var outputStream: FileOutputStream? = null

    try {
        val fileReader = ByteArray(4096)

        val file = File(filePath)

        if (!file.exists()) {
            // Gives up silently if the file cannot be created.
            if (!file.createNewFile()) {
                return
            }
        }

        inputStream = resBody.byteStream()
        outputStream = FileOutputStream(file)

        while (true) {
            val read = inputStream.read(fileReader)

            if (read == -1) {
                break
            }

            outputStream.write(fileReader, 0, read)
        }

        outputStream.flush()
    } catch (e: Exception) {
        e.printStackTrace()
        KLog.e("download file error " + e.message)
        File(filePath).delete()
        throw e
    } finally {
        // Both streams are closed even after an error or early return; either may still be null.
        inputStream?.close()
        outputStream?.close()
    }
}
