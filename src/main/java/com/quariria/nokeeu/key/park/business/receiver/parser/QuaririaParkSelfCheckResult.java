/*
 * Integer constants for a park self-check outcome, PASSED 0 and FAILED 1, retained only in source.
 */
package com.quariria.nokeeu.key.park.business.receiver.parser;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface QuaririaParkSelfCheckResult {
    /**
     * 自检通过
     */
    int PASSED = 0;
    /**
     * 自检失败
     */
    int FAILED = 1;
}
