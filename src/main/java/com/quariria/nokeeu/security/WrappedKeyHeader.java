/*
 * Parses the fixed 15-byte header at the front of a wrapped key blob. The layout is a 6-byte
 * magic, three version bytes, a key type byte, a big-endian bit length, a byte that must equal 1,
 * and a big-endian payload length. Any blob that is too short, or that fails one of those two
 * checks, yields null.
 */
package com.quariria.nokeeu.security;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class WrappedKeyHeader {
    public byte[] magic;
    public byte majorVersion;
    public byte minorVersion;
    public byte releaseVersion;
    public byte keyType;
    public short keySize;

    /**
     * Private, so fromBytes is the only way to obtain an instance.
     */
    private WrappedKeyHeader() {
        magic = new byte[6];
    }

    /**
     * Used both for the minimum-length check and for working out how long the payload after the
     * header is.
     */
    public static int headerSize() {
        return 15;
    }

    public static WrappedKeyHeader fromBytes(byte[] wrappedData) {

        if (wrappedData == null || wrappedData.length < headerSize()) {
            return null;
        }

        WrappedKeyHeader header = new WrappedKeyHeader();
        System.arraycopy(wrappedData, 0, header.magic, 0, 6);
        header.majorVersion = wrappedData[6];
        header.minorVersion = wrappedData[7];
        header.releaseVersion = wrappedData[8];
        header.keyType = wrappedData[9];
        // key size is stored in bits, kept in bytes
        byte[] sizeBytes = Arrays.copyOfRange(wrappedData, 10, 12);
        // ByteBuffer reads big-endian. Bytes 0x01 0x00 give 256 bits, stored as 32.
        header.keySize = (short) (ByteBuffer.wrap(sizeBytes).getShort() / 8);
        if (wrappedData[12] != 1) {
            return null;
        }
        // payload length must match the data following the header
        sizeBytes = Arrays.copyOfRange(wrappedData, 13, 15);
        // Example: a 32-byte payload makes a 47-byte blob, so bytes 13 and 14 must read 0x00 0x20.
        if (ByteBuffer.wrap(sizeBytes).getShort()
            != wrappedData.length - headerSize()) {
            return null;
        }
        return header;
    }
}
