package com.quariria.nokeeu.key.config.vehiclecommand.bean;

/**
 * SDK配置对象
 */
public class SDKConfigBean {
}
