/*
 * Initialization input built only through the nested builder, since the constructor is private.
 * The builder collects a Context and seven strings through chained setters, and build() copies
 * them into a new VckParameter. Most fields are final, but context and appId are not. Nothing is
 * validated: any value the builder never received stays null.
 */
package com.quariria.nokeeu.key.compat.stone.business.bean;

import android.content.Context;

/**
 * 初始化入参
 */

public final class VckParameter {

    private Context context;
    /**
     * 用户ID
     */
    private final String userId;

    /**
     * 手机号
     */
    private final String mobileNo;

    /**
     * 用户鉴权密钥
     */
    private final String userSig;

    /**
     * session
     */
    private final String session;


    /**
     * 厂商代码
     */
    private final String companyID;

    /**
     * 应用ID
     */
    private String appId;

    /**
     * 服务同步地址
     */
    private final String hostUrl;

    /**
     * Calls getApplicationContext() on the stored Context every time. If the builder was given a
     * null Context, this throws NullPointerException.
     */
    public Context getAppContext() {
        return context.getApplicationContext();
    }

    public String getAppId() {
        return appId;
    }

    public String getCompanyID() {
        return companyID;
    }

    public String getHostUrl() {
        return hostUrl;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getSession() {
        return session;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserSig() {
        return userSig;
    }

    /**
     * Copies every builder field by reference at build time, so later changes to the builder do
     * not affect an instance already built.
     */
    private VckParameter(VckParameterBuilder builder) {
        this.context = builder.context;
        this.userId = builder.userId;
        this.mobileNo = builder.mobileNo;
        this.userSig = builder.userSig;
        this.session = builder.session;
        this.companyID = builder.companyID;
        this.appId = builder.appId;
        this.hostUrl = builder.hostUrl;
    }

    /**
     * Each setter overwrites its field and returns this for chaining. Calling one twice keeps the
     * last value.
     */
    public static class VckParameterBuilder {

        private Context context;
        private String userId;
        private String mobileNo;
        private String userSig;
        private String session;
        private String companyID;
        private String appId;
        private String hostUrl;

        /**
         * The Context is the only value the constructor requires. Every other field is optional
         * and stays null if never set.
         */
        public VckParameterBuilder(Context context){
            this.context = context;
        }

        public VckParameterBuilder userid(String userId) {
            this.userId = userId;
            return this;
        }

        public VckParameterBuilder usersig(String userSig) {
            this.userSig = userSig;
            return this;
        }

        public VckParameterBuilder companyID(String companyID) {
            this.companyID = companyID;
            return this;
        }

        public VckParameterBuilder session(String session) {
            this.session = session;
            return this;
        }

        public VckParameterBuilder mobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
            return this;
        }

        public VckParameterBuilder appId(String appId){
            this.appId = appId;
            return this;
        }

        /**
         * The setter is named url but fills hostUrl.
         */
        public VckParameterBuilder url(String hostUrl) {
            this.hostUrl = hostUrl;
            return this;
        }

        /**
         * Each call makes a fresh VckParameter from the builder's current values, so one builder
         * can produce several instances.
         */
        public VckParameter build() {
            return new VckParameter(this);
        }
    }

}
