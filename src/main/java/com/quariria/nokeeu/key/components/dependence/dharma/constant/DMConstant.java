/*
 * Default values for data collection and logging, where the switches use 1 for open and 0 for
 * closed. DMStrategyCache uses the numeric defaults as its field initial values and as reload's
 * fallbacks when storage holds no value.
 */
package com.quariria.nokeeu.key.components.dependence.dharma.constant;

public class DMConstant {

    public static int DEFAULT_UPLOAD_SWITCH = 1;
    public static int DEFAULT_VEHICLE_STATUS_UPLOAD_SWITCH = 1;

    public static int DEFAULT_VEHICLE_STATUS_COLLECT_STEP = 10;

    public static String DEFAULT_UPLOAD_URL = "http://uat.example:8777/analysis/apis/v3/collect";

    public static String DEFAULT_VEHICLE_STATUS_UPLOAD_URL = "http://uat.example:8777/analysis/apis/v3/collect";
    public static String DEFAULT_CONFIGURATION_URL = "http://uat.example:8777/analysis/apis/v3/uploadStrategy";

    public static int DEFAULT_VEHICLE_LOG_LEVEL = 3;
    public static int DEFAULT_VEHICLE_LOG_SWITCH = 0;

    public static int SWITCH_CLOSE = 0;
    public static int SWITCH_OPEN = 1;
}
