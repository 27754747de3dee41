/*
 * Declares an empty public class with no fields or methods.
 */
package com.quariria.nokeeu.key.ble;

public class BlePairTool {
}
