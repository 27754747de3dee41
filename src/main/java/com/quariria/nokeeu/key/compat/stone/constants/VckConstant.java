/*
 * Shared constants for the key module: request service and user-agent strings, Android permission
 * names, key type and key status codes, a preferences file name, BLE calibration and
 * protected-part codes, cipher-suite bit flags and KPRE scope codes. Several groups reuse the same
 * small integers, so a value only has meaning within its own group.
 */
package com.quariria.nokeeu.key.compat.stone.constants;

public class VckConstant {


    //service
    public static final String REQUEST_SERVICE_TYPE = "vck.service";

    public static final String REQUEST_USER_AGENT = "vck.product.1.0";

    //PERMISSION
    public static final String PERMISSION_SUC = "permission_suc";

    /**
     * Five Android permission names covering coarse and fine location, phone state, and reading
     * and writing external storage.
     */
    public static final String[] PERMISSIONS = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};


    /////////////////////////////////   钥匙类型定义

    //key type
    public static final int MASTER_KEY_STYLE = 0x01; //主钥匙
    public static final int BE_SHARED_KEY_STYLE = 0x02; //被共享钥匙
    public static final int ACTIVATE_KEY_STYLE = 0x03; //被激活钥匙

    public static final int BE_SHARED_RESHARE_KEY_STYLE = 0x04; //被再共享钥匙

    /**
     * The value 0x00 lies outside the 0x01 to 0x04 range used by real key types.
     */
    public static final int NULL_KEY = 0x00; //空钥匙 流程中其他地方无此钥匙类型定义

    /////////////////////////////////   钥匙状态定义

    //key lock
    public static final int KEY_USING = 0x02;       //启用钥匙
    /**
     * Status values run from 0x02 to 0x06; the 0x01 status, KEY_CREATED, is declared further down
     * the class.
     */
    public static final int KEY_REVOKED = 0x03;     //撤销钥匙
    public static final int KEY_OVERDUE = 0x04;     //过期钥匙
    public static final int KEY_FROZEN = 0x05;      //冻结钥匙
    public static final int KEY_INVALID = 0x06;     //失效钥匙
    ////////////////////////////////   其他

    //sp
    public static final String SP_NAME = "VCK_SDK_SP";

    //key lock type
    public static final int KEY_CREATED = 0x01; //创建的钥匙

    //Relocation of car position needed
    public static final int NO_BLE_DEMARCATED = 0x01; //需要对车辆进行升级标定或者车辆ble参数丢失 重新请求锁车

    public static final int WARN_REQUEST_LOCK = 0x02; //ble检测到车辆参数不满足需要重新请求锁车

    //protect type
    public static final int TRUNK = 0x00;          //后备箱
    public static final int WINDOW = 0x01;         //窗户
    public static final int FRONT = 0x02;          //前舱
    public static final int SKYLIGHT = 0x03;       //天窗

    /**
     * Equal to SKYLIGHT (0x03), so by value alone it cannot be told apart from the skylight
     * protect type.
     */
    public static final int UN_PROTECTED = 0x03;

    // 车辆BLE时间没有同步到RTC
    public static final int UN_RTC = 4;

    /**
     * Each flag is a distinct power of two, from 0x02 up to 0x80, so several suites can be
     * combined with bitwise OR. For example, AES128_CMAC | AES128_GCM_SHA256 = 0x02 | 0x10 = 0x12,
     * and a single suite is tested with a bitwise AND against its flag.
     */
    public static final int BT_AES128_CMAC = 0x00000002;
    public static final int BT_AES256_CMAC = 0x00000004;
    public static final int BT_AES128_CBC_HMACSHA256 = 0x00000008;
    public static final int BT_AES128_GCM_SHA256 = 0x00000010;
    public static final int BT_AES256_GCM_SHA384 = 0x00000020;
    public static final int BT_CHACHA20_POLY1305_SHA256 = 0x00000040;
    public static final int BT_AES128_CCM_SHA256 = 0x00000080;

    /**
     * These are string codes, not ints, so compare them with equals.
     */
    public static final String KPRE_ALL="00";
    public static final String KPRE_PART="01";

}
