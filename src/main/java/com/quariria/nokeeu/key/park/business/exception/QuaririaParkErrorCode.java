/*
 * Maps remote parking result codes to the message text held in each constant's
 * DKErrorCodeAnnotation. Codes are plain ints: 0 is success, 10001 to 10013 are readiness and
 * condition messages, 10023 to 10031 engine start failures, 10032 to 10036 condition-met and
 * in-progress prompts, 10039 to 10065 reasons that stop parking and ask the driver to take over,
 * and 10070 a failed status upload. getErrorCodeDes turns any of them back into text by scanning
 * the annotated fields at call time, so a new annotated static int field is found without other
 * changes.
 */
package com.quariria.nokeeu.key.park.business.exception;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.annotation.DKErrorCodeAnnotation;

import java.lang.reflect.Field;

public class QuaririaParkErrorCode {

    /**
     * Success is 0; every other code here is in the 10000 range.
     */
    @DKErrorCodeAnnotation(description = "执行成功")
    public static final int QUARIRIA_PARK_OK = 0;

    /**
     * Codes are declared out of numeric order (10001, 10009 to 10013, then 10006 down to 10004),
     * so check the values, not positions, before picking a new number.
     */
    @DKErrorCodeAnnotation(description = "遥控泊入功能已激活，请点击进入！")
    public static final int QUARIRIA_PARK_IN_ENABLE = 10001;

    /**
     * 10009 and 10010 report the phone too close and 10011 too far; 10036 below carries a
     * near-identical too-far text.
     */
    @DKErrorCodeAnnotation(description = "请带手机远离车辆3米范围外操作遥控泊车")
    public static final int QUARIRIA_PARK_RANG_AT_LEAST_THREE_METRE = 10009;

    @DKErrorCodeAnnotation(description = "手机与车辆距离过近")
    public static final int QUARIRIA_PARK_RANGE_TOO_CLOSE = 10010;

    @DKErrorCodeAnnotation(description = "请保持手机与车辆距离在6米范围内")
    public static final int QUARIRIA_PARK_RANGE_TOO_FAR = 10011;

    @DKErrorCodeAnnotation(description = "手机电量不足，请及时充电")
    public static final int QUARIRIA_PARK_MOBILE_LOW_POWER = 10012;

    @DKErrorCodeAnnotation(description = "充电枪连接中，请拔掉充电枪再尝试")
    public static final int QUARIRIA_PARK_CHARGE_PLUG_LOCKED = 10013;

    @DKErrorCodeAnnotation(description = "遥控泊车功能已关闭")
    public static final int QUARIRIA_PARK_FUNCTION_OFF = 10006;

    @DKErrorCodeAnnotation(description = "请上车挂入P档或开启电子驻车制动系统EPB")
    public static final int QUARIRIA_PARK_GEAR_P_AND_EPB_APPLIED = 10005;

    /**
     * Both 10004 and 10058 report a surround-view failure, so the text alone does not tell which
     * one was raised.
     */
    @DKErrorCodeAnnotation(description = "全景系统故障，请上车接管")
    public static final int QUARIRIA_PARK_CAMERA_FAIL = 10004;

    @DKErrorCodeAnnotation(description = "车门未关闭")
    public static final int QUARIRIA_PARK_DOOR_NOT_CLOSED = 10007;

    @DKErrorCodeAnnotation(description = "后尾门未关闭")
    public static final int QUARIRIA_PARK_TRUNK_NOT_CLOSED = 10008;

    /**
     * 10070 sits outside the 10039 to 10065 take-over block even though it also ends parking.
     */
    @DKErrorCodeAnnotation(description = "车端状态数据上传异常，退出泊车！")
    public static final int QUARIRIA_PARK_CONNECT_EXCEPTION = 10070;

    /**
     * Engine start failures run 10023 to 10031; 10023 is declared last, after 10031.
     */
    @DKErrorCodeAnnotation(description = "车辆启动失败，遥控启动功能未打开")
    public static final int QUARIRIA_PARK_ENGINE_START_FAIL_TELE_NOT_ENABLED = 10024;

    @DKErrorCodeAnnotation(description = "车辆启动失败，远程模式不匹配")
    public static final int QUARIRIA_PARK_ENGINE_START_FAIL_INVALID_TELE_MODEL = 10025;

    @DKErrorCodeAnnotation(description = "车辆启动失败，车速不对")
    public static final int QUARIRIA_PARK_ENGINE_START_FAIL_SPEED_INVALID = 10026;

    @DKErrorCodeAnnotation(description = "车辆启动失败，刹车被踩下")
    public static final int QUARIRIA_PARK_ENGINE_START_FAIL_BRAKE_PRESSED = 10027;

    @DKErrorCodeAnnotation(description = "车辆启动失败，档位不在P档")
    public static final int QUARIRIA_PARK_ENGINE_START_FAIL_GEAR_NOT_IN_P = 10028;

    @DKErrorCodeAnnotation(description = "车辆启动失败，车辆未设防")
    public static final int QUARIRIA_PARK_ENGINE_START_FAIL_ATWS_NOT_ARM = 10029;

    @DKErrorCodeAnnotation(description = "车辆启动失败，任意门未关闭")
    public static final int QUARIRIA_PARK_ENGINE_START_FAIL_ANY_DOOR_OPENED = 10030;

    @DKErrorCodeAnnotation(description = "车辆启动失败，请检查")
    public static final int QUARIRIA_PARK_ENGINE_START_FAIL_OTHER_REASON = 10031;

    @DKErrorCodeAnnotation(description = "车辆启动失败，无钥匙系统未匹配")
    public static final int QUARIRIA_PARK_ENGINE_START_FAIL_PEPS_NOT_LEARNT = 10023;
    /**
     * From here through 10064 every text asks the driver to take over; these values are also not
     * in numeric order.
     */
    @DKErrorCodeAnnotation(description = "关联系统激活，请上车接管！")
    public static final int QUARIRIA_PARK_QUIT_EXTERNAL_ECU_ACTIVE = 10047;
    @DKErrorCodeAnnotation(description = "泊车系统异常，请上车接管！")
    public static final int QUARIRIA_PARK_QUIT_OTHER_REASON = 10048;
    @DKErrorCodeAnnotation(description = "路径规划偏出，请上车接管！")
    public static final int QUARIRIA_PARK_QUIT_TRAJECTORY = 10049;
    @DKErrorCodeAnnotation(description = "ACC/AEB功能激活，请上车接管！")
    public static final int QUARIRIA_PARK_QUIT_ACC_AEB_ACTIVE = 10050;
    @DKErrorCodeAnnotation(description = "泊车空间受限，请上车接管！")
    public static final int QUARIRIA_PARK_QUIT_SPACE_LIMIT = 10051;
    @DKErrorCodeAnnotation(description = "车门已打开，请上车接管！")
    public static final int QUARIRIA_PARK_QUIT_DOOR_OPEN = 10052;
    @DKErrorCodeAnnotation(description = "电子手刹已拉起，请上车接管！")
    public static final int QUARIRIA_PARK_QUIT_EPB_APPLY = 10053;
    @DKErrorCodeAnnotation(description = "车辆卡住，请上车接管！")
    public static final int QUARIRIA_PARK_QUIT_VEHICLE_BLOCK = 10054;
    @DKErrorCodeAnnotation(description = "档位被干预，请上车接管！")
    public static final int QUARIRIA_PARK_QUIT_GEAR_INTERRUPT = 10055;
    @DKErrorCodeAnnotation(description = "后背门已打开，请上车接管！")
    public static final int QUARIRIA_PARK_QUIT_LUGGAGE_DOOR_OPEN = 10056;
    @DKErrorCodeAnnotation(description = "方向盘被干预，请上车接管！")
    public static final int QUARIRIA_PARK_QUIT_STEERING_WHEEL_HANDS_ON = 10057;
    @DKErrorCodeAnnotation(description = "全景系统故障，请上车接管！")
    public static final int QUARIRIA_PARK_QUIT_SURROUND_VIEW = 10058;
    @DKErrorCodeAnnotation(description = "车辆通信异常，请上车接管！")
    public static final int QUARIRIA_PARK_QUIT_SBM_REASON = 10061;
    @DKErrorCodeAnnotation(description = "车门上锁，请上车接管！")
    public static final int QUARIRIA_PARK_QUIT_DOOR_LOCK = 10060;
    /**
     * 10042 to 10044 report limits reached: time, move attempts and interruptions.
     */
    @DKErrorCodeAnnotation(description = "泊车超时，请上车接管！")
    public static final int QUARIRIA_PARK_QUIT_TIMING_OVER_FLOW = 10042;
    @DKErrorCodeAnnotation(description = "APP取消遥控泊车，请上车接管")
    public static final int QUARIRIA_PARK_QUIT_TERMINATE_BUTTON_PRESSED = 10059;
    @DKErrorCodeAnnotation(description = "泊车尝试次数过多，请上车接管！")
    public static final int QUARIRIA_PARK_QUIT_MOVE_TIMES_OVERFLOW = 10043;
    @DKErrorCodeAnnotation(description = "泊车中断次数过多，请上车接管！")
    public static final int QUARIRIA_PARK_QUIT_RECOVER_INT_TIMES_OVERFLOW = 10044;
    @DKErrorCodeAnnotation(description = "手机电量过低，请上车接管！")
    public static final int QUARIRIA_PARK_QUIT_PHONE_LOW_BATTERY = 10065;
    @DKErrorCodeAnnotation(description = "关联系统故障，请上车接管！")
    public static final int QUARIRIA_PARK_QUIT_EXTERNAL_ECU_FAILURE = 10039;
    @DKErrorCodeAnnotation(description = "泊车系统故障，请上车接管！")
    public static final int QUARIRIA_PARK_QUIT_PAS_FAILURE = 10040;
    @DKErrorCodeAnnotation(description = "车速过高，请上车接管！")
    public static final int QUARIRIA_PARK_QUIT_SPEED_HIGH = 10041;
    /**
     * This shares its description with QUARIRIA_PARK_QUIT_GEAR_INTERRUPT (10055), so the text alone
     * does not identify the code.
     */
    @DKErrorCodeAnnotation(description = "档位被干预，请上车接管！")
    public static final int QUARIRIA_PARK_QUIT_GEAR_INTERVENTION = 10046;
    @DKErrorCodeAnnotation(description = "油门被踩下，请上车接管！")
    public static final int QUARIRIA_PARK_QUIT_GAS_PEDAL = 10045;
    @DKErrorCodeAnnotation(description = "手机设备异常，请上车接管！")
    public static final int QUARIRIA_PARK_QUIT_REMOTE_DEVICE_REASON = 10062;
    @DKErrorCodeAnnotation(description = "驻车系统异常，请上车接管！")
    public static final int QUARIRIA_PARK_QUIT_UNSAFE_BEHAVIOR = 10063;
    @DKErrorCodeAnnotation(description = "TJA/HWA激活，请上车接管！")
    public static final int QUARIRIA_PARK_QUIT_TJA_HWA_TJA = 10064;

    /**
     * 10034 to 10036 prompt the user to wait, stay in range or keep drawing the circle, while
     * 10032 and 10033 report that park-in or park-out conditions are met.
     */
    @DKErrorCodeAnnotation(description = "有障碍物，请等待！")
    public static final int QUARIRIA_PARK_FOUND_OBSTACLE_IN_TRAJECTORY = 10035;

    @DKErrorCodeAnnotation(description = "请将手机与车辆距离保持在6米范围内！")
    public static final int QUARIRIA_PARK_MOBILE_OUT_OF_RANGE = 10036;

    @DKErrorCodeAnnotation(description = "请在屏幕按箭头方向继续画圆操作，可继续泊车！")
    public static final int QUARIRIA_PARK_PRESS_PARKING_SWITCH = 10034;

    @DKErrorCodeAnnotation(description = "遥控泊入条件满足")
    public static final int QUARIRIA_PARK_IN_SATISFIED = 10032;

    @DKErrorCodeAnnotation(description = "遥控泊出条件满足")
    public static final int QUARIRIA_PARK_OUT_SATISFIED = 10033;



    /**
     * Returns the description on the field whose value equals errorCode, or an empty string when
     * none matches; e.g. 10041 gives the speed-too-high text and 99 gives "". No two fields share
     * a value, so the result does not depend on the order getDeclaredFields returns.
     */
    public static String getErrorCodeDes(int errorCode) {
        String desResult = "";
        // The fields are fetched on every call with no cache, so each lookup is a linear scan over
        // all of them.
        Field[] fieldList = QuaririaParkErrorCode.class.getDeclaredFields();
        try {
            for (Field field : fieldList) {
                // Fields without the annotation are skipped, so a plain constant added here would
                // never match.
                DKErrorCodeAnnotation dkErrorCodeAnnotation = field.getAnnotation(DKErrorCodeAnnotation.class);
                if (dkErrorCodeAnnotation != null) {
                    // get ignores its argument for static fields; the boxed Integer it returns is
                    // compared with the boxed errorCode by value, so 10041 matches 10041.
                    if (field.get(QuaririaParkErrorCode.class).equals(errorCode)) {
                        desResult = dkErrorCodeAnnotation.description();
                        // The first match ends the scan.
                        break;
                    }
                }
            }
        } catch (IllegalAccessException e) {
            // An access failure is logged and the scan stops, so the method returns "" instead of
            // throwing.
            LogUtils.e(QuaririaParkErrorCode.class, e);
        }
        return desResult;
    }
}
