package com.quariria.nokeeu.key.config.bean;

/**
 * One entry of the SDK's feature list (QuaririaSDKConfigList).
 */
public class ConfigFeatureItem {
}
