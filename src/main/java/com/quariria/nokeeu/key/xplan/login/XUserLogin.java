/*
 * Logs a user into the SDK. It caches the user id and ticket, initializes the SDK if needed, and
 * imports the HMAC sign key when one is given. It then logs in online when the network is up, or
 * offline by checking the cached ticket. Control always flows login, then init if needed, then
 * importSignKey, then startLogin, then the online or offline path. Every path ends in loginSuccess
 * or loginFailed, which set XUser's login status and report to the stored callback.
 */
package com.quariria.nokeeu.key.xplan.login;

import android.content.Context;

import com.quariria.nokeeu.key.business.InitBusiness;
import com.quariria.nokeeu.key.cache.AccountCache;
import com.quariria.nokeeu.key.callback.QuaririaCallback;
import com.quariria.nokeeu.key.components.dependence.okhttp.exception.OkHttpException;
import com.quariria.nokeeu.key.components.dependence.okhttp.listener.DisposeDataListener;
import com.quariria.nokeeu.key.components.implementation.http.Cloud;
import com.quariria.nokeeu.key.components.implementation.http.response.XBaseResponse;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.security.DKTAHelper;
import com.quariria.nokeeu.key.security.bean.TAResult;
import com.quariria.nokeeu.key.tools.NetTool;
import com.quariria.nokeeu.key.util.TextUtils;
import com.quariria.nokeeu.key.xplan.bean.XUserBean;
import com.quariria.nokeeu.key.xplan.user.XUser;

/**
 * 初始化用户
 */
public class XUserLogin {

  private static final String TAG = "XUserLogin";
  /**
   * Overwritten by each login call; asynchronous completions report to whatever callback is stored
   * when they finish.
   */
  private QuaririaCallback callback;

  private void importSignKey(XUserBean user) {
    String signKey = user.getSignKey();
    // An empty sign key skips the import and goes straight to login. A failed import stops with
    // 9900 before any login attempt.
    if (TextUtils.isNotEmpty(signKey)) {
      LogUtils.d(TAG, "start importHMACSignatureKey");
      TAResult result = DKTAHelper.getInstance().importHMACSignatureKey(signKey);
      if (result.isSuccess()) {
        LogUtils.d(TAG, "importHMACSignatureKey success");
        startLogin();
      } else {
        loginFailed(QuaririaException.get(9900));
      }
    } else {
      startLogin();
    }
  }

  private void loginFailed(QuaririaException exception) {
    XUser.setLoginStatus(false);
    // Resets the account cache and saves the reset state before the caller is told.
    AccountCache.getInstance().reset().onSave(SDKContext.get());
    if (callback != null) {
      callback.onError(exception);
    }
  }

  private void loginSuccess() {
    XUser.setLoginStatus(true);
    if (callback != null) {
      callback.onSuccess();
    }
  }

  private void offlineLogin() {
    // Without a usable online result, success depends only on the cached ticket's validity; an
    // invalid ticket fails with 4000.
    if (AccountCache.getInstance().isTicketValid()) {
      loginSuccess();
    } else {
      loginFailed(QuaririaException.get(4000));
    }
  }

  private void onlineLogin() {
    Cloud.login(new DisposeDataListener<XBaseResponse>() {
      @Override
      public void onFailure(OkHttpException e) {
        // Server code 4000 falls back to the offline ticket check instead of failing outright. Any
        // other code is passed through as a new exception with the same code and message.
        if (4000 == e.getErrorCode()) {
          offlineLogin();
        } else {
          loginFailed(new QuaririaException(e.getErrorCode(), e.getErrorMessage()));
        }
      }

      @Override
      public void onSuccess(XBaseResponse response) {
        // When the response is not successful the login fails with 4000.
        if (response.isSuccess()) {
          // Records when this online login succeeded, and saves it before reporting success.
          AccountCache.getInstance().setSdkLoginTokenTime(System.currentTimeMillis()).onSave(SDKContext.get());
          loginSuccess();
        } else {
          loginFailed(QuaririaException.get(4000));
        }
      }
    });
  }

  private void startLogin() {
   // Connectivity alone picks the online or offline path.
   if (NetTool.isNetOK(SDKContext.get())) {
      onlineLogin();
    } else {
      offlineLogin();
    }
  }

  public void login(Context context, final XUserBean user, QuaririaCallback callback) {
    this.callback = callback;
    // The user id and ticket are cached first, before init or any login step runs.
    AccountCache.getInstance().setUserId(user.getUserId())
        .setUserTicket(user.getUserTicket()).onSave(context);

    // sdk 未初始化时，先初始化
    if (!InitBusiness.isInitSuccess()) {
      // The init callback continues into importSignKey, so the rest of the login runs only after
      // init reports success; an init error goes through loginFailed.
      int code = InitBusiness.getInstance().init(context, new QuaririaCallback() {
        @Override
        public void onError(QuaririaException exception) {
          loginFailed(exception);
        }

        @Override
        public void onSuccess() {
          importSignKey(user);
        }
      });
      // An init already running keeps its own callback, so this login ends here.
      if (code == 3001) {
        loginFailed(new QuaririaException(3001));
      }
    } else {
      // Already initialized, so it goes straight to the sign key import.
      importSignKey(user);
    }

  }

}
