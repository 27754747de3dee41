package com.quariria.nokeeu.key.config.vehiclecommand.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**

 *    Desc：TSP命令
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface DKEvent {
    /**
     * eventId
     *
     * @return eventId
     */
    String eventId() default "";
}
