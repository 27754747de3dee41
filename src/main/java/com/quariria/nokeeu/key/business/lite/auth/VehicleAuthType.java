package com.quariria.nokeeu.key.business.lite.auth;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 车授车辆端当前的认证方式。
 */

@Retention(RetentionPolicy.SOURCE)
public @interface VehicleAuthType {
  /**
   * 0代表填充认证
   */
  int FILL_AUTH_TYPE = 0;
  /**
   * 1代表极速认证。
   */
  int LITE_AUTH_TYPE = 1;
}
