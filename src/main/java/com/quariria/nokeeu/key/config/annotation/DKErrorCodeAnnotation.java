package com.quariria.nokeeu.key.config.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 *    Desc：错误码注解
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface DKErrorCodeAnnotation {
    /**
     * 错误码
     */
    int value() default -1;
    /**
     * 错误码描述
     */
    String description() default "";
}
