package com.quariria.nokeeu.key.config.vehiclecommand.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**

 *    Desc：车控指令集合
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface DKValues {
    /**
     * 车控指令value组 必须是 DKValue
     *
     * @return values
     */
    DKValue[] values() default {@DKValue()};

    /**
     * 车控指令描述
     *
     * @return description
     */
    String description() default "";
}
