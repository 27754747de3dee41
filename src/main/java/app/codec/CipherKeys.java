/*
 * Exposes one shared instance with four tables of 256 integers each.
 */
package app.codec;

// The key tables of the string cipher are not part of the sources: empty tables, holding no key.
final class CipherKeys {
    static final CipherKeys active = new CipherKeys();

    final int[][] sBoxes = new int[4][256];
}
