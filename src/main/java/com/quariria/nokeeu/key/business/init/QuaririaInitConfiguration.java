/*
 * Carries the parameters the SDK is initialized with: account and phone, app credentials, server
 * address and path, session, company and a map of extra features. Instances come only from
 * Builder, whose setters each store one value and return the builder for chaining. build() then
 * copies the builder's current values into a new configuration that exposes getters only. No value
 * is checked, so anything never set stays null.
 */
package com.quariria.nokeeu.key.business.init;

import java.util.HashMap;

/**
 * Sdk init parameter entity, must use build of {@link Builder} to build
 */
public final class QuaririaInitConfiguration {
    
    private String        userId;
    private String        userTicket;
    private String        mobile;
    private String        appId;
    private String        appToken;
    private String        baseUrl;
    private String        path;
    private String        session;
    private String        companyId;
    // 扩展功能
    private HashMap<String, HashMap<String, Object>> extraFeatureList;
    
    public String getAppId() {
        return appId;
    }
    
    public String getAppToken() {
        return appToken;
    }
    
    public String getBaseUrl() {
        return baseUrl;
    }
    
    public String getCompanyId() {
        return companyId;
    }
    
    public HashMap<String, HashMap<String, Object>> getExtraFeatureList() {
        return extraFeatureList;
    }
    
    public String getMobile() {
        return mobile;
    }
    
    public String getPath() {
        return path;
    }
    
    public String getSession() {
        return session;
    }
    
    public String getUserId() {
        return userId;
    }
    
    public String getUserTicket() {
        return userTicket;
    }
    
    /**
     * Fields are copied by reference, so the extra feature map is shared with the builder:
     * features added to the same builder after build() also appear in configurations already built
     * from it.
     */
    private QuaririaInitConfiguration(Builder builder) {
        this.userId = builder.userId;
        this.userTicket = builder.userTicket;
        this.mobile = builder.mobile;
        this.appId = builder.appId;
        this.appToken = builder.appToken;
        this.baseUrl = builder.baseUrl;
        this.path = builder.path;
        this.session = builder.session;
        this.companyId = builder.companyId;
        this.extraFeatureList = builder.extraFeatureList;
    }
    
    /**
     * With this constructor private as well, no code outside the class can create an instance
     * without a Builder.
     */
    private QuaririaInitConfiguration() {
    }
    
    /**
     * A builder can be reused; each build() call makes a new configuration from the values set so
     * far.
     */
    public static class Builder {
        
        // userId: account Id on your server.
        private String        userId;
        // userTicket(Optional parameter):On your server, the unique identifier ensures data security
        private String        userTicket;
        // tel number(Required)
        private String        mobile;
        // the identifier mapped with the digital key card management background
        private String        appId;
        // similar with ak, as the basis for background security control
        private String        appToken;
        // base api url
        private String        baseUrl;
        // path
        private String        path;
        // session
        private String        session;
        // companyId
        private String        companyId;
        // 额外功能列表
        private HashMap<String, HashMap<String, Object>> extraFeatureList;

        /**
         * Keys the settings by className; adding the same className again replaces the earlier
         * settings map. The map is created in the constructor, so this call works on a fresh
         * builder.
         */
        public Builder addExtraFeature(String className, HashMap<String, Object> value){

            extraFeatureList.put(className, value);
            return this;
        }

        /**
         * Build the parameters.
         *
         * @return QuaririaInitConfiguration
         */
        public QuaririaInitConfiguration build() {

            // Nothing is validated here, so a missing mobile or appId passes through as null.
            return new QuaririaInitConfiguration(this);
        }
        
        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }
        
        public Builder setAppToken(String appToken) {
            this.appToken = appToken;
            return this;
        }
        
        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }
        
        public Builder setCompanyId(String companyId) {
            this.companyId = companyId;
            return this;
        }
        
        public Builder setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }
        
        public Builder setPath(String path) {
            this.path = path;
            return this;
        }
        
        public Builder setSession(String session) {
            this.session = session;
            return this;
        }
        
        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }
        
        public Builder setUserTicket(String userTicket) {
            this.userTicket = userTicket;
            return this;
        }
        
        /**
         * Creates the empty extra feature map that addExtraFeature writes into.
         */
        public Builder() {
            extraFeatureList = new HashMap<>();
        }
        
    }
}
