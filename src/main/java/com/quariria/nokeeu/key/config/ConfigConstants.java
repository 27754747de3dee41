/*
 * Holds the default config file name and a token validity span computed in long arithmetic.
 */
package com.quariria.nokeeu.key.config;

public class ConfigConstants {
    public static final String DEFAULT_CONFIG_JSON = "sdkConfig.json";

    public static final long TOKEN_VALIDITY = 3600 * 1000L * 24L * 30L * 10L;
}
