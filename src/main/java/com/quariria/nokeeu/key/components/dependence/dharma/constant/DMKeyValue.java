/*
 * Storage key names for the persisted strategy, one for each of DMStrategyCache's eight fields.
 * Each key holds a string, and numeric settings are stored as decimal text. Renaming a key hides
 * previously saved values, so reload falls back to the defaults.
 */
package com.quariria.nokeeu.key.components.dependence.dharma.constant;

public class DMKeyValue {

    public static String KEY_BASE_COLLECT_URL = "key_base_collect_url";
    public static String KEY_VEHICLE_STATUS_COLLECT_URL = "key_vehicle_status_collect_url";
    public static String KEY_CONFIGURATION_URL = "key_configuration_url";


    public static String KEY_BASE_COLLECT_SWITCH = "key_base_collect_switch";
    public static String KEY_VEHICLE_STATUS_COLLECT_SWITCH = "key_vehicle_status_collect_switch";


    public static String KEY_VEHICLE_STATUS_COLLECT_STEP = "key_vehicle_status_collect_step";


    public static String KEY_VEHICLE_LOG_SWITCH = "key_vehicle_log_switch";
    public static String KEY_VEHICLE_LOG_LEVEL = "key_vehicle_log_level";
}
