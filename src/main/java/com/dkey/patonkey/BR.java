/*
 * Constant integer ids, one per binding variable: _all is 0 and the others run from 1 in
 * alphabetical order.
 */
package com.dkey.patonkey;

/**
 * Ids of the data-binding variables, as the data-binding compiler would generate them. The binding
 * classes' setVariable and the mapper's InnerBrLookup use these numbers as literals.
 */
public class BR {
    public static final int _all = 0;
    public static final int itemBean = 1;
    public static final int listener = 2;
    public static final int model = 3;
    public static final int page = 4;
}
