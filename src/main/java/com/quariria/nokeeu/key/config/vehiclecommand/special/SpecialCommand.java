/*
 * Maps command numbers to protocol values declared in DKValues annotations on public int
 * constants, which are looked up by reflection. getValue scans the declared fields for an
 * annotated one whose value equals the command. It picks the entry matching the requested version,
 * falling back to version 0 and then to the first entry. getCommandWord turns the first two
 * characters of that value into a number by reading them as hex.
 */
package com.quariria.nokeeu.key.config.vehiclecommand.special;

import android.text.TextUtils;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.vehiclecommand.annotation.DKValue;
import com.quariria.nokeeu.key.config.vehiclecommand.annotation.DKValues;

import java.lang.reflect.Field;

/**
 * 特殊命令
 */
public class SpecialCommand {

    @DKValues(description = "蓝牙校准", values = {@DKValue("510100")})
    public static final int SET_BLE_CALIBRATION = 1400;//蓝牙校准

    @DKValues(description = "个性化设置", values = {@DKValue("520100")})
    public static final int SET_PERSONALIZATION = 1401;//个性化设置

    @DKValues(description = "请求配置信息", values = {@DKValue("530100")})
    public static final int GET_BLE_CONFIG = 1402;//请求配置信息

    @DKValues(description = "用户登录信息(多模块校准数据)上传", values = {@DKValue("540100")})
    public static final int SET_LOGIN_SESSION = 1403;//用户登录信息

    @DKValues(description = "恢复出厂设置", values = {@DKValue("550100")})
    public static final int RESET = 1404;//恢复出厂设置

    @DKValues(description = "下线检测启动", values = {@DKValue("560100")})
    public static final int OFFLINE_CHECK_START = 1405;//下线检测启动

    @DKValues(description = "下线检测停止", values = {@DKValue("560101")})
    public static final int OFFLINE_CHECK_STOP = 1406;//下线检测停止

    @DKValues(description = "STB唤醒", values = {@DKValue("570100")})
    public static final int STB_WAKE_UP = 1407;//STB唤醒

    @DKValues(description = "单模块校准-左车门门把手正前方5m", values = {@DKValue("580100")})
    public static final int SET_CALIBRATION_LEFT_DOOR_5M = 1408;//单模块校准-左车门门把手正前方5m

    @DKValues(description = "单模块校准-左侧前车门外表面10cm", values = {@DKValue("590100")})
    public static final int SET_CALIBRATION_LEFT_DOOR_OUT_10CM = 1409;//单模块校准-左侧前车门外表面10cm

    @DKValues(description = "单模块校准-左侧前车门内表面10cm", values = {@DKValue("600100")})
    public static final int SET_CALIBRATION_LEFT_DOOR_IN_10CM = 1410;//单模块校准-左侧前车门内表面10cm

    @DKValues(description = "批准钥匙列表同步", values = {@DKValue("610100")})
    public static final int APPROVED_KEY_LIST_SYNC = 1411;//批准钥匙列表同步

    @DKValues(description = "自动泊车更新指令", values = {@DKValue("620100")})
    public static final int Piloted_PARKING_UPDATE = 1412;//自动泊车更新指令

    /**
     * Carries two entries: a six-character value with no explicit version and a two-character one
     * for version 1. The chosen version therefore changes both the value and the derived command
     * word.
     */
    @DKValues(description = "车辆激活绑定", values = {@DKValue("500100"), @DKValue(value = "F5", version = 1)})
    public static final int CAR_ACTIVATE_BIND = 1355;//车辆激活绑定

    @DKValues(description = "车辆激活验签", values = {@DKValue("500101"), @DKValue(value = "F6", version = 1)})
    public static final int CAR_ACTIVATE_VERIFY = 1356;//车辆激活验签

    @DKValues(description = "PKI激活指令", values = {@DKValue(value = "C5", version = 1)})
    public static final int PKI_ACTIVATE = 1412;//PKI激活指令


    /**
     * Returns 0 when no value is found, when the value is shorter than two characters, or when its
     * first two characters are not hex, since the parse error is caught and logged. For
     * SET_BLE_CALIBRATION the only value is 510100, so the result is 0x51 = 81 for any command_tp.
     * A value of F5 gives 0xF5 = 245.
     */
    public static int getCommandWord(int command, int command_tp) {
        try {
            String value = getValue(command, command_tp);
            if (TextUtils.isEmpty(value)) {
                return 0;
            }
            return value.length() >= 2 ? Integer.parseInt(value.substring(0, 2), 16) : 0;
        } catch (Exception e) {
            LogUtils.e(SpecialCommand.class, e);
        }
        return 0;
    }

    /**
     * Returns an empty string when no annotated field holds the given number.
     */
    public static String getValue(int command, int command_tp) {
        String result = "";
        //获取类中的所有定义字段
        Field[] fields = SpecialCommand.class.getDeclaredFields();
        try {
            for (Field f : fields) {//遍历所有字段
                DKValues annotation = f.getAnnotation(DKValues.class);//获取字段上的注解
                // Static fields ignore the object passed to get. The boxed Integer is compared
                // with the autoboxed command, so only a constant with the same number matches, and
                // fields without DKValues are skipped.
                if (annotation != null && f.get(SpecialCommand.class).equals(command)) {
                    DKValue[] values = annotation.values();
                    for (DKValue value : values) {
                        //不同版本取不同的值
                        if (value.version() == command_tp) {
                            result = value.value();
                            break;
                        }
                    }
                    //如果没用同类别，找默认的0
                    if (TextUtils.isEmpty(result)) {
                        for (DKValue value : values) {
                            if (value.version() == 0) {
                                result = value.value();
                                break;
                            }
                        }
                    }
                    //如果还是没有，就取第一个
                    if (TextUtils.isEmpty(result) && values.length > 0) {
                        result = values[0].value();
                    }
                }
            }
        } catch (IllegalAccessException e) {
            LogUtils.e(SpecialCommand.class, e);
        }
        return result;
    }
}
