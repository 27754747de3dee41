/*
 * Byte-array utilities: copying and slicing arrays, converting between big-endian bytes and short,
 * int and long values, converting between hex strings and bytes, decoding bytes to text, hashing
 * with SHA-256 and rendering a byte as bits. Multi-byte numbers are big-endian throughout, whether
 * built with shifts or with ByteBuffer in its default order. Some methods return a neutral value
 * (0, an empty array or an empty string) for null or too-short input. getShort, byteArrayToInt,
 * putShort, bytesToInt and bytesToLong instead expect the caller to have checked lengths.
 */
package com.quariria.nokeeu.key.tools;

import android.annotation.SuppressLint;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Formatter;

/**
 * Byte的操作封装工具类
 */
@SuppressWarnings("unused")
public class ByteTools {
    /**
     * 默认字符类型
     */
    public static final String DEF_CHARSET = "utf-8";

    /**
     * 克隆byte数组
     *
     * @param bytes bytes
     * @return byte[]
     */
    public static byte[] cloneBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        int size = bytes.length;
        byte[] tempBytes = new byte[size];
        System.arraycopy(bytes, 0, tempBytes, 0, size);
        return tempBytes;
    }

    /**
     * 将bytes数组中的某段转化为int<br>
     * 如果bytes长度不够或者数据为空，返回0
     *
     * @param bytes   bytes数组
     * @param offset  开始位置
     * @return int数据
     */
    public static int getInt(byte[] bytes, int offset) {
        // Needs offset + 4 bytes, and a short or null array yields 0, which cannot be told apart
        // from a stored zero. For example, {0, 0, 1, 0} at offset 0 gives 256.
        if (bytes == null || bytes.length < offset + 4) {
            return 0;
        }
        byte[] tempBuff = new byte[4];
        System.arraycopy(bytes, offset, tempBuff, 0, 4);
        return bytesToInt(tempBuff);
    }

    /**
     * 将bytes数组中的某段转化为short<br>
     * 从offset开始转换2位为short<br>
     * 注意：<br>
     * 外部此过程判断长度是否足够<br>
     *
     * @param bytes  bytes数据
     * @param offset 偏移量
     * @return short数据
     */
    public static short getShort(byte[] bytes, int offset) {
        // The high byte is sign-extended before shifting, but the short cast keeps only the low 16
        // bits, so {0xFF, 0x01} gives 0xFF01, which is -255.
        int value = (bytes[offset] << 8) | bytes[offset + 1] & 0xFF;
        return (short) value;
    }


    /**
     * 将bytes的前4个byte按大端序转换为int<br>
     * 注意：<br>
     * 数组长度必须不小于4<br>
     *
     * @param bytes byte数组
     * @return int数据
     */
    public static int byteArrayToInt(byte[] bytes) {
        int b3 = bytes[3] & 0xFF;
        int b2 = (bytes[2] & 0xFF) << 8;
        int b1 = (bytes[1] & 0xFF) << 16;
        int b0 = (bytes[0] & 0xFF) << 24;
        // Only the first four bytes are read: {0x01, 0x02, 0x03, 0x04} gives 0x01020304.
        return b0 | b1 | b2 | b3;
    }


    /**
     * 将16进制字符串转换成byte数组
     *
     * @param hex hex
     * @return byte[]
     */
    @SuppressLint("DefaultLocale")
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null || hex.length() == 0) {
            return new byte[0];
        }
        // Uppercasing lets lowercase digits match the lookup string. Halving the length with
        // integer division drops an odd trailing character, so "0a1B5" gives {0x0A, 0x1B}.
        String hexString = hex.toUpperCase();
        int length = hexString.length() / 2;
        byte[] result = new byte[length];
        char[] hexChars = hexString.toCharArray();
        String hexDigital = "0123456789ABCDEF";
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            result[i] = (byte) (hexDigital.indexOf(hexChars[pos]) << 4
                    | hexDigital.indexOf(hexChars[pos + 1]));
        }
        return result;
    }

    public static boolean isEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    public static boolean isNotEmpty(byte[] bytes) {
        return bytes != null && bytes.length > 0;
    }

    /**
     * 将字节数组转换成字符串，采用默认编码格式
     *
     * @param bytes bytes
     * @return 字符 String
     */
    public static String bytesToString(byte[] bytes) {
        String result = "";
        if (bytes == null) {
            return result;
        }
        try {
            // Decodes with the platform default charset, whereas byteToASCIIString names
            // DEF_CHARSET explicitly.
            result = new String(bytes);
        } catch (UnsupportedOperationException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 字节转字符，采用UTF-8编码格式
     */
    public static String byteToASCIIString(byte[] byteArray) {
        String string = "";
        try {
            // Decodes as UTF-8 through DEF_CHARSET; if an UnsupportedEncodingException occurs, the
            // empty string is returned.
            string = new String(byteArray, DEF_CHARSET);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return string;
    }

    /**
     * 将一个byte数组转成16进制的字符串
     *
     * @param bytes bytes
     * @return 16进制字符串 String
     */
    public static String hexBytes2String(byte[] bytes) {
        String tempString = "";
        if (bytes == null) {
            return tempString;
        }
        // One Formatter collects every format call, and its toString returns all text so far, so
        // after the loop tempString holds the whole array. For example, {0x0A, 0xFF} gives "0AFF",
        // and an empty array gives "".
        Formatter formatter = new Formatter();
        for (byte aByte : bytes) {
            tempString = formatter.format("%02X", aByte).toString();
        }
        return tempString;
    }

    /**
     * int 转化为4个bytes
     *
     * @param x int值
     * @return bytes数据
     */
    public static byte[] intToBytes(int x) {
        // ByteBuffer is big-endian by default, so 1 becomes {0, 0, 0, 1}.
        ByteBuffer buf = ByteBuffer.allocate(4);
        buf.putInt(x);
        return buf.array();
    }


    public static byte[] longToBytes(long x) {
        // Big-endian in the same way as intToBytes, giving 8 bytes with the most significant byte
        // first.
        ByteBuffer buf = ByteBuffer.allocate(8);
        buf.putLong(x);
        return buf.array();
    }

    /**
     * 4个bytes转化为int
     *
     * @param bytes bytes
     * @return int int
     */
    public static int bytesToInt(byte[] bytes) {
        // Reads the first four bytes as big-endian. Fewer than four bytes throws
        // BufferUnderflowException, and any extra bytes are ignored.
        ByteBuffer buf = ByteBuffer.wrap(bytes);
        return buf.getInt();
    }

    /**
     * 8个bytes转化为Long
     *
     * @param bytes bytes
     * @return long long
     */
    public static long bytesToLong(byte[] bytes) {
        ByteBuffer buf = ByteBuffer.wrap(bytes);
        return buf.getLong();
    }

    public static short bytesToShort(byte[] bytes) {
        if (bytes == null || bytes.length < 2) {
            return 0;
        }
        // Returns 0 for null or for fewer than two bytes; otherwise {0x12, 0x34} gives 0x1234.
        return (short) (((short) bytes[0] << 8) | bytes[1] & 0xFF);
    }

    /**
     * @param bytes  原有的Byte
     * @param value  short 数据
     * @param offset offset
     */
    public static void putShort(byte[] bytes, short value, int offset) {
        // Writes the high byte at offset and the low byte at offset + 1, the reverse of getShort,
        // so offset + 1 must be inside the array.
        bytes[offset] = (byte) (value >> 8);
        bytes[offset + 1] = (byte) value;
    }

    /**
     * 取bytes数据的前size个字节
     *
     * @param srcBytes 数据
     * @param size     len
     * @return bytes数据
     */
    public static byte[] getStartBytes(byte[] srcBytes, int size) {
        if (srcBytes == null || srcBytes.length == 0) {
            return new byte[0];
        }
        // size is clamped to the range 0 to srcBytes.length. Asking for 10 bytes of a 4-byte array
        // returns a 4-byte copy, and a negative size returns an empty array.
        if (size > srcBytes.length) {
            size = srcBytes.length;
        }
        if (size < 0) {
            size = 0;
        }
        byte[] result = new byte[size];
        System.arraycopy(srcBytes, 0, result, 0, size);

        return result;
    }

    public static String getSHA256String(byte[] data) {
        byte[] bytes = getSHA256(data);
        return hexBytes2String(bytes);
    }

    public static byte[] getSHA256(final byte[] data) {
        byte[] digest = new byte[0];
        // If SHA-256 is unavailable, the empty initial digest is returned and getSHA256String then
        // yields "". Otherwise the digest is 32 bytes.
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            sha256.update(data);
            digest = sha256.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return digest;
    }


    public static String hexByte2String(byte bytes) {
        return new Formatter().format("%02X", bytes).toString();
    }

    public static int byteToInt(byte b) {
        // Treats the byte as unsigned, giving a value from 0 to 255; for example (byte) 0xFF gives
        // 255.
        return b & 0xFF;
    }

    public static String byte2Bits(byte b) {
        int z = b;
        // Setting bit 8 forces at least nine binary digits, so leading zeros survive when the last
        // eight are kept: 5 becomes 261, "100000101", then "00000101". A negative byte
        // sign-extends to a 32-digit string whose last eight digits are still its bits, so -1
        // gives "11111111".
        z |= 256;
        String str = java.lang.Integer.toBinaryString(z);
        int len = str.length();
        return str.substring(len - 8, len);
    }
}
