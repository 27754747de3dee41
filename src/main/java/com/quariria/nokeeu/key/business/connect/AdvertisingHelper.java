/*
 * Declares an empty helper class with no fields or methods.
 */
package com.quariria.nokeeu.key.business.connect;

public class AdvertisingHelper {
}
