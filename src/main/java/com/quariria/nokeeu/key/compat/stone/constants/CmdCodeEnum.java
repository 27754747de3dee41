package com.quariria.nokeeu.key.compat.stone.constants;

/**
 * Integer command codes. 0x07, 0x0E, 0x10 and 0x11 are not defined here.
 */
public class CmdCodeEnum {

    public static final int CENTRAL_LOCK = 0x01;// 中控上锁
    public static final int CENTRAL_UNLOCK = 0x02;// 中控解锁
    public static final int WINDOW_CLOSE = 0x03;// 车窗关闭
    public static final int WINDOW_OPEN = 0x04;// 车窗开启
    public static final int SUNROOF_LOCK = 0x05;// 天窗关闭
    public static final int SUNROOF_UNLOCK = 0x06;// 天窗开启
    public static final int TRUNK_UNLOCK = 0x08;// 后备箱解锁
    public static final int WHISTLE_STOP = 0x09;// 鸣笛+闪灯 立即停止
    public static final int WHISTLE_UNLOCK = 0x0A;// 鸣笛+闪灯
    public static final int DOUBLE_FLASHING_LIGHT_CLOSE = 0x0B;// 后双闪灯 关闭
    public static final int DOUBLE_FLASHING_LIGHT_OPEN = 0x0C;// 后双闪灯 开启

    public static final int CHARGING_GUN_UNLOCK = 0x0D;//解锁充电枪

    /**
     * CAR_SEARCH uses lowercase hex, and its value is 15.
     */
    public static final int CAR_SEARCH = 0x0f;
    public static final int ENGINE_OFF = 0x12;// 关闭引擎
    public static final int ENGINE_ON = 0x13;// 启动引擎

    /**
     * 根据功能命令，返回提示字符（目前所有命令返回同一提示）
     *
     * @param btCmd 功能命令
     * @return 提示字符
     */
    public static String getDesc(int btCmd) {
        // Returns the same text for every btCmd, so callers cannot tell commands apart by their
        // description.
        return "车控";
    }
}
