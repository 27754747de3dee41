/*
 * Init result codes: 0 for failure, 1 for success, and 0x0FA4 (4004) for a SIM change.
 */
package com.quariria.nokeeu.key.compat.stone.constants;

public class VckInitialState {
    public static final int FAIL = 0x00;
    public static final int SUCCESS = 0x01; // 状态0：失败；状态1：成功
    public static final int CHANGE_SIM = 0x0FA4;  // 换手机卡
}
