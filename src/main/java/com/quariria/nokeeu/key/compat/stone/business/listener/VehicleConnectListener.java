/*
 * Receives link events for a vehicle, keyed by VIN: a pairing verification code, connect,
 * disconnect and connection failure. Its four methods have the same signatures as those of
 * VehicleConnectCallback.
 */
package com.quariria.nokeeu.key.compat.stone.business.listener;

import com.quariria.nokeeu.key.compat.stone.business.exception.VckException;

/**
 * 监听车辆是否连接上手机
 */
public interface VehicleConnectListener {

    void onPairCode(String vin, String verificationCode);

    void onConnected(String currentVin);

    void onDisconnect(String currentVin);

    /**
     * 连接失败会回调此接口
     *
     * @param vin       需要连接的VIN码
     * @param exception 异常信息
     */
    void onConnectFailure(String vin, VckException exception);
}
