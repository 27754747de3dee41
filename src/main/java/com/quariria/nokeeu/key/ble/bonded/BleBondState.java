/*
 * Source-retained int annotation that groups the bond-state constants and marks int parameters
 * such as the bond-state callback's result.
 */
package com.quariria.nokeeu.key.ble.bonded;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BleBondState {
    int BOND_INVALID = -1;
    int BOND_UNDEFINED = 0;
    int BOND_BONDING = 2;
    int BOND_NONE  = 1;
    int BOND_BONDED = 129;
}
