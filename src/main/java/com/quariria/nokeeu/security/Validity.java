/*
 * Holds the notBefore and notAfter bounds as plain strings.
 */
package com.quariria.nokeeu.security;

public class Validity {
    public String notBefore;
    public String notAfter;
}
