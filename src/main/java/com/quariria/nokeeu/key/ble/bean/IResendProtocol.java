/*
 * Lets a protocol object expose the BleResendManager that handles its resending.
 */
package com.quariria.nokeeu.key.ble.bean;

/**
 * @Description: Ble重传接口类
 */
public interface IResendProtocol {
    BleResendManager getResendManager();
}
