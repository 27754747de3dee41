package com.quariria.nokeeu.key.compat.stone.business.blebusiness.bluetooth.model;

/**
 * desc: 蓝牙结果
 */
public class DKBleResultCode {
    /*成功*/
    public static final int BLE_CONNECT_SUCCEED=1;
    /*失败*/
    public static final int BLE_CONNECT_FAILED=2;
    /*已断开*/
    public static final int BLE_DISCONNECTED=3;
    /*写成功*/
    public static final int BLE_WRITE_SUCCEED=0x21;
    /*写失败*/
    public static final int BLE_WRITE_FAILED=0x22;
    /*接收数据*/
    public static final int BLE_RECEIVE_DATA=0x31;
    /*NOTIFY ENABLE成功*/
    public static final int BLE_NOTIFY_OR_INDICATE_SUCCEED=0x11;
    /*NOTIFY ENABLE失败*/
    public static final int BLE_NOTIFY_OR_INDICATE_FAILED=0x12;

    /*设置mtu结果成功*/
    public static final int BLE_SET_MTU_SUCCEED=0x41;
    /*设置mtu结果失败*/
    public static final int BLE_SET_MTU_FAILED=0x42;

}
