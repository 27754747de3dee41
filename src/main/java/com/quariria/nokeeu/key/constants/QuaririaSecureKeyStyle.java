/*
 * Key style codes 1, 2 and 4, each a distinct bit.
 */
package com.quariria.nokeeu.key.constants;

public class QuaririaSecureKeyStyle {

    public static final int FULL = 1;
    public static final int LIMITED = 1 << 1;
    public static final int RESHARE = 1 << 2;
}
