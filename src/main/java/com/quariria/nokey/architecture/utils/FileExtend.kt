/*
 * Null-tolerant File helpers: getSize returns FileInputStream.available() for an existing file and
 * 0 for a null, missing or unreadable one, and notExist is true for null.
 */
package com.quariria.nokey.architecture.utils

import java.io.File
import java.io.FileInputStream

/**
 * Int 文件大小
 */
fun File?.getSize(): Int {
    return if (this != null && this.exists()) {
        try {
            return FileInputStream(this).use { stream -> stream.available() }
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    } else {
        0
    }
}

/**
 * 文件不存在
 */
fun File?.notExist(): Boolean {
    return this == null || !this.exists()
}
