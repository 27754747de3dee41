/*
 * Holds one vehicle command read from the JSON configuration: its number, event id, timeout,
 * default content and description. isValid decides whether the entry can be used.
 */
package com.quariria.nokeeu.key.config.vehiclecommand.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 命令对象
 */
public class CommandBean {
    private String description;//命令描述
    /**
     * Gson fills this from the JSON key commandAndroid, not from encode.
     */
    @SerializedName("commandAndroid")
    private int encode;//命令号
    private String eventId;//事件ID
    private int timeout;//超时时长
    private String value;//命令内容（默认值）

    public String getDescription() {
        return description;
    }

    public int getEncode() {
        return encode;
    }

    public String getEventId() {
        return eventId;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getValue() {
        return value;
    }

    /**
     * Requires a positive command number and non-empty content, so an entry with encode 0, or with
     * a null or empty value, is rejected.
     */
    public boolean isValid() {
        return getEncode() > 0 && !TextUtils.isEmpty(getValue());
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEncode(int encode) {
        this.encode = encode;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
