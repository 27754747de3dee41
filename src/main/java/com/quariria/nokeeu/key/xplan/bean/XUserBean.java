/*
 * Plain holder for a signed-in user's session values: access and refresh tokens, a sign key, the
 * user id and a user ticket. Each value is a string that is stored and returned exactly as given,
 * with no checks, defaults or links between them, so any field may be null.
 */
package com.quariria.nokeeu.key.xplan.bean;

public class XUserBean {
    private String accessToken;
    private String refreshToken;
    private String signKey;
    private String userId;
    private String userTicket;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getSignKey() {
        return signKey;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserTicket() {
        return userTicket;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserTicket(String userTicket) {
        this.userTicket = userTicket;
    }
}
