/*
 * Stores the logged-in user's LoginBean as a Gson JSON string under one key of a private
 * SharedPreferences file and reads it back.
 */
package com.quariria.jsbridge.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.quariria.jsbridge.bean.net.response.LoginBean;

/**
 * Get and update the user login bean saved into sp file.
 */
public class SPUtils {

    private static final String KEY_USER_LOGIN_BEAN = "js_user_login_bean";
    private static final String SP_NAME = "js_sp_utils";

    private final SharedPreferences sp;

    private SPUtils(final Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SPUtils get() {
        // Builds a new wrapper on each call from the context held by JSContextProvider, so that
        // provider must have run onCreate first.
        return new SPUtils(JSContextProvider.get());
    }

    public void clear() {
        sp.edit().putString(KEY_USER_LOGIN_BEAN, "").apply();
    }

    public LoginBean getLoginBean() {
        String lgBeanStr = sp.getString(KEY_USER_LOGIN_BEAN, "");
        LoginBean loginBean = null;
        try {
            // An empty stored string gives null from Gson, and parse errors are swallowed, so both
            // cases return null.
            loginBean = new Gson().fromJson(lgBeanStr, LoginBean.class);
        } catch (Exception e) {
        }
        return loginBean;
    }

    public void updateLoginBean(LoginBean bean) {
        // A null bean is written as an empty string, the same state that clear leaves.
        String lgBeanStr = "";
        if (null != bean) {
            lgBeanStr = new Gson().toJson(bean);
        }
        sp.edit().putString(KEY_USER_LOGIN_BEAN, lgBeanStr).apply();
    }

}
