/*
 * Lists the OEM series that the adaptation layer can select from the configured app id.
 */
package com.quariria.nokeeu.key.adapation;

public enum OEMSeries {
    GAC, GAC_AFTER,
    FAW,
    CHERY,
    ZOTYE,
    ENOVATE
}
