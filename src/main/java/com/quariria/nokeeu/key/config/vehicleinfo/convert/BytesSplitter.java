/*
 * Reads unsigned values out of a byte array by bit or byte position: fields of 1 to 7 bits within
 * one byte, single bytes, and 2- or 4-byte integers in either byte order. Each array reader
 * returns 0 instead of throwing when the array is null, empty or too short for the requested
 * position. The bit-index variants first turn a bit offset into a byte index, and the multi-byte
 * ones round that offset up to the next whole byte.
 */
package com.quariria.nokeeu.key.config.vehicleinfo.convert;

/**
 * 按bit索引从字节数组中读取数值
 */
public class BytesSplitter {

    public static int getBitValueFromBitIndex(byte[] bytes, int startBitIndex, int length) {
        if (bytes == null || bytes.length == 0) {
            return 0;
        }

        // Only the byte holding the start bit is read, so bits beyond that byte are not included;
        // e.g. start bit 11 with length 3 reads bits 3 to 5 of bytes[1].
        int startIndex = startBitIndex / 8;
        if (startIndex >= bytes.length) {
            return 0;
        }

        return getBitValueFromBitIndex(bytes[startIndex], startBitIndex % 8, length);
    }

    /**
     * 取src从第n位开始的len位的值
     */
    public static int getBitValueFromBitIndex(byte src, int n, int len) {
        // Shifts the wanted bits down to bit 0 and keeps the low len bits with the mask 2^len - 1,
        // e.g. len 3 gives mask 7.
        return (src >> n) & (power2n(len) - 1);
    }

    /**
     * 读取单个byte的无符号值(0-255)
     */
    public static int getByteInt(byte[] bytes, int index) {
        if (bytes == null || bytes.length == 0) {
            return 0;
        }

        if (index >= bytes.length) {
            return 0;
        } else {
            byte[] bValue = new byte[1];
            bValue[0] = bytes[index];
            // Masking with 0xff turns a negative byte such as -1 into 255.
            return (short) (bValue[0] & 0xff);
        }
    }

    /**
     * bit索引向上取整到字节索引
     */
    public static int getByteIntFromBitIndex(byte[] bytes, int startBitIndex) {
        // A bit offset that is not on a byte boundary moves to the following byte: bit 12 gives
        // byte 2, and so does bit 16.
        return getByteInt(bytes, startBitIndex / 8 + (startBitIndex % 8 > 0 ? 1 : 0));
    }


    public static int getIntFromBitIndex(byte[] bytes, int startBitIndex, int littleEndian) {
        return getInt(bytes, startBitIndex / 8 + (startBitIndex % 8 > 0 ? 1 : 0), littleEndian);
    }

    /**
     * 从bytes[index]开始读取4个字节，littleEndian为1时按小端解析
     */
    public static int getInt(byte[] bytes, int index, int littleEndian) {
        if (bytes == null || bytes.length == 0) {
            return 0;
        }

        // Four bytes are needed from index, so a 6-byte array accepts index 2 at most.
        if (index >= bytes.length || index + 3 >= bytes.length) {
            return 0;
        } else {
            byte[] tmps = new byte[4];
            if (littleEndian == 1) {
                // With littleEndian 1 the bytes are reversed so the lowest-addressed one becomes
                // least significant; any other value reads big-endian.
                tmps[0] = bytes[index + 3];
                tmps[1] = bytes[index + 2];
                tmps[2] = bytes[index + 1];
                tmps[3] = bytes[index];
            } else {
                tmps[0] = bytes[index];
                tmps[1] = bytes[index + 1];
                tmps[2] = bytes[index + 2];
                tmps[3] = bytes[index + 3];
            }

            int result = (tmps[0] & 0xFF) << 24 | (tmps[1] & 0xFF) << 16 | (tmps[2] & 0xFF) << 8
                    | (tmps[3] & 0xFF);
            return result;
        }
    }

    public static int getShortFromBitIndex(byte[] bytes, int startBitIndex, int littleEndian) {
        return getShort(bytes, startBitIndex / 8 + (startBitIndex % 8 > 0 ? 1 : 0), littleEndian);
    }

    /**
     * 从bytes[index]开始读取2个字节，littleEndian为1时按小端解析
     */
    public static int getShort(byte[] bytes, int index, int littleEndian) {
        if (bytes == null || bytes.length == 0) {
            return 0;
        }

        if (index >= bytes.length || index + 1 >= bytes.length) {
            return 0;
        } else {
            byte[] tmps = new byte[2];
            if (littleEndian == 1) {
                // Example: bytes {0x34, 0x12} give 0x1234 read little-endian and 0x3412 read
                // big-endian.
                tmps[0] = bytes[index + 1];
                tmps[1] = bytes[index];
            } else {
                tmps[0] = bytes[index];
                tmps[1] = bytes[index + 1];
            }

            return (tmps[0] & 0xFF) << 8 | (tmps[1] & 0xFF);
        }
    }

    /**
     * 2的n次方
     */
    private static int power2n(int n) {
        // n must not be negative, since the recursion only stops at zero.
        if (n == 0) {
            return 1;
        }

        return 2 * power2n(n - 1);
    }
}
