/*
 * Marker annotation with no elements, kept only in source and listed in Javadoc.
 */
package com.quariria.nokeeu.security.internal;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface AES {


}
