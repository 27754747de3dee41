/*
 * Defines the SDK's numeric error codes as public static int constants. Each constant carries a
 * DKErrorCodeAnnotation whose description is the text shown for that code. The values mostly fall
 * into bands by number: 0 to 6 for general results, 1000s for device, permission, account and
 * binding checks, 2000s for key sharing and key state, 3000s for input, frequency and timeout,
 * 4000s for Bluetooth, network and connection, 5000s for vehicle-side command results and states,
 * 6000s for platform support and unset configuration, 7000s for calibration, and 9800 to 9900 for
 * the security component TA. getErrorCodeDes links the two at run time: it scans these fields by
 * reflection and returns the annotation text whose constant equals the given code, so a new code
 * gets a description only if its field is annotated.
 */
package com.quariria.nokeeu.key.config.constants;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.annotation.DKErrorCodeAnnotation;

import java.lang.reflect.Field;

/**
 * 错误码定义
 */
public class QuaririaErrorCode {

    /**
     * 执行成功
     */
    @DKErrorCodeAnnotation(description = "执行成功")
    public static final int OK = 0;

    /**
     * 其他异常信息
     */
    @DKErrorCodeAnnotation(description = "其他异常信息")
    public static final int OTHER = 9999;
    /**
     * 执行失败
     */
    @DKErrorCodeAnnotation(description = "执行失败")
    public static final int FAILED = 1;

    /**
     * 数据异常，协议转换错误
     */
    @DKErrorCodeAnnotation(description = "数据异常，协议转换错误")
    public static final int PROTOCOL_CONVERT_ERROR = 8999;

    /**
     * 车端返回数据异常
     */
    @DKErrorCodeAnnotation(description = "车端返回数据异常")
    public static final int EXEC_FAILURE_CAUSE_OF_DATA_ERROR = 8000;

    /**
     * 正在执行中
     */
    @DKErrorCodeAnnotation(description = "正在执行中")
    public static final int IS_MATCHING = 7000;


    /**
     * 校准操作超时
     */
    @DKErrorCodeAnnotation(description = "校准操作超时")
    public static final int MATCH_TIMEOUT = 7001;

    /**
     * 校准操作异常终止
     */
    @DKErrorCodeAnnotation(description = "校准操作异常终止")
    public static final int MATCH_ERROR = 7002;

    /**
     * 固件升级失败
     */
    @DKErrorCodeAnnotation(description = "固件升级失败")
    public static final int FIRMWARE_UPGRADE_ERROR = 2100;

    /**
     * 无上下文
     */
    @DKErrorCodeAnnotation(description = "无上下文")
    public static final int NO_CONTEXT = -100;


    /**
     * 不支持数字钥匙功能
     */
    @DKErrorCodeAnnotation(description = "不支持数字钥匙功能")
    public static final int NOT_SUPPORT_VCK = 6000;

    /**
     * 操作系统版本过低
     */
    @DKErrorCodeAnnotation(description = "操作系统版本过低")
    public static final int LOW_VERSION_SYSTEM = 6001;

    /**
     * 蓝牙版本过低
     */
    @DKErrorCodeAnnotation(description = "蓝牙版本过低")
    public static final int LOW_VERSION_BLE = 6002;

    /**
     * Codes 6301 to 6308 form one band, each reporting that one Bluetooth setup item was not
     * supplied; this one is the vehicle Bluetooth device name prefix. These fields have no
     * Javadoc, so the annotation text is their only description and is exactly what
     * getErrorCodeDes returns for them.
     */
    @DKErrorCodeAnnotation(description = "未设置车辆蓝牙设备名称前缀")
    public static final int BLE_NAME_PREFIX_NOT_SET = 6301;

    /**
     * Reported when the type of Bluetooth device name has not been set; it sits beside the
     * name-prefix code 6301 in the same unset-configuration band.
     */
    @DKErrorCodeAnnotation(description = "未设置蓝牙设备名称的类型")
    public static final int BLE_NAME_TYPE_NOT_SET = 6302;

    /**
     * Reported when the vehicle activation method has not been set.
     */
    @DKErrorCodeAnnotation(description = "未设置车辆激活方式")
    public static final int BLE_ACTIVE_TYPE_NOT_SET = 6303;

    /**
     * Reported when the RTC calibration method has not been chosen; the 7000-band codes
     * MATCH_TIMEOUT and MATCH_ERROR instead describe a calibration operation that timed out or
     * ended abnormally.
     */
    @DKErrorCodeAnnotation(description = "未设置RTC校准方式")
    public static final int BLE_RTC_CALIBRATION_TYPE_NOT_SET = 6304;

    /**
     * Reported when the Bluetooth advertising type has not been set.
     */
    @DKErrorCodeAnnotation(description = "未设置蓝牙广播类型")
    public static final int BLE_ADVERTISING_TYPE_NOT_SET = 6305;

    /**
     * Reported when the positioning method has not been set.
     */
    @DKErrorCodeAnnotation(description = "未设置定位方式")
    public static final int BLE_LOCATION_TYPE_NOT_SET = 6306;

    /**
     * Reported when no value has been given for whether personalized settings are enabled.
     */
    @DKErrorCodeAnnotation(description = "未设置是否开启个性化设置")
    public static final int BLE_PERSONALIZED_SETTING_STATUS_NOT_SET = 6307;

    /**
     * Reported when the communication protocol version has not been set; this is the highest code
     * in the 6301 to 6308 band.
     */
    @DKErrorCodeAnnotation(description = "未设置通讯协议版本")
    public static final int BLE_PROTOCOL_VERSION_NOT_SET = 6308;

    /**
     * 安全组件 TA 应用命令不能执行，状态错误(比如没有完成认证就进行车控\指令的加密算\ mac 请求等)
     */
    @DKErrorCodeAnnotation(description = "安全组件TA应用命令不能执行，状态错误(比如没有完成认证就进行车控 指令的加密算 mac 请求等)")
    public static final int TA_STATE_ERROR = 9802;

    /**
     * 安全组件 TA 输入数据过长，TA 无法处理
     */
    @DKErrorCodeAnnotation(description = "安全组件TA应用命令输入数据过长，TA无法处理")
    public static final int TA_PARAM_TOO_LONG = 9806;

    /**
     * 安全组件 TA 参数类型错误
     */
    @DKErrorCodeAnnotation(description = "安全组件TA应用命令输入参数类型错误")
    public static final int TA_PARAM_TYPE_ERROR = 9807;
    /**
     * 安全组件 TA 找不到数据
     */
    @DKErrorCodeAnnotation(description = "安全组件TA找不到数据")
    public static final int TA_NO_DATA = 9808;
    /**
     * TA 提供的 buffer 太小，不足以容纳输出数据
     */
    @DKErrorCodeAnnotation(description = "安全组件TA提供的buffer太小，不足以容纳输出数据")
    public static final int TA_BUFFER_TOO_SMALL = 9809;


    /**
     * 安全组件 TA 命令认证失败
     */
    @DKErrorCodeAnnotation(description = "安全组件TA应用命令认证失败")
    public static final int TA_COMMAND_AUTH_ERROR = 9803;
    /**
     * 安全组件 TA 命令不支持
     */
    @DKErrorCodeAnnotation(description = "安全组件TA应用命令不支持\t")
    public static final int TA_COMMAND_NOT_SUPPORT = 9805;

    /**
     * 安全组件 TA 参数长度错误
     */
    @DKErrorCodeAnnotation(description = "安全组件TA应用命令输入参数长度错误")
    public static final int TA_PARAM_LENGTH_ERROR = 9801;

    /**
     * 安全组件 TA 参数内容错误
     */
    @DKErrorCodeAnnotation(description = "安全组件TA应用命令输入参数内容错误")
    public static final int TA_PARAM_DATA_ERROR = 9804;


    /**
     * 安全组件 TA 其他通用错误
     */
    @DKErrorCodeAnnotation(description = "安全组件TA其他通用错误")
    public static final int TA_COMMON_ERROR = 9800;
    /**
     * 签名秘钥导入失败
     */
    @DKErrorCodeAnnotation(description = "签名秘钥导入失败")
    public static final int TA_SIGN_KEY_IMPORT_ERROR = 9900;

    /**
     * 安全组件安装失败，需要卸载 App 重新初始化
     */
    @DKErrorCodeAnnotation(description = "SDK安全组件安装失败，需要卸载App重新初始化")
    public static final int TA_INSTALL_FAIL_NEED_UNINSTALL = 9899;

    /**
     * 未初始化
     */
    @DKErrorCodeAnnotation(description = "尚未进行登录")
    public static final int NOT_INIT = 1010;

    /**
     * 车辆行驶中
     */
    @DKErrorCodeAnnotation(description = "当前处于行驶中状态，操作失败")
    public static final int VEHICLE_MOVING = 5;

    /**
     * 安全模式
     */
    @DKErrorCodeAnnotation(description = "车辆进入安全保护状态，请手动熄火")
    public static final int VEHICLE_TAKE_OVER_PERMISSION = 6;

    /**
     * 不支持的业务操作
     */
    @DKErrorCodeAnnotation(description = "不支持的业务操作")
    public static final int UN_SUPPORT_URI = 4;

    /**
     * 非自有车辆
     */
    @DKErrorCodeAnnotation(description = "非自有车辆无法进行此操作")
    public static final int VEHICLE_IS_NOT_BOUND = 1021;
    /**
     * 尚未激活，需要重新激活
     */
    @DKErrorCodeAnnotation(description = "超过24小时未激活车辆，需重新激活")
    public static final int KEY_OVER_ACTIVATE_TIME = 2025;


    /**
     * TA 尚未安装
     */
    @DKErrorCodeAnnotation(description = "TA尚未安装，需要重新进行安全初始化")
    public static final int NOT_INSTALL_TA = 3;

    /**
     * 不能重复分享
     */
    @DKErrorCodeAnnotation(description = "不能重复分享")
    public static final int KEY_REPEAT_SHARE = 2000;

    /**
     * 设置的有效期不得超过自身有效期
     */
    @DKErrorCodeAnnotation(description = "设置的有效期不得超过自身有效期")
    public static final int KEY_MISMATCHED_TIME = 2022;
    /**
     * 不能再次分享钥匙
     */
    @DKErrorCodeAnnotation(description = "不能再次分享钥匙")
    public static final int MIS_MATCHED_SHARE_KEY_TYPE = 1019;
    /**
     * 车辆已被绑定
     */
    @DKErrorCodeAnnotation(description = "车辆已被绑定")
    public static final int VEHICLE_IS_BOUND = 1020;
    /**
     * 此异常车辆信息，不能进行此项操作
     */
    @DKErrorCodeAnnotation(description = "异常车辆信息，无法进行此项操作")
    public static final int VEHICLE_UN_TRUST = 1022;

    /**
     * 钥匙无效
     */
    @DKErrorCodeAnnotation(description = "钥匙无效")
    public static final int KEY_INVALID = 2011;

    /**
     * 钥匙未生效
     */
    @DKErrorCodeAnnotation(description = "钥匙未生效")
    public static final int KEY_UNENFORCED = 2012;

    /**
     * 超出可分享的钥匙个数
     */
    @DKErrorCodeAnnotation(description = "超出可分享的钥匙个数")
    public static final int KEY_TOO_MACH = 2003;
    /**
     * 分享钥匙的时间太长
     */
    @DKErrorCodeAnnotation(description = "分享钥匙的时间太长")
    public static final int KEY_TOO_LONG = 2004;

    /**
     * 钥匙已过期
     */
    @DKErrorCodeAnnotation(description = "钥匙已过期")
    public static final int KEY_TIMEOUT = 2002;

    /**
     * 不能分享钥匙给自己
     */
    @DKErrorCodeAnnotation(description = "不能分享钥匙给自己")
    public static final int SHARE_TO_SELF = 2010;

    /**
     * 钥匙不存在
     */
    @DKErrorCodeAnnotation(description = "钥匙不存在")
    public static final int KEY_NON_EXISTENT = 2017;
    /**
     * 钥匙未下载
     */
    @DKErrorCodeAnnotation(description = "钥匙未下载")
    public static final int KEY_UN_DOWNLOAD = 2015;
    /**
     * 钥匙被冻结
     */
    @DKErrorCodeAnnotation(description = "钥匙被冻结")
    public static final int KEY_FROZEN = 2016;
    /**
     * 被分享人钥匙被冻结不能分享
     */
    @DKErrorCodeAnnotation(description = "被分享人钥匙被冻结不能分享")
    public static final int USER_FROZEN_DISALLOW_SHARE = 2020;
    /**
     * 被授权钥匙被冻结无法撤销
     */
    @DKErrorCodeAnnotation(description = "被授权钥匙被冻结无法撤销")
    public static final int FROZEN_LIMITED_KEY_DISALLOW_REVOKE = 2021;
    /**
     * 不能重新下载钥匙
     */
    @DKErrorCodeAnnotation(description = "不能重新下载钥匙")
    public static final int KEY_DISALLOW_RE_DOWNLOAD = 2018;
    /**
     * 钥匙已撤销
     */
    @DKErrorCodeAnnotation(description = "钥匙已撤销")
    public static final int KEY_HAS_REVOKED = 2001;
    /**
     * 钥匙激活失败
     */
    @DKErrorCodeAnnotation(description = "操作异常，请稍后再试")
    public static final int KEY_ACTIVATION_FAILED = 1026;
    /**
     * 钥匙激活超时
     */
    @DKErrorCodeAnnotation(description = "钥匙激活超时")
    public static final int KEY_ACTIVATION_TIMEOUT = 1025;
    /**
     * 车辆通讯异常
     */
    @DKErrorCodeAnnotation(description = "执行失败，原因为车辆通讯异常")
    public static final int CAN_CONNECT_ERROR = 5108;
    /**
     * 蓄电池电压不正常无法执行指令
     */
    @DKErrorCodeAnnotation(description = "执行失败，蓄电池电压不正常")
    public static final int BATTERY_ABNORMAL = 5100;
    /**
     * 控制指令错误
     */
    @DKErrorCodeAnnotation(description = "执行失败，原因为控制指令错误")
    public static final int ERROR_COMMAND = 5106;
    /**
     * 车辆发动机没有启动
     */
    @DKErrorCodeAnnotation(description = "执行失败，发动机未启动")
    public static final int ENGINE_NO_STARTED = 5104;
    /**
     * 车辆RTC模块出现异常
     */
    @DKErrorCodeAnnotation(description = "RTC模块出现异常，请去4S店维修")
    public static final int UN_RTC = 5114;

    /**
     * 车端数据验签失败
     */
    @DKErrorCodeAnnotation(description = "车端数据验签失败，请关闭蓝牙重新打开")
    public static final int VEHICLE_VERIFY_FAIL = 5115;

    /**
     * 车端数据解密失败
     */
    @DKErrorCodeAnnotation(description = "车端数据解密失败，请关闭蓝牙重新打开")
    public static final int VEHICLE_DECODE_FAIL = 5116;

    /**
     * 安全认证失败，请重新连接车辆
     */
    @DKErrorCodeAnnotation(description = "安全认证失败，请重新连接车辆")
    public static final int SECURE_COMMUNICATION_ERROR = 5110;

    /**
     * 车辆未连接
     */
    @DKErrorCodeAnnotation(description = "车辆未连接")
    public static final int DISCONNECT_VEHICLE = 4006;

    /**
     * 车辆未点火
     */
    @DKErrorCodeAnnotation(description = "车辆未点火")
    public static final int VEHICLE_UN_IGNITION = 1024;

    /**
     * TEE ID与当前密钥不匹配，请先退出app，再重新登录
     */
    @DKErrorCodeAnnotation(description = "当前设备安全环境存在异常，请退出账号后重新登录")
    public static final int TEE_ID_NOT_MATCH = 1006;

    /**
     * 获取权限失败
     */
    @DKErrorCodeAnnotation(description = "未授权读权限")
    public static final int READ_EXTERNAL_STORAGE = 1014;

    /**
     * Storage write permission not granted. The four permission codes count down in declaration
     * order: read storage 1014, write storage 1013, phone state 1012, location 1011.
     */
    @DKErrorCodeAnnotation(description = "未授权写权限")
    public static final int WRITE_EXTERNAL_STORAGE = 1013;
    /**
     * Phone state permission not granted.
     */
    @DKErrorCodeAnnotation(description = "未授权手机状态权限")
    public static final int READ_PHONE_STATE = 1012;
    /**
     * Location permission not granted. This is separate from NO_LOCATION_SERVICE (1015), whose
     * text asks the user to turn on location in settings so Bluetooth devices can be scanned.
     */
    @DKErrorCodeAnnotation(description = "未授权定位权限")
    public static final int ACCESS_COARSE_LOCATION = 1011;
    /**
     * Bluetooth is not turned on. Together with 4000 for no network, these two environment checks
     * open the 4000 connection band.
     */
    @DKErrorCodeAnnotation(description = "未开启蓝牙")
    public static final int NOT_ENABLE_BLE = 4001;
    /**
     * No usable network is available; 4000 is the lowest code in the connection band.
     */
    @DKErrorCodeAnnotation(description = "无可用网络")
    public static final int NOT_ENABLE_NETWORK = 4000;
    /**
     * The description reports server-side data whose TE UUID is inconsistent. It sits in the 1000
     * band with TEE_ID_NOT_MATCH (1006), which covers a TEE ID that does not match the current
     * key.
     */
    @DKErrorCodeAnnotation(description = "后台数据异常，TE UUID不一致")
    public static final int TE_UUID_NOT_MATCHED = 1027;

    /**
     * 您的手机网络异常，无法进行安全初始化
     */
    @DKErrorCodeAnnotation(description = "您的手机网络异常，无法进行安全初始化")
    public static final int NOT_NET_INIT = 1001;


    /**
     * 当前设备当前存在不安全因素，无法进行此项操作
     */
    @DKErrorCodeAnnotation(description = "抱歉，当前设备当前存在不安全因素，无法进行此项操作")
    public static final int UN_SAFETY = 1000;


    /**
     * 您的操作过于频繁，请稍候再试
     */
    @DKErrorCodeAnnotation(description = "您的操作过于频繁，请稍候再试")
    public static final int RUNNING = 3001;


    /**
     * 车辆未设防
     */
    @DKErrorCodeAnnotation(description = "执行失败，车辆未设防")
    public static final int NO_DEFENCE = 5102;


    /**
     * 车辆电源未退电
     */
    @DKErrorCodeAnnotation(description = "执行失败，车辆电源未退电")
    public static final int NO_POWER_OFF = 5101;

    /**
     * 操作超时
     */
    @DKErrorCodeAnnotation(description = "操作超时")
    public static final int TIMEOUT = 3002;


    /**
     * 抱歉，您的输入有误
     */
    @DKErrorCodeAnnotation(description = "抱歉，您的输入有误")
    public static final int INVALID_INPUT = 3000;
    /**
     * 服务端异常
     */
    @DKErrorCodeAnnotation(description = "服务端异常")
    public static final int INVALID_SERVICE = 3003;
    /**
     * 蓝牙连接异常，指令发送失败
     */
    @DKErrorCodeAnnotation(description = "蓝牙连接异常，指令发送失败")
    public static final int FAILED_TO_SEND_DATA = 5007;

    /**
     * 鉴权未通过
     */
    @DKErrorCodeAnnotation(description = "钥匙认证未通过")
    public static final int COMMAND_UN_APPROVED = 5002;


    /**
     * Execution failed because waiting for the execution was interrupted. Like the other 5100 to
     * 5116 codes, its description starts with the phrase for "execution failed".
     */
    @DKErrorCodeAnnotation(description = "执行失败，原因为等待执行中断")
    public static final int WAIT_INTERRUPT = 5112;

    /**
     * 钥匙被冻结不能下载
     */
    @DKErrorCodeAnnotation(description = "钥匙被冻结不能下载")
    public static final int KEY_FROZEN_DISALLOW_DOWNLOAD = 2019;

    /**
     * 超出最大连接车次
     */
    @DKErrorCodeAnnotation(description = "超过最大可同时连接车辆数")
    public static final int OVER_MAX_CONNECT_LIMIT = 4012;

    /**
     * 未开启位置信息
     */
    @DKErrorCodeAnnotation(description = "请在设置中开启位置信息，才能扫描蓝牙设备")
    public static final int NO_LOCATION_SERVICE = 1015;

    /**
     * 自动连接车辆失败
     */
    @DKErrorCodeAnnotation(description = "自动连接车辆失败")
    public static final int VEHICLE_AUTO_CONNECT_FAILED = 4011;

    /**
     * 蓝牙连接异常
     */
    @DKErrorCodeAnnotation(description = "蓝牙连接异常，请重试一次")
    public static final int BLE_OPEN_NOTIFY_FAILED = 4015;

    /**
     * sim卡信息异常
     */
    @DKErrorCodeAnnotation(description = "手机SIM卡信息变更")
    public static final int DEVICE_CHANGE_SIM = 4004;

    /**
     * No SIM card is present in the phone. It is paired with DEVICE_CHANGE_SIM (4004), which
     * reports that the SIM information changed.
     */
    @DKErrorCodeAnnotation(description = "手机SIM卡不存在")
    public static final int DEVICE_NOT_SIM = 4005;

    /**
     * 未搜索到车辆
     */
    @DKErrorCodeAnnotation(description = "未搜索到车辆")
    public static final int VEHICLE_SCAN_NO_FIND = 4010;

    /**
     * 分享的时间有误，结束时间必须大于创建时间
     */
    @DKErrorCodeAnnotation(description = "分享的时间有误，结束时间必须大于创建时间")
    public static final int ERROR_END_TIME_CURRENT = 2008;
    /**
     * 分享的时间有误，结束时间必须大于开始时间
     */
    @DKErrorCodeAnnotation(description = "分享的时间有误，结束时间必须大于开始时间")
    public static final int ERROR_END_TIME_START = 2007;

    /**
     * 执行操作过于频繁
     */
    @DKErrorCodeAnnotation(description = "执行失败，原因为执行操作频繁")
    public static final int ORDER_QUICK = 5111;

    /**
     * SBM执行操作已超时
     */
    @DKErrorCodeAnnotation(description = "执行失败，原因为SBM执行操作已超时")
    public static final int RUN_TIMEOUT = 5107;

    /**
     * 权限不足
     */
    @DKErrorCodeAnnotation(description = "执行失败，原因为权限不足")
    public static final int PERMISSION_NO_ENOUGH = 5109;

    /**
     * 授权码输入有误
     */
    @DKErrorCodeAnnotation(description = "授权码输入有误")
    public static final int AUTH_CODE_ERROR = 2005;
    /**
     * 授权码已过期
     */
    @DKErrorCodeAnnotation(description = "授权码已过期")
    public static final int AUTH_CODE_OVERTIME = 2006;

    /**
     * 车门未关闭
     */
    @DKErrorCodeAnnotation(description = "执行失败，车门未关闭")
    public static final int OPEN_DOOR = 5105;

    /**
     * 蓝牙配对失败
     */
    @DKErrorCodeAnnotation(description = "蓝牙配对失败")
    public static final int PAIR_FAILED = 1032;

    /**
     * Execution failed because the vehicle is not in the remote control state; 5103 belongs to the
     * 5100 to 5116 command-failure band.
     */
    @DKErrorCodeAnnotation(description = "执行失败，车辆不处于远程控制状态")
    public static final int PEPS_NO_CTRL = 5103;

    /**
     * Authentication data returned by the vehicle has the wrong format. It sits next to
     * INVALID_PAIR_RECORD (4014), which asks the user to clear the Bluetooth pairing record.
     */
    @DKErrorCodeAnnotation(description = "车端认证数据格式错误")
    public static final int AUTH_DATA_WRONG_FORMAT = 4013;

    /**
     * 连接失败，请清除蓝牙配对记录
     */
    @DKErrorCodeAnnotation(description = "连接失败，请清除蓝牙配对记录")
    public static final int INVALID_PAIR_RECORD = 4014;

    /**
     * 设备未在车内
     */
    @DKErrorCodeAnnotation(description = "手机未在车内")
    public static final int PHONE_NOT_IN_CAR = 1023;

    /**
     * 重复的手机号码
     */
    @DKErrorCodeAnnotation(description = "重复的手机号码")
    public static final int ACCOUNT_REPEATED_MOBILE_NO = 4008;

    /**
     * General vehicle connection failure (4009). It is kept apart from VEHICLE_CONNECT_TIMEOUT
     * (4007) and VEHICLE_AUTO_CONNECT_FAILED (4011), so callers can tell a failure, a timeout and
     * a failed automatic connect apart.
     */
    @DKErrorCodeAnnotation(description = "车辆连接失败")
    public static final int VEHICLE_CONNECT_FAIL = 4009;

    /**
     * Vehicle connection timed out. This is distinct from the general operation TIMEOUT (3002) in
     * the 3000 band.
     */
    @DKErrorCodeAnnotation(description = "车辆连接超时")
    public static final int VEHICLE_CONNECT_TIMEOUT = 4007;

    /**
     * Doors are already locked. This opens the 5200 to 5208 band, whose descriptions state a
     * current vehicle condition (locked, open, closed, hazard lights on) rather than a command
     * failure.
     */
    @DKErrorCodeAnnotation(description = "车门已上锁")
    public static final int DOOR_LOCKED = 5200;

    /**
     * 天窗已关闭
     */
    @DKErrorCodeAnnotation(description = "天窗已关闭")
    public static final int SKYLIGHT_CLOSED = 5201;

    /**
     * 天窗已打开
     */
    @DKErrorCodeAnnotation(description = "天窗已打开")
    public static final int SKYLIGHT_OPENED = 5202;
    /**
     * 四门车窗已关闭
     */
    @DKErrorCodeAnnotation(description = "四门车窗已关闭")
    public static final int DOOR_WINDOW_CLOSED = 5205;
    /**
     * 双闪灯已打开
     */
    @DKErrorCodeAnnotation(description = "双闪灯已打开")
    public static final int DOUBLE_FLASH_ON = 5203;

    /**
     * 左前门车窗已关闭
     */
    @DKErrorCodeAnnotation(description = "左前门车窗已关闭")
    public static final int LEFT_FONT_DOOR_CLOSED = 5204;

    /**
     * 尾门已关闭
     */
    @DKErrorCodeAnnotation(description = "尾门已关闭")
    public static final int TAILGATE_CLOSED = 5207;

    /**
     * 尾门已打开
     */
    @DKErrorCodeAnnotation(description = "尾门已打开")
    public static final int TAILGATE_OPENED = 5208;

    /**
     * 四门车窗已打开
     */
    @DKErrorCodeAnnotation(description = "四门车窗已打开")
    public static final int DOOR_WINDOW_OPENED = 5206;

    /**
     * 通过反射查找与错误码对应的注解描述，未找到时返回空字符串
     */
    public static String getErrorCodeDes(int errorCode) {
        // The result starts empty, so a code with no matching constant, for example 12345, returns
        // an empty string rather than null.
        String result = "";
        // getDeclaredFields returns the fields declared in this class but not inherited ones, and
        // the JDK does not fix their order. If two annotated fields ever held the same value,
        // which description is returned would not be fixed. The scan is linear and runs again on
        // every call, with no cache.
        Field[] fields = QuaririaErrorCode.class.getDeclaredFields();
        // The try block wraps the whole loop, so one IllegalAccessException ends the scan for all
        // remaining fields.
        try {
            for (Field field : fields) {
                // Fields without the annotation are skipped, so a code is only found if its
                // constant is annotated.
                DKErrorCodeAnnotation annotation = field.getAnnotation(DKErrorCodeAnnotation.class);
                if (annotation != null) {
                    // For a static field, Field.get ignores its argument and returns the int boxed
                    // as an Integer. equals autoboxes errorCode and compares numeric values. For
                    // example, getErrorCodeDes(4006) matches DISCONNECT_VEHICLE and returns its
                    // "vehicle not connected" text. An annotated field of another type, such as a
                    // long, would never match, because Long.equals(Integer) is false.
                    if (field.get(QuaririaErrorCode.class).equals(errorCode)) {
                        result = annotation.description();
                        // The loop stops at the first match, so later fields are not read.
                        break;
                    }
                }
            }
        } catch (IllegalAccessException e) {
            // On an access failure the exception is logged and the scan stops. The empty result is
            // kept, because the assignment only happens after a successful get.
            LogUtils.e(QuaririaErrorCode.class, e);
        }
        // Returns the matching annotation description, or the empty string if no annotated
        // constant equals the code.
        return result;
    }
}
