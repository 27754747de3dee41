/*
 * Source-only int constants that mark personalization settings as synced or not synced.
 */
package com.quariria.nokeeu.key.config.ble;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 个性化设置
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BlePersonalizationType {
    int NOT_SYNC = 0x01;
    int SYNC = 0x02;
}
