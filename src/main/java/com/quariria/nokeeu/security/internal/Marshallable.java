/*
 * Serializes message fields into a growable little-endian buffer and reads them back. Subclasses
 * push fields, then marshall copies out the written prefix. On the receiving side, unmarshall
 * swaps in the message bytes, and the pop calls must mirror the push order exactly, since nothing
 * in the stream marks a field's type.
 */
package com.quariria.nokeeu.security.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Base of the engine messages (SecurityEngineMessage): fields are pushed into a growing
 * little-endian buffer in a fixed order and popped back in the same order. Byte arrays and strings
 * carry a 16-bit length before their bytes; a string array carries a 16-bit count.
 */
public class Marshallable {

    private ByteBuffer buffer = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);

    public void pushInt(int value) {
        ensure(4);
        buffer.putInt(value);
    }

    public void pushBytes(byte[] data) {
        if (data == null) {
            data = new byte[0];
        }
        // Lengths are written as a 16-bit short and read back unsigned by popBytes, so arrays up
        // to 65535 bytes round-trip. A null array is written as length 0 and reads back as an
        // empty array.
        ensure(2 + data.length);
        buffer.putShort((short) data.length);
        buffer.put(data);
    }

    public void pushStringArray(ArrayList<String> values) {
        ensure(2);
        buffer.putShort((short) values.size());
        for (String value : values) {
            pushBytes(value.getBytes(StandardCharsets.UTF_8));
        }
    }

    public int popInt() {
        return buffer.getInt();
    }

    public byte[] popBytes() {
        byte[] data = new byte[buffer.getShort() & 0xFFFF];
        buffer.get(data);
        return data;
    }

    public String popString16UTF8() {
        return new String(popBytes(), StandardCharsets.UTF_8);
    }

    /**
     * The bytes pushed so far.
     */
    public byte[] marshall() {
        byte[] data = new byte[buffer.position()];
        System.arraycopy(buffer.array(), 0, data, 0, data.length);
        return data;
    }

    /**
     * Takes msg as the buffer that the pop calls read from.
     */
    public void unmarshall(byte[] msg) {
        buffer = ByteBuffer.wrap(msg).order(ByteOrder.LITTLE_ENDIAN);
    }

    private void ensure(int size) {
        if (buffer.remaining() < size) {
            // Grows to double the capacity, or to exactly what one push needs if that is more. For
            // example, at position 60 of 64, pushing 10 bytes gives capacity 128. flip then put
            // copies only the written bytes and leaves the position at their end.
            ByteBuffer bigger = ByteBuffer.allocate(Math.max(buffer.capacity() * 2, buffer.position() + size))
                    .order(ByteOrder.LITTLE_ENDIAN);
            buffer.flip();
            bigger.put(buffer);
            buffer = bigger;
        }
    }
}
