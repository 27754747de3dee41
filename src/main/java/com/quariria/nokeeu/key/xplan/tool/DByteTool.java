/*
 * Static checks and readers for byte arrays, where null and zero-length arrays both count as
 * empty.
 */
package com.quariria.nokeeu.key.xplan.tool;

public class DByteTool {

    /**
     * 是否是空的 byte
     *
     * @param data 需要判断的
     * @return true 空
     */
    public static boolean isEmpty(byte[] data) {
        return data == null || data.length == 0;
    }

    public static boolean isNotEmpty(byte[] data) {
        return data != null && data.length > 0;
    }

    public static boolean isSuccessData(byte[] data) {
        if (isEmpty(data)) {
            return false;
        }
        // Only an array of exactly two bytes, 0x00 0x00, counts as success. A longer array fails
        // even if it starts with two zeros.
        if (data.length != 2) {
            return false;
        }
        return data[0] == 0x00 && data[1] == 0x00;
    }

    public static byte[] readTLVValue(byte[] data) {
        if (data == null || data.length < 3) {
            return new byte[0];
        }
        // The second byte is read as unsigned, so 0xFF gives 255. For {tag, 0x05, a, b} the result
        // is a five-byte array holding a, b and three zero bytes.
        int valueLength = data[1] & 0xff;
        byte[] value = new byte[valueLength];
        System.arraycopy(data, 2, value, 0, Math.min(valueLength, data.length - 2));
        return value;
    }
}
