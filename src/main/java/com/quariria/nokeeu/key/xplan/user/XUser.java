/*
 * Decides login state from a static flag plus the ticket held in AccountCache. isLogin needs the
 * flag set, a non-empty ticket and a valid ticket. isLogout is true as soon as any one of those
 * fails. So setLoginStatus alone cannot make isLogin true.
 */
package com.quariria.nokeeu.key.xplan.user;

import com.quariria.nokeeu.key.cache.AccountCache;
import com.quariria.nokeeu.key.util.TextUtils;

public class XUser {
    private static boolean loginStatus;

    public static void setLoginStatus(boolean loginStatus1) {
        loginStatus = loginStatus1;
    }

    public static boolean isLogin() {
        return loginStatus
                && TextUtils.isNotEmpty(AccountCache.getInstance().getUserTicket())
                && AccountCache.getInstance().isTicketValid();
    }

    public static boolean isLogout() {
        return !loginStatus
                || android.text.TextUtils.isEmpty(AccountCache.getInstance().getUserTicket())
                || !AccountCache.getInstance().isTicketValid();
    }
}
