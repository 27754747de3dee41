/*
 * Holds the relative request paths of the network layer as string constants and maps a full
 * request path back to an integer code. Only constants carrying @NetPathUri take part in that
 * mapping. getPathUri reads every declared field by reflection and keeps those whose value appears
 * in the path, ignoring case. It then returns the annotation code of the longest such value, so
 * constants without the annotation never yield a code. Because the lookup reads all declared
 * fields as static values, each field here must be static and non-null, or every lookup fails and
 * returns 0.
 */
package com.quariria.jsbridge.utils;

import java.lang.reflect.Field;

/**
 * Define all network path appeared at network request.
 */
public class NetPathConstants {

    //JS network request
    public static final String PRE_LOGIN = "authorize/v1/token/auto/login";

    public static final String SET_CURRENT_VEHICLE = "vehicle/a/v1/setCurrentVehicle";

    /**
     * A path ending in this value also contains SHARE_VEHICLE's value. Since this constant has no
     * annotation, getPathUri returns 3068 for such a path, the code of the shorter annotated
     * match.
     */
    public static final String WEIXIN_MIN_CODE = "vehicle/a/v1/role/share/weiXinMinCode";

    public static final String SUBMIT_ISSUE = "user/a/v1/feedback";

    public static final String GET_VEHICLE_LIST = "vehicle/a/v7/list";

    public static final String GET_VEHICLE_DETAIL = "vehicle/a/v2/detail";

    public static final String FEE_LIST = "membership/a/v2/product/member/feeList";

    public static final String GET_UNREAD_MESSAGE_COUNT = "user/a/v1/message/hasMsg";

    public static final String GET_MESSAGE_CENTER_LIST = "user/a/v2/message/system";

    public static final String READ_MESSAGE = "user/a/v1/message/read";

    public static final String CHECK_NEW_VERSION = "user/a/v1/app/version/2";

    public static final String OTA_PLAN_CANCEL_SCHEDULE = "ota/a/v1/cancelSchedule";
    //查询车机有没有设置OTA升级计划
    public static final String OTA_PLAN_DETAIL = "ota/a/v1/plan/detail";

    //预约OTA升级
    public static final String OTA_PLAN_SCHEDULE = "ota/a/v1/schedule";

    //查询OTA是否需要升级
    @NetPathUri(uri = 3099)
    public static final String CHECK_OTA_VERSION = "ota/a/v3/renewOtaInfo";

    //获取蓝牙OTA支持的版本号
    @NetPathUri(uri = 3080)
    public static final String CHECK_BLE_OTA_VERSION = "/vehicle/a/v2/ota/check";

    //获取OTA文件下载地址
    public static final String GET_OTA_FILE_URL = "vehicle/a/v2/ota/download";

    //查询车机是否有OTA升级记录
    public static final String GET_OTA_UPGRADE_LOGS = "ota/a/v1/getOtaUpgradeLogs";

    //查询指定OTA升级记录的升级详情
    @NetPathUri(uri = 3101)
    public static final String GET_OTA_DETAIL_STATUS = "ota/a/v2/getOtaDetailStatus";

    public static final String QUERY_REMAIN_MILEAGE = "ecology/a/v1/ecology/queryRemainMileage";

    public static final String QUERY_VEHICLE_TYPE_SAME_AS_VBOX = "vehicle/a/v1/isSamePowerOfVehicle";

    public static final String GET_OSS_UPLOAD_TOKEN = "user/a/v1/sts";

    public static final String SIGNAL_UPLOAD_REPORT = "key/a/v1/signal/uploadReport";

    public static final String STATE_SERIAL_NUMBER_CONFIRM = "key/a/v1/vehicle/stateSerialNumberConfirm";

    /**
     * No annotated value is a substring of this one, because REMOTE_CONDITION_REQUIRE starts with
     * key/ rather than mpaas/. A path holding only this value therefore maps to 0.
     */
    public static final String STATE_DATA_ACK_MQTT = "mpaas/a/v1/vehicle/stateDataAck";

    //车机重启
    public static final String REBOOT_VEHICLE_DEVICE = "key/a/v1/vehicle/remoteState";

    //用户登录
    @NetPathUri(uri = 3052)
    public static final String REGISTER_USER = "user/a/v6/login";

    //车机绑定
    @NetPathUri(uri = 3059)
    public static final String BIND_VEHICLE = "vehicle/a/v1/bind";

    //获取车机支持车型列表
    @NetPathUri(uri = 3058)
    public static final String GET_VEHICLE_MODEL_LIST = "vehicle/a/v2/models";

    //制定新车型
    @NetPathUri(uri = 3060)
    public static final String CHANGE_VEHICLE_MODEL = "vehicle/a/v1/changeVehicleModel";

    //校验车机二维码
    @NetPathUri(uri = 3057)
    public static final String CHECK_BIND_QR_CODE = "vehicle/a/v1/checkBindingQRCode";

    @NetPathUri(uri = 3073)
    public static final String REVOKE_VEHICLE_CONFIRM = "vehicle/a/v2/key/revoke/report";

    //用户登出
    @NetPathUri(uri = 3055)
    public static final String USER_LOGOUT = "user/a/v2/logout";

    //注册设备远程通信TOKEN
    @NetPathUri(uri = 3056)
    public static final String REPORT_MPAAS_TOKEN = "push/a/device/registerDevice";

    //車機汇报升级结果
    @NetPathUri(uri = 3079)
    public static final String REPORT_OTA_RESULT = "vehicle/a/v1/ota/reportResult";

    //汇报需要升级的版本
    @NetPathUri(uri = 3078)
    public static final String REPORT_VERSION = "vehicle/a/v2/ota/reportVersion";

    @NetPathUri(uri = 3067)
    public static final String APPLY_TRUST_KEY = "key/a/v1/key/download";

    //车机解绑
    @NetPathUri(uri = 3065)
    public static final String UNBIND_VEHICLE = "vehicle/a/v2/unbind";

    //修改车机别名
    @NetPathUri(uri = 3064)
    public static final String SET_VEHICLE_NAME = "vehicle/a/v1/update";

    //隐藏车辆
    @NetPathUri(uri = 3066)
    public static final String DELETE_VEHICLE = "vehicle/a/v1/hide";

    //分享车辆
    @NetPathUri(uri = 3068)
    public static final String SHARE_VEHICLE = "vehicle/a/v1/role/share";

    //分享车辆给微信好友
    @NetPathUri(uri = 3069)
    public static final String SHARE_VEHICLE_TO_WECHAT = "vehicle/a/v1/role/share/wechat";

    //查询用户钥匙列表
    @NetPathUri(uri = 3070)
    public static final String KEY_LIST_FROM_SN = "vehicle/a/v1/roles";

    @NetPathUri(uri = 3072)
    public static final String REVOKE_VEHICLE_APPLY = "vehicle/a/v2/key/revoke/apply";

    //删除钥匙
    @NetPathUri(uri = 3071)
    public static final String DELETE_SHARE_KEY = "vehicle/a/v1/role/hide";

    @NetPathUri(uri = 3074)
    public static final String SHARE_KEY_REVOKE = "vehicle/a/v1/revokeVehicleKey";

    @NetPathUri(uri = 3075)
    public static final String TRANSFER_VEHICLE = "vehicle/a/v1/transfer";

    @NetPathUri(uri = 3106)
    public static final String CHECK_ORDER_STATE = "order/a/v1/queryOrder";

    @NetPathUri(uri = 3100)
    public static final String OTA_UPGRADE = "key/a/v1/vehicle/ota";

    @NetPathUri(uri = 3093)
    public static final String GET_VEHICLE_LOCATION = "key/a/v1/vehicle/position";

    @NetPathUri(uri = 3105)
    public static final String CREATE_ORDER = "order/a/v1/createOrder";

    @NetPathUri(uri = 3107)
    public static final String CONFIRM_ORDER = "order/a/v1/confirmOrder";

    @NetPathUri(uri = 3110)
    public static final String LOGOFF = "user/a/v1/logoff";

    @NetPathUri(uri = 3092)
    public static final String UPDATE_USER_PROFILE = "user/a/v1/updateUserInfo";

    @NetPathUri(uri = 3097)
    public static final String SET_VEHICLE_CONFIG = "vehicle/a/v1/setVehicleConfig";

    //修改车机其他配置
    @NetPathUri(uri = 3096)
    public static final String SAVE_VEHICLE_CONFIG = "vehicle/a/v1/saveVehicleConfig";

    @NetPathUri(uri = 3082)
    public static final String QUERY_DEFAULT_RANGE_DATA = "vehicle/a/v2/range/query";

    @NetPathUri(uri = 3083)
    public static final String UPLOAD_CUSTOM_RANGE_DATA = "vehicle/a/v2/range/upload";

    @NetPathUri(uri = 3084)
    public static final String REMOTE_ONLINE_STATE = "key/a/v1/vehicle/onlineStatus";

    @NetPathUri(uri = 3085)
    public static final String REMOTE_CONDITION_REQUIRE = "key/a/v1/vehicle/stateData";

    @NetPathUri(uri = 3086)
    public static final String REMOTE_COMMAND = "key/a/v1/vehicle/remoteCmd";

    //短信验证码
    @NetPathUri(uri = 3053)
    public static final String CAPTCHA_REQUEST = "user/a/v2/sms/captcha/send";

    @NetPathUri(uri = 3091)
    public static final String USER_PROFILE = "user/a/v1/queryUserInfo";

    @NetPathUri(uri = 3095)
    public static final String RESTART_VEHICLE = "key/a/v1/vehicle/restart";

    @NetPathUri(uri = 3111)
    public static final String QUERY_ACTIVITY_PRODUCT = "membership/a/v1/member/queryActivityProduct";

    /**
     * Returns the annotated code of the field with the longest value that appears in the path,
     * ignoring case; 0 for an empty path, no match or a failure, and throws on a null path.
     */
    public static int getPathUri(String path) {
        if (path.isEmpty()) {
            return 0;
        }
        try {
            Class<NetPathConstants> clazz = NetPathConstants.class;
            // getDeclaredFields returns only this class's own fields, in an order the Java
            // specification does not fix. Each one is read with field.get(null), so an instance
            // field or a null value added here throws, and the catch turns every lookup into 0.
            Field[] fields = clazz.getDeclaredFields();
            // Matching is by substring, so a short constant can match a longer path first; for
            // example "vehicle/a/v1/role/share" is contained in "vehicle/a/v1/role/share/wechat",
            // so the longest matching value decides which code wins.
            int bestUri = 0;
            // Starting at -1 lets the first annotated match of any length replace the initial
            // state. bestUri stays 0 when nothing annotated matches.
            int bestLength = -1;
            for (Field field : fields) {
                field.setAccessible(true);
                // Despite its name, fieldName holds the constant's value, the path fragment that
                // is matched.
                String fieldName = field.get(null).toString();
                NetPathUri uri = field.getAnnotation(NetPathUri.class);
                // Both sides are lowercased on each pass, so a path containing "VEHICLE/A/V1/BIND"
                // still matches BIND_VEHICLE. A value with a leading slash, such as
                // CHECK_BLE_OTA_VERSION, only matches paths that keep that slash.
                if (path.toLowerCase().contains(fieldName.toLowerCase())) {
                    // Strict greater-than keeps the earlier field when two matches have equal
                    // length, so the winner of such a tie depends on getDeclaredFields order.
                    // Unannotated values are ignored here even when they are the longest match.
                    if (uri != null && fieldName.length() > bestLength) {
                        bestUri = uri.uri();
                        bestLength = fieldName.length();
                    }
                }
            }
            return bestUri;
        } catch (Exception e) {
            // Reached only after a reflection failure. The trace is printed and the path maps to
            // 0, the same value as no match, so callers cannot tell the two apart.
            e.printStackTrace();
        }
        return 0;
    }
}
