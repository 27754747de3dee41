/*
 * Wraps the configuration reply: a success flag, a message and a list of vehicle items, from whose
 * first entry getAppId reads the app id.
 */
package com.quariria.nokeeu.key.config.vehiclecommand.bean;

import java.util.ArrayList;

/**
 * 请求命令返回结果bean
 */
public class JsonConfigResponse {

    private ArrayList<VehicleItemBean> data;//配置信息
    private String msg;//返回信息
    private boolean success;//是否成功

    /**
     * Yields an empty string when the reply failed, the list is missing or empty, or its first
     * item is null. Otherwise it returns the first item's appId, which may itself be null.
     */
    public String getAppId() {
        if (!isSuccess()) {
            return "";
        }
        if (getData().isEmpty()) {
            return "";
        }
        if (getData().get(0) == null) {
            return "";
        }
        return getData().get(0).getAppId();
    }

    /**
     * Never returns null. When data is unset, each call returns a new empty list, so items added
     * to it are not kept.
     */
    public ArrayList<VehicleItemBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(ArrayList<VehicleItemBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
