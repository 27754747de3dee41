package com.quariria.nokeeu.key.compat.stone.business.blebusiness.context;

/**
 * Gatt 相关属性。
 */

@Deprecated
public class GattAttributes {

}
