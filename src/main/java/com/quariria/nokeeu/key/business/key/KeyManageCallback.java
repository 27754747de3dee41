package com.quariria.nokeeu.key.business.key;

import com.quariria.nokeeu.key.components.implementation.http.response.bean.KeyStatusBean;
import com.quariria.nokeeu.key.exception.QuaririaException;

/**
 * Every method is an empty default, so callers override only the results they care about. An
 * unhandled result is ignored silently.
 */
public class KeyManageCallback {

  /** 校验本地钥匙结果回调
   * @param localKeyOK localKeyOK
   * @param needUpdate needUpdate
   * @param onlineKey onlineKey
   * @param exception exception
   */
  public void onCheckLocalKeyResult(boolean localKeyOK, boolean needUpdate,
                                    KeyStatusBean onlineKey, QuaririaException exception) {
  }

  /**
   * 在线校验钥匙状态结果
   * @param valid 在线钥匙状态有效性
   * @param keyStatusBean 在线钥匙数据
   * @param exception exception
   */
  public void onCheckOnlineKeyStatus(boolean valid, KeyStatusBean keyStatusBean,
                                     QuaririaException exception) {
  }

  /**
   * 在线校验失败，代表断网
   */
  public void onCheckOnlineFailToLocal() {
  }

  /** 注销钥匙结果回调
   * @param result result
   * @param exception exception
   */
  public void onDisableKeyResult(boolean result, QuaririaException exception) {
  }

  /** 获取数字钥匙结果回调
   * @param result result
   * @param exception exception
   */
  public void onDownloadActivateKeyResult(boolean result, QuaririaException exception) {
  }

  /** 更新本地钥匙
   * @param result result
   * @param exception exception
   */
  public void onUpdateLocalKeyResult(boolean result, QuaririaException exception) {
  }
}
