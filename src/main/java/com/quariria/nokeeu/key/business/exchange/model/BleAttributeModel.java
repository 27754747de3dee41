package com.quariria.nokeeu.key.business.exchange.model;

/**
 * 广播特征信息模型
 */

public class BleAttributeModel {
}
