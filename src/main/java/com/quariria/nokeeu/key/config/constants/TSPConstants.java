/*
 * Request paths for the vehicle-control business-operation endpoint on two platforms.
 */
package com.quariria.nokeeu.key.config.constants;

/**
 * tsp 常量
 */

public class TSPConstants {
    //车控接口地址
    public static final String QUARIRIA_PLATFORM_PATH = "/sdk/apis/v3/business/operation";
    public static final String X9E_PLATFORM_PATH = "/v3/quariria/business_operation";

}
