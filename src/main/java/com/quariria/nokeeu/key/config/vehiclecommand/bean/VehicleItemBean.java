/*
 * Describes one vehicle model in the configuration reply: its app id, model name, command list,
 * SDK settings and vehicle status rules. Gson reads the status rules from the key vehicleStatus
 * into vehicleInfo.
 */
package com.quariria.nokeeu.key.config.vehiclecommand.bean;

import com.google.gson.annotations.SerializedName;
import com.quariria.nokeeu.key.config.vehicleinfo.convert.Regulation;

import java.util.ArrayList;

/**
 * 车辆数据单元对象
 */
public class VehicleItemBean {
    private String appId;//车型唯一标识
    private ArrayList<CommandBean> commandList;//命令列表
    private String model;//车辆型号
    private ArrayList<SDKConfigBean> sdkList;//SDK配置列表
    @SerializedName("vehicleStatus")
    private Regulation vehicleInfo;//车辆属性内容

    public String getAppId() {
        return appId;
    }

    /**
     * Returns a new empty list when commandList is unset, so callers can iterate without a null
     * check. Changes made to that returned list are lost.
     */
    public ArrayList<CommandBean> getCommandList() {
        return commandList == null ? new ArrayList<>() : commandList;
    }

    public String getModel() {
        return model;
    }

    /**
     * Unlike getCommandList, this can return null.
     */
    public ArrayList<SDKConfigBean> getSdkList() {
        return sdkList;
    }

    public Regulation getVehicleInfo() {
        return vehicleInfo;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCommandList(ArrayList<CommandBean> commandList) {
        this.commandList = commandList;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSdkList(ArrayList<SDKConfigBean> sdkList) {
        this.sdkList = sdkList;
    }

    public void setVehicleInfo(Regulation vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }
}
