/*
 * Mutable pair of validity-period bounds, both kept as unparsed strings.
 */
package com.quariria.nokeeu.key.standard.ta.certificate;

public class Validity {

    public String notBefore;
    public String notAfter;

}
