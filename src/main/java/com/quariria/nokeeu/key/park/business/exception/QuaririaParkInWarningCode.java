/*
 * Maps park-in result warnings to message text: 0 reports success, and 1 to 7 each name something
 * left open, unlocked or powered on to check before leaving the car.
 */
package com.quariria.nokeeu.key.park.business.exception;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.config.annotation.DKErrorCodeAnnotation;

import java.lang.reflect.Field;

/**
 * The same lookup as QuaririaParkErrorCode, but on warning values 0 to 7. These overlap the values
 * in other code classes, so a value must be looked up in this class.
 */
public class QuaririaParkInWarningCode {

    /**
     * 泊入警告代码
     */
    @DKErrorCodeAnnotation(description = "泊入成功")
    public static int QUARIRIA_PARK_IN_WARNING_NONE = 0;

    /**
     * Unlike the other code classes these fields are not final, so the lookup compares against
     * whatever value each holds at call time.
     */
    @DKErrorCodeAnnotation(description = "车门未关闭，离开前请检查")
    public static int QUARIRIA_PARK_IN_WARNING_DOOR_UNCLOSED = 1;

    @DKErrorCodeAnnotation(description = "车门未锁好，离开前请检查")
    public static int QUARIRIA_PARK_IN_WARNING_DOOR_UNLOCK = 2 ;

    @DKErrorCodeAnnotation(description = "前舱盖未关好，离开前请检查")
    public static int QUARIRIA_PARK_IN_WARNING_HOOD_UNCLOSED = 3 ;

    @DKErrorCodeAnnotation(description = "后背门未关好，离开前请检查")
    public static int QUARIRIA_PARK_IN_WARNING_TRUNK_UNLOCK = 4 ;

    @DKErrorCodeAnnotation(description = "车窗未关好，离开前请检查")
    public static int QUARIRIA_PARK_IN_WARNING_WINDOW_UNCLOSED = 5 ;

    @DKErrorCodeAnnotation(description = "天窗未关好，离开前请检查")
    public static int QUARIRIA_PARK_IN_WARNING_SUNROOF_UNCLOSED = 6 ;

    @DKErrorCodeAnnotation(description = "电源未退电，离开前请检查")
    public static int QUARIRIA_PARK_IN_WARNING_POWER_NOT_OFF = 7 ;

    /**
     * Returns the description of the annotated field equal to errorCode, found by a linear
     * reflective scan; e.g. 3 gives the hood message, while 8 or -1 match nothing and return "".
     */
    public static String getErrorCodeDes(int errorCode) {
        String desResult = "";
        Field[] fieldList = QuaririaParkInWarningCode.class.getDeclaredFields();
        try {
            for (Field field : fieldList) {
                DKErrorCodeAnnotation dkErrorCodeAnnotation = field.getAnnotation(DKErrorCodeAnnotation.class);
                if (dkErrorCodeAnnotation != null) {
                    if (field.get(QuaririaParkInWarningCode.class).equals(errorCode)) {
                        desResult = dkErrorCodeAnnotation.description();
                        break;
                    }
                }
            }
        } catch (IllegalAccessException e) {
            // An access failure is logged and the empty string is returned.
            LogUtils.e(QuaririaParkInWarningCode.class, e);
        }
        return desResult;
    }
}
