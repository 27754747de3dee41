/*
 * Ends the user session and reports the result through a callback. If XUser already sees the user
 * as logged out, success is sent at once. Otherwise the vehicle connection is logged out, the init
 * status is cleared, and the account cache is reset and saved before success is sent.
 */
package com.quariria.nokeeu.key.xplan.user;

import com.quariria.nokeeu.key.business.InitBusiness;
import com.quariria.nokeeu.key.business.connect.VehicleConnectManager;
import com.quariria.nokeeu.key.cache.AccountCache;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.SDKContext;

/**
 * Logout.
 */
public class LogoutAction {

  private QuaririaCallback callback;

  /**
   * {@link QuaririaCallback} 回调到上层应用
   */
  private void returnResult(int errorCode) {
    if (callback == null) {
      return;
    }
    if (errorCode == 0) {
      callback.onSuccess();
    } else {
      callback.onError(QuaririaException.get(errorCode));
    }
  }

  private void logoutLocal() {
    VehicleConnectManager.getInstance().logout();
    InitBusiness.getInstance().setInitStatus(false);
    // Without an SDK context, both the cache reset and the save are skipped, but success is still
    // reported.
    if (SDKContext.get() != null) {
      AccountCache.getInstance().reset().onSave(SDKContext.get());
    }
    returnResult(0);
  }

  public void logout(QuaririaCallback callback) {
    // The callback is stored before either branch runs because returnResult reads the field. A
    // null callback makes the logout silent.
    this.callback = callback;
    if (XUser.isLogout()) {
      returnResult(0);
    } else {
      logoutLocal();
    }
  }

}
