// Stand-in for the Umeng push SDK (com.umeng.message, not served here): a push message over its JSON.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    public final String display_type;
    public final String title;
    public final String text;
    public final String activity;
    public final String custom;
    private final JSONObject raw;

    /** The message as the push server sends it: {"display_type": ..., "body": {"title", "text", "activity", "custom"}}. */
    public UMessage(JSONObject raw) {
        this.raw = raw;
        JSONObject body = raw.optJSONObject("body");
        if (body == null) {
            body = new JSONObject();
        }
        display_type = raw.optString("display_type", "notification");
        title = body.optString("title");
        text = body.optString("text");
        activity = body.optString("activity");
        custom = body.optString("custom");
    }

    public JSONObject getRaw() {
        return raw;
    }
}
