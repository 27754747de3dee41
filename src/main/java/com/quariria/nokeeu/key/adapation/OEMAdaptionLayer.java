/*
 * Picks the OEM series the SDK runs as by matching the configured application id against a fixed
 * set of ids. Two different ids both map to CHERY, and any id not listed falls back to GAC.
 */
package com.quariria.nokeeu.key.adapation;

import com.quariria.nokeeu.key.xplan.config.GlobalConfiguration;

public class OEMAdaptionLayer {

    public static OEMSeries getSeries() {
        switch (GlobalConfiguration.appId) {
            case "7d9cc355dbcd92fb":
                return OEMSeries.FAW;
            case "d66a3de6db80b2bc":
                return OEMSeries.CHERY;
            case "1c8ee836b58140f3":
                return OEMSeries.ENOVATE;
            case "dbe2d8473e0c8029":
                return OEMSeries.ZOTYE;
            case "9e8213d97817eb44" :
                return OEMSeries.CHERY;
            case "9ea603889db156b5":
                return OEMSeries.GAC_AFTER;
            // Unknown ids are not rejected; they select GAC. A null appId would throw here,
            // because a switch on a String dereferences it.
            default:
                return OEMSeries.GAC;
        }
    }

}
