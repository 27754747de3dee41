/*
 * Parses a trust key blob made of length-type-value items into a QuaririaTrustKey. Each item
 * starts with one length byte, which counts the type byte plus the value, and then one type byte.
 * setTrustKeyItem maps the type to a field and decodes the value. A bad length, or a value too
 * short for its numeric field, makes parseTrustKey return null instead of a partial key. A
 * repeated type overwrites the earlier value, and unknown types are logged and skipped.
 */
package com.quariria.nokeeu.security;

import android.util.Log;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QuaririaTrustKey {
    public byte[] sign;

    /**
     * user id;
     */
    public byte[] userId;
    /**
     * key id;
     */
    public byte[] keyId;
    /**
     * 使用开始时间；
     */
    public int startTime;
    /**
     * 使用截止时间；
     */
    public int endTime;
    /**
     * 允许使用的签名标识集合
     */
    public List<Byte> permissions;
    /**
     * 角色标识
     */
    public int role;
    /**
     * 设备公钥；
     */
    public byte[] devicePublicKey;
    /**
     * 载具公钥；
     */
    public byte[] vehiclePublicKey;
    /**
     * 随机数
     */
    public byte[] random;
    /**
     * 载具VIN码，字符串
     */
    public String vin;
    /**
     * 设备标识id
     */
    public byte[] deviceId;
    /**
     * 设备的dbc能力
     */
    public short capabilities;
    /**
     * 设备的sn
     */
    public String bluetoothSN;
    /**
     * 密钥创建时间
     */
    public int createTime;
    /**
     * 密钥首次使用过期时间
     */
    public int firstConExpireTime;

    public static QuaririaTrustKey parseTrustKey(byte[] trustKey) {

        QuaririaTrustKey key = new QuaririaTrustKey();
        // A null array throws here. An empty array skips the loop and returns a key with every
        // field at its default.
        int totalLen = trustKey.length;
        for (int i = 0; i < totalLen; ) {
            // The byte is signed, so lengths from 0x80 to 0xFF read as negative and fail the check
            // below. That makes 127 the largest item length.
            int lengthValue = trustKey[i];
            i += 1;

            // Example: blob 03 05 02 00 has length 4. After reading 3, i is 1, and 1 + 3 = 4 is
            // within bounds. The type is 5, and the value is the two bytes 02 00, so role becomes
            // 2.
            if (lengthValue < 1 || i + lengthValue > totalLen) {

                return null;
            }
            int typeValue = trustKey[i];
            i += 1;

            // The value holds lengthValue - 1 bytes because the type byte is already counted in
            // the length. A length of 1 gives an empty value.
            byte[] value = Arrays.copyOfRange(trustKey, i, i + lengthValue - 1);

            i += (lengthValue - 1);

            try {
                key.setTrustKeyItem(typeValue, value);
            } catch (BufferUnderflowException | ArrayIndexOutOfBoundsException e) {
                return null;
            }
        }

        return key;
    }

    private void setTrustKeyItem(int typeValue, byte[] value) {

        // Type byte 0xFF sign-extends to -1, so it is matched by the case for sign.
        switch ((byte) typeValue) {
            case -1: {
                this.sign = value;
                break;
            }
            case 0x05: {
                // Only the first byte is used, sign-extended. Any extra bytes are ignored.
                this.role = value[0];
                break;
            }
            case 0x01: {
                this.keyId = value;
                break;
            }
            case 0x0b: {
                this.userId = value;
                break;
            }
            case 0x07: {
                this.vehiclePublicKey = value;
                break;
            }
            case 0x06: {
                this.devicePublicKey = value;
                break;
            }
            case 0x0a: {
                this.deviceId = value;
                break;
            }
            case 0x08: {
                this.random = value;
                break;
            }
            case 0x09: {
                // Decoded with the platform default charset. bluetoothSN is decoded the same way.
                this.vin = new String(value);
                break;
            }
            case 0x02: {
                ByteBuffer buff = ByteBuffer.wrap(value); // big-endian by default
                // Reads the first four bytes big-endian. For example, 00 00 01 00 gives 256. Fewer
                // than four bytes throws an underflow, which turns the whole parse into null.
                // Extra bytes are ignored. The same applies to the other int fields.
                this.startTime = buff.getInt();
                break;
            }
            case 0x03: {
                ByteBuffer buff = ByteBuffer.wrap(value); // big-endian by default
                this.endTime = buff.getInt();
                break;
            }
            case 0x04: {
                this.permissions = new ArrayList<>();
                for (int i = 0; i < value.length; ++i) {
                    permissions.add(new Byte(value[i]));
                }
                break;
            }
            case 0x0c: {
                ByteBuffer buff = ByteBuffer.wrap(value); // big-endian by default
                // Needs at least two bytes and reads them big-endian.
                this.capabilities = buff.getShort();
                break;
            }
            case 0x0d: {
                this.bluetoothSN = new String(value);
                break;
            }
            case 0x0e: {
                ByteBuffer buff = ByteBuffer.wrap(value); // big-endian by default
                this.createTime = buff.getInt();
                break;
            }
            case 0x0f: {
                ByteBuffer buff = ByteBuffer.wrap(value); // big-endian by default
                this.firstConExpireTime = buff.getInt();
                break;
            }
            default:
                Log.w("QuaririaTrustKey", "unknown key item type " + typeValue);
                break;
        }
    }

}
