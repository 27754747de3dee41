/*
 * Runtime annotation that names one low-level BLE message by message id and version, used as an
 * element of CommandProtocol.
 */
package com.quariria.nokeeu.key.business.command.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用于命令类描述其使用的底层蓝牙指令（MessageId和Version）的注解类
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface GattProtocol {
    byte messageId() default 0;
    int version() default 0;
    String description() default "";
}
