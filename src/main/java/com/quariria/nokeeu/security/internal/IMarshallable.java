/*
 * Writes an object to, or reads it from, a ByteBuffer or byte array.
 */
package com.quariria.nokeeu.security.internal;

import java.nio.ByteBuffer;

public interface IMarshallable {
    void marshall(ByteBuffer buffer);

    byte[] marshall();

    void unmarshall(ByteBuffer buffer);

    void unmarshall(byte[] data);
}
