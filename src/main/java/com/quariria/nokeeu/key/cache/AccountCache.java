/*
 * Keeps the signed-in account's tokens, ticket, ids and session in memory, backed by SPHelper
 * storage. init loads every field from storage at once, and onSave writes every field back.
 * Setters change only memory and set hasUnsavedChanges, which stops the getters from reloading
 * over pending values until onSave or init clears it. getInstance serves one shared instance built
 * at class load.
 */
package com.quariria.nokeeu.key.cache;

import android.content.Context;
import android.text.TextUtils;

import com.quariria.nokeeu.key.global.SDKContext;
import com.quariria.nokeeu.key.tools.DKString;
import com.quariria.nokeeu.key.tools.SPHelper;

public class AccountCache {

    private static final String KEY_SDK_LOGIN_TOKEN = "account_sdk_login_token";
    private static final String KEY_SDK_USER_TICKET = "account_sdk_user_ticket";
    private static final String KEY_SDK_TOKEN_TIME = "account_sdk_token_time";

    private static final String KEY_COMPANY_ID = "account_company_id";
    private static final String KEY_APP_LOGIN_TOKEN = "account_app_login_token";
    private static final String KEY_PHONE_NUMBER = "account_phone_number";
    private static final String KEY_APP_SESSION = "account_app_session";

    private String sdkLoginToken;
    private String userTicket;
    private String userId;
    private long sdkLoginTokenTime;

    private String companyId;
    private String appLoginToken;
    private String phoneNumber;
    private String appSession;
    /**
     * True between a setter call and the next onSave or init.
     */
    private boolean hasUnsavedChanges;
    private static AccountCache instance = new AccountCache();

    /**
     * If SDKContext has no context yet, the fields stay null until a getter reloads them later.
     */
    private AccountCache() {
        Context context = SDKContext.get();
        if (context == null) {
            return;
        }
        init(context);
    }


    public static AccountCache getInstance() {
        // The instance is created at class load, so this branch is only a guard.
        if (instance == null) {
            instance = new AccountCache();
        }
        return instance;
    }

    public String getAppLoginToken() {
        // Each getter reloads every field from storage when its own value is empty and no
        // changes are waiting to be saved.
        if (TextUtils.isEmpty(this.appLoginToken) && !hasUnsavedChanges) {
            // 可能没有登录, 需要重新核对
            init(SDKContext.get());
        }
        return appLoginToken;
    }

    public String getAppSession() {
        if (TextUtils.isEmpty(this.appSession) && !hasUnsavedChanges) {
            init(SDKContext.get());
        }
        return appSession;
    }

    public String getCompanyId() {
        if (TextUtils.isEmpty(this.companyId) && !hasUnsavedChanges) {
            init(SDKContext.get());
        }
        return companyId;
    }

    public String getPhoneNumber() {
        if (TextUtils.isEmpty(this.phoneNumber) && !hasUnsavedChanges) {
            init(SDKContext.get());
        }
        return phoneNumber;
    }

    public String getSdkLoginToken() {
        if (TextUtils.isEmpty(this.sdkLoginToken) && !hasUnsavedChanges) {
            init(SDKContext.get());
        }
        return sdkLoginToken;
    }

    /**
     * Unlike the string getters, this one never reloads, so it returns 0 until init has run.
     */
    public long getSdkLoginTokenTime() {
        return sdkLoginTokenTime;
    }

    public String getUserId() {
        if (TextUtils.isEmpty(this.userId) && !hasUnsavedChanges) {
            init(SDKContext.get());
        }
        return userId;
    }

    public String getUserTicket() {
        if (TextUtils.isEmpty(this.userTicket) && !hasUnsavedChanges) {
            init(SDKContext.get());
        }
        return userTicket;
    }

    /**
     * Every field is overwritten, not just the empty one, and the user id comes from SPHelper's
     * own user-id accessor rather than a key defined here.
     */
    public void init(Context context) {
        SPHelper instance = SPHelper.getIns(context);
        userId = instance.getUserId();
        userTicket = instance.getValue(KEY_SDK_USER_TICKET);
        sdkLoginToken = instance.getValue(KEY_SDK_LOGIN_TOKEN);
        sdkLoginTokenTime = DKString.toLong(instance.getValue(KEY_SDK_TOKEN_TIME));
        companyId = instance.getValue(KEY_COMPANY_ID);
        appLoginToken = instance.getValue(KEY_APP_LOGIN_TOKEN);
        phoneNumber = instance.getValue(KEY_PHONE_NUMBER);
        appSession = instance.getValue(KEY_APP_SESSION);
        hasUnsavedChanges = false;
    }

    /**
     * An empty ticket is invalid no matter how old the token is.
     */
    public boolean isTicketValid() {
        if (TextUtils.isEmpty(getUserTicket())) {
            return false;
        }
        //判断SDK token是否过期
        long startTime = getSdkLoginTokenTime();
        // 300 days is 300·24·60·60·1000 = 25,920,000,000 ms, which is beyond int range. The
        // trailing L makes the last multiplication use long. A token time of 0 makes the age equal
        // to the whole epoch time, so the ticket counts as expired.
        return System.currentTimeMillis() - startTime < 300 * 24 * 60 * 60 * 1000L;
    }

    public void onSave(Context context) {
        // With a null context nothing is written, and hasUnsavedChanges stays true.
        if (context == null) {
            return;
        }
        SPHelper spHelper = SPHelper.getIns(context);
        spHelper.setUserId(userId);
        spHelper.setValue(KEY_SDK_LOGIN_TOKEN, sdkLoginToken);
        spHelper.setValue(KEY_SDK_USER_TICKET, userTicket);
        spHelper.setValue(KEY_SDK_TOKEN_TIME, String.valueOf(sdkLoginTokenTime));
        spHelper.setValue(KEY_COMPANY_ID, companyId);
        spHelper.setValue(KEY_APP_LOGIN_TOKEN, appLoginToken);
        spHelper.setValue(KEY_PHONE_NUMBER, phoneNumber);
        spHelper.setValue(KEY_APP_SESSION, appSession);
        hasUnsavedChanges = false;
    }

    /**
     * Only the user id and ticket are cleared. Until onSave, the getters return the empty values
     * instead of reloading the stored ones.
     */
    public AccountCache reset() {
        setUserId("");
        setUserTicket("");
        return this;
    }

    public AccountCache setAppLoginToken(String appLoginToken) {
        this.appLoginToken = appLoginToken;
        hasUnsavedChanges = true;
        return this;
    }

    public AccountCache setAppSession(String appSession) {
        this.appSession = appSession;
        hasUnsavedChanges = true;
        return this;
    }

    public AccountCache setCompanyId(String companyId) {
        this.companyId = companyId;
        hasUnsavedChanges = true;
        return this;
    }

    public AccountCache setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        hasUnsavedChanges = true;
        return this;
    }

    public AccountCache setSdkLoginToken(String token) {
        this.sdkLoginToken = token;
        hasUnsavedChanges = true;
        return this;
    }

    public AccountCache setSdkLoginTokenTime(long tokenTime) {
        this.sdkLoginTokenTime = tokenTime;
        hasUnsavedChanges = true;
        return this;
    }

    public AccountCache setUserId(String userId) {
        this.userId = userId;
        hasUnsavedChanges = true;
        return this;
    }

    public AccountCache setUserTicket(String userTicket) {
        this.userTicket = userTicket;
        hasUnsavedChanges = true;
        return this;
    }
}
