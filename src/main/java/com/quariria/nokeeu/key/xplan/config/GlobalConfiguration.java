/*
 * Holds the app id and host url as mutable static strings, both empty by default.
 */
package com.quariria.nokeeu.key.xplan.config;

public class GlobalConfiguration {
    public static String appId = "";
    public static String hostUrl = "";
}
