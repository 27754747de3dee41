package com.quariria.nokeeu.key.config.vehiclecommand.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**

 *    Desc：车控指令注解
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface DKValue {
    /**
     * 业务value 必填
     *
     * @return value
     */
    String value() default "";

    /**
     * 描述 选填
     *
     * @return description
     */
    String description() default "";

    /**
     * 版本号 默认0
     *
     * @return version
     */
    int version() default 0;

    /**
     * 超时时间，默认 5s
     *
     * @return timeout
     */
    int timeout() default 5;
}
