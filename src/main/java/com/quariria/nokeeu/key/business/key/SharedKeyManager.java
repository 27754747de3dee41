package com.quariria.nokeeu.key.business.key;

import android.content.Context;

import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.tools.SPHelper;
import com.quariria.nokeeu.key.util.TextUtils;

public class SharedKeyManager {

  private static final String DOWNLOAD_TIME_PREFIX = "download_time_";

  /**
   * The instance is built when Holder is first loaded, giving lazy, thread-safe creation.
   */
  public static class Holder {
    private static SharedKeyManager holder = new SharedKeyManager();

    private Holder() {
    }
  }

  /**
   * 获取实例
   */
  public static SharedKeyManager getInstance() {
    return Holder.holder;
  }

  /**
   * 标志是否需要重新循环下载钥匙
   *
   * @param context context
   * @param vin 车辆唯一标识
   * @param currentTime 当前时间
   * @return true 需要重新下载 false 不需要重新下载
   */
  public boolean needReDownloadKey(Context context, String vin, long currentTime) {
    // The download time is stored under the key id with its own prefix, apart from the lite-auth
    // time LiteAuth keeps under the bare key id, so a new key id starts a fresh 30-day cycle.
    String keyId = DKTAHelper.getInstance().getKeyId(vin);
    String saveTime = SPHelper.getIns(context).getValue(DOWNLOAD_TIME_PREFIX + keyId);
    // With no stored time, the current time is used, so a missing record does not trigger a
    // download until 30 days after currentTime. A non-numeric stored value throws
    // NumberFormatException.
    return currentTime >= Long.parseLong(TextUtils.isNotEmpty(saveTime) ? saveTime :
        String.valueOf(System.currentTimeMillis())) + 30L * 24 * 60 * 60 * 1000;
  }

  /**
   * 存储钥匙下载时间
   *
   * @param context context
   * @param vin 车辆唯一标识
   */
  public void saveDownloadTime(Context context, String vin) {
    String keyId = DKTAHelper.getInstance().getKeyId(vin);
    SPHelper.getIns(context).setValue(DOWNLOAD_TIME_PREFIX + keyId, System.currentTimeMillis());
  }
}
