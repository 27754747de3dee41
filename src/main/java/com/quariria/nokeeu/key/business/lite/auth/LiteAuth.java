/*
 * Chooses between fill authentication (0) and lite authentication (1) for a vehicle from a
 * timestamp kept in SPHelper under the vin's key id. updateFillAuthTime writes the current time,
 * and getRequestAuthType returns lite only while that time is under seven days old and
 * BleCalibrateCache reports no pending calibration upload. The vehicleAuthType field is separate
 * state, set by setVehicleAuthType and read by isLiteAuth.
 */
package com.quariria.nokeeu.key.business.lite.auth;

import android.content.Context;

import com.quariria.nokeeu.key.cache.BleCalibrateCache;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.tools.SPHelper;
import com.quariria.nokeeu.key.util.TextUtils;

public class LiteAuth {
  private int vehicleAuthType;


  /**
   * 判断当前车辆是否处于极速认证的周期。
   *
   * @return true 在极速认证时间周期内
   */
  private boolean atLiteAuthTime(Context context, String vin) {
    String value = SPHelper.getIns(context).getValue(DKTAHelper.getInstance().getKeyId(vin));
    if (TextUtils.isNotEmpty(value)) {
      // The window is 60*60*24*7*1000 = 604,800,000 ms, seven days; a time saved three days ago
      // gives true.
      return (System.currentTimeMillis()) - Long.parseLong(value) < 60 * 60 * 24 * 7 * 1000;
    } else {
      return false;
    }
  }

  /**
   * 获取终端请求的认证类型
   *
   * @return 根据极速认证的周期和车辆版本，返回当前的认证类型。 0代表填充认证，1代表极速认证。
   */
  public int getRequestAuthType(Context context, String vin) {

    if (atLiteAuthTime(context, vin) && !BleCalibrateCache.getInstance().init(context)
        .needUploadCalibrateData()) {
      return VehicleAuthType.LITE_AUTH_TYPE;
    }
    return VehicleAuthType.FILL_AUTH_TYPE;
  }

  /**
   * 判断车辆更新认证类型是否需要极速认证
   */
  public boolean isLiteAuth() {
    return vehicleAuthType == VehicleAuthType.LITE_AUTH_TYPE;
  }

  /**
   * 设置车辆更新认证类型
   *
   * @param vehicleAuthType 要设置的车辆认证类型
   */
  public void setVehicleAuthType(int vehicleAuthType) {
    this.vehicleAuthType = vehicleAuthType;
  }

  /**
   * 更新极速认证时间
   */
  public void updateFillAuthTime(Context context, String vin) {
    SPHelper.getIns(context).setValue(DKTAHelper.getInstance().getKeyId(vin),
        String.valueOf(System.currentTimeMillis()));
  }
}
