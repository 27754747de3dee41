/*
 * Runtime annotation for command classes that lists their BLE messages, response type and message
 * type; @Inherited makes it visible on subclasses through reflection.
 */
package com.quariria.nokeeu.key.business.command.annotation;

import com.quariria.nokeeu.key.ble.bean.BleNoResponse;
import com.quariria.nokeeu.key.ble.bean.IBaseProtocol;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用于命令类描述其使用的蓝牙指令参数的注解
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface CommandProtocol {
    /**
     * Without an explicit value this holds one GattProtocol with messageId 0 and version 0.
     */
    GattProtocol[] gattProtocolArray() default {@GattProtocol};
    String description() default "";
    Class<? extends IBaseProtocol> responseClass() default BleNoResponse.class;
    int messageType() default 0;
}
