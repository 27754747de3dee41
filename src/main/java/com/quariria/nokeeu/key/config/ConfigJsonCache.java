/*
 * Keeps one process-wide parsed config response in a lazily created singleton, using
 * double-checked locking on a volatile field.
 */
package com.quariria.nokeeu.key.config;

import com.quariria.nokeeu.key.config.vehiclecommand.bean.JsonConfigResponse;

public class ConfigJsonCache {
    private volatile static ConfigJsonCache singleton;

    private JsonConfigResponse jsonConfig;

    public static ConfigJsonCache get() {
        if (singleton == null) {
            synchronized (ConfigJsonCache.class) {
                if (singleton == null) {
                    singleton = new ConfigJsonCache();
                }
            }
        }
        return singleton;
    }

    public JsonConfigResponse getJsonConfig() {
        // Until a config is stored, each call returns a new empty response that is not kept, so
        // edits made to it are lost.
        if (null == jsonConfig) {
            return new JsonConfigResponse();
        }
        return jsonConfig;
    }

    public void setJsonConfig(JsonConfigResponse jsonConfig) {
        this.jsonConfig = jsonConfig;
    }

    private ConfigJsonCache() {
    }
}
