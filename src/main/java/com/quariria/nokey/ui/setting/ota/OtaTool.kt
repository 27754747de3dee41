/*
 * Finds, reads and slices firmware .bin files stored per serial number in the app's external
 * "files" directory. generateBinFilePath builds the path that getBinFileByteArray and
 * readBinFileHeader read from. A file must already exist there before those two return anything
 * but an empty array. The first byte of a file gives its header length, which both header readers
 * use to copy out the header. splitData then cuts a payload into fixed-size blocks, with a shorter
 * block at the end.
 */
package com.quariria.nokey.ui.setting.ota

import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.FileInputStream

/**
 * 工具类
 */
object OtaTool {

    /**
     * bin 文件路径
     */
    fun generateBinFilePath(sn: String, deleteIfExist: Boolean = false): String {
        val externalDir = Utils.getApp().getExternalFilesDir("files")
        // getExternalFilesDir can return null when external storage is unavailable, and the !!
        // then throws; sn "A1" gives ".../files/A1.bin".
        val path = externalDir!!.absolutePath + File.separator + sn + ".bin"
        val file = File(path)
        // An existing file is removed only on request, and the path is returned either way so the
        // caller can write a fresh file there.
        if (file.exists() && deleteIfExist) {
            file.delete()
        }
        return path
    }

    fun getBinFileByteArray(sn: String): ByteArray {
        val binFilePath = generateBinFilePath(sn)
        val binFile = File(binFilePath)
        if (!binFile.exists()) {
            // A missing file yields an empty array instead of an exception, which getHeaderLength
            // then reads as header length 0.
            return byteArrayOf()
        } else {
            val binStream = FileInputStream(binFile)
            val contents = binStream.readBytes()
            binStream.close()
            return contents
        }
    }

    fun getDevelopBinFileByteArray(binFile: File): ByteArray {
        if (!binFile.exists()) {
            return byteArrayOf()
        } else {
            val binStream = FileInputStream(binFile)
            val contents = binStream.readBytes()
            binStream.close()
            return contents
        }
    }

    /**
     * 获取文件头长度
     */
    fun getHeaderLength(fileBytes: ByteArray): Int {
        if (fileBytes.isEmpty()) {
            return 0
        } else {
            // Masking with 0xff reads the byte as unsigned, so lengths run 0 to 255; a first byte
            // of -56 gives 200.
            return fileBytes[0].toInt() and 0xff
        }
    }

    /**
     * 读取bin 文件头部
     */
    fun readBinFileHeader(sn: String): ByteArray {
        val binFilePath = generateBinFilePath(sn)
        val binFile = File(binFilePath)
        if (!binFile.exists()) {
            return byteArrayOf()
        } else {
            val binStream = FileInputStream(binFile)
            val contents = binStream.readBytes()
            val headerLength = getHeaderLength(contents)
            // A file shorter than its declared header length yields an empty header.
            if (contents.size < headerLength) {
                return byteArrayOf()
            }
            val fileHeader = ByteArray(headerLength)
            System.arraycopy(contents, 0, fileHeader, 0,headerLength)
            binStream.close()
            return fileHeader
        }

    }

    /**
     * 将byte 数据拆分成指定长度的block(包,分块)
     * @param blockLength 分包长度
     */
    fun splitData(data: ByteArray, blockLength: Int): List<ByteArray> {
        val blockList: MutableList<ByteArray> = ArrayList()
        // blockLength must be positive, since zero throws ArithmeticException here; 10 bytes with
        // blockLength 4 gives two full blocks.
        val fullPartLength = data.size / blockLength
        for (i in 0 until fullPartLength) {
            val curData = ByteArray(blockLength)
            System.arraycopy(data, i * blockLength, curData, 0, curData.size)
            blockList.add(curData)
        }

        // This is the offset just past the last full block; in the 10-byte example it is 8, so a
        // trailing 2-byte block is added, and empty data gives an empty list.
        val remainCount = fullPartLength * blockLength
        if (remainCount < data.size) {
            val remainData = ByteArray(data.size - remainCount)
            System.arraycopy(data, remainCount, remainData, 0, remainData.size)
            blockList.add(remainData)
        }

        return blockList
    }

    /**
     * Unlike readBinFileHeader, this reads any given file without an existence check, so a missing
     * file throws FileNotFoundException.
     */
    fun testDevelopFileHeader(file: File): ByteArray {
        val binStream = FileInputStream(file)
        val contents = binStream.readBytes()
        val headerLength = getHeaderLength(contents)
        if (contents.size < headerLength) {
            return byteArrayOf()
        }
        val fileHeader = ByteArray(headerLength)
        System.arraycopy(contents, 0, fileHeader, 0,headerLength)
        binStream.close()
        return fileHeader
    }

}
