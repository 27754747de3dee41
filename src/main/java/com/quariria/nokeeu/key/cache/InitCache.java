/*
 * Holds SDK-wide initialization state in one shared instance: the application context, flags for
 * finished and running initialization, and extra feature settings grouped by name. Callers set
 * these values, and getFeature looks a setting up by group and feature name.
 */
package com.quariria.nokeeu.key.cache;

import android.content.Context;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

import java.util.HashMap;

public class InitCache {
    private static InitCache instance = new InitCache();
    private Context appContext;
    private boolean init;
    private boolean isInitRunning = false;
    private HashMap<String, HashMap<String, Object>> extraFeatureList;

    private InitCache() {
    }

    public static InitCache getInstance() {
        if (instance == null) {
            instance = new InitCache();
        }
        return instance;
    }

    public Context getAppContext() {
        // A missing context is logged, and null is returned anyway.
        if (appContext == null) {
            LogUtils.e("InitCache", "appContext为空");
        }
        return appContext;
    }

    public HashMap<String, HashMap<String, Object>> getExtraFeatureList() {
        // When nothing is set, a new empty map is returned each time, so changes to it are not
        // kept.
        return extraFeatureList == null ? new HashMap<>() : extraFeatureList;
    }

    /**
     * Returns null when the group is missing, the name is missing, or the stored value is itself
     * null.
     */
    public Object getFeature(String group, String featureName) {
        HashMap<String, HashMap<String, Object>> extraFeatureList = getExtraFeatureList();
        if (extraFeatureList.containsKey(group)) {
            HashMap<String, Object> value = extraFeatureList.get(group);
            if (value != null && value.containsKey(featureName)) {
                return value.get(featureName);
            }
        }
        return null;
    }

    public boolean isInit() {
        return init;
    }

    public boolean isInitRunning() {
        return isInitRunning;
    }

    public void setAppContext(Context appContext) {
        // Stores the application context rather than the one passed in, which avoids holding an
        // Activity.
        this.appContext = appContext.getApplicationContext();
    }

    public void setExtraFeatureList(HashMap<String, HashMap<String, Object>> extraFeatureList) {
        this.extraFeatureList = extraFeatureList;
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    public void setInitRunning(boolean initRunning) {
        isInitRunning = initRunning;
    }
}
