/*
 * String codes that name request types. They are written with leading zeros and are not declared
 * in numeric order: 50 comes before 40, 110 before 96, and 60 after 61 to 65. They are grouped
 * loosely by range, with codes under 10 for setup, enabling and activation, the 1x codes for
 * creating and cancelling keys and fetching KPRE, 3x for key lists and changes of device or mobile
 * number, 4x for personal profiles, 6x for certificates and 9x for queries.
 */
package com.quariria.nokeeu.key.compat.stone.constants;

public class HttpConstant {

    /**
     * Codes are strings, so "00" and "0" are different values; compare them with equals, never as
     * numbers.
     */
    public static final String TYPE_INIT_TOKEN = "00";
    public static final String TYPE_ENABLE_VEHICLE = "01";
    public static final String TYPE_ACTIVATION_CHECK = "02";
    public static final String TYPE_ACTIVATION = "03";
    //虚拟钥匙状态
    public static final String TYPE_ENABLED_KEY = "04";
    public static final String TYPE_DISABLE_VEHICLE = "05";
    public static final String TYPE_UPLOAD_VEHICLE_INFO = "06";

    //生成虚拟钥匙
    public static final String TYPE_CREATE_KEY = "10";
    //取消虚拟钥匙
    public static final String TYPE_CANCEL_KEY = "11";

    public static final String TYPE_GET_KPRE = "13";
    public static final String TYPE_GET_SHARED_KEY_KPRE = "14";
    public static final String TYPE_ENABLE_KEY = "20";

    //查询虚拟钥匙列表
    public static final String TYPE_QUERY_KEY_LIST = "30";
    //重新下载虚拟钥匙
    public static final String TYPE_RE_DOWNLOAD_KEY = "31";
    //根据原设备号替换新设备号
    public static final String TYPE_CHANGE_DEVICE = "32";
    public static final String TYPE_CHANGE_MOB_NO = "34";
    //设置虚拟钥匙类型
    public static final String TYPE_KEY_TYPE = "35";
    public static final String TYPE_APPROVED_KEY_LIST = "36";

    public static final String TYPE_SET_BLE_MATCH = "50";

    public static final String TYPE_PERSONAL_PROFILE_SET = "40";
    public static final String TYPE_PERSONAL_PROFILE_GET = "41";

    public static final String TYPE_PERSONAL_PROFILE_SET_V2 = "42";
    public static final String TYPE_PERSONAL_PROFILE_GET_V2 = "43";

    public static final String TYPE_UPDATE_RTC = "80";

    public static final String TYPE_QUERY_OWNED_KEY_LIST = "97";
    public static final String TYPE_QUERY_SHARED_KEY_LIST = "98";
    public static final String TYPE_QUERY_SHARING_KEY_LIST = "99";

    /**
     * This code has three characters, so code handling must not assume a fixed width of two
     * characters when it parses or pads.
     */
    public static final String TYPE_GET_STRATEGY = "110";

    public static final String TYPE_GET_VEHICLE_MODEL = "96";
    public static final String TYPE_APPLY_ISSUE_SE_ROOT_CERTIFICATE = "61";
    public static final String TYPE_APPLY_ISSUE_KEY_CERTIFICATE = "62";
    public static final String TYPE_DOWNLOAD_CERTIFICATE = "63";
    public static final String TYPE_DOWNLOAD_KEY_CERTIFICATE = "64";
    public static final String TYPE_QUERY_CERTIFICATE = "65";
    /**
     * Declared after 61 to 65; because the list is unsorted, search the whole class for a value
     * before adding a new code, or a duplicate can slip in.
     */
    public static final String TYPE_DOWNLOAD_ROOT_OEM_CERTIFICATE = "60";


}
