/*
 * Holds one displayable vehicle status attribute with its key, name, value, unit, warning type,
 * validity, support flag and part state. The fluent setters return the same object so fields can
 * be set in a chain. The text helpers fall back to a caller-supplied string when the value is
 * invalid or missing.
 */
package com.quariria.nokeeu.key.config.vehicleinfo;

import android.text.TextUtils;

import com.quariria.nokeeu.key.tools.DKString;

/**
 * 车辆状态单个属性bean
 */
public class VehicleInfoItem {
    public String key = "";//键
    public String name = "";//名称
    /**
     * Starts as the Integer 0, not null, so the text helpers format it unless valid is false or
     * the value is set to null.
     */
    public Object value = 0;//值
    public String unit = "";//单位
    public String description = "";//描述
    public int warnType = -1;//告警类型
    public boolean valid = true;//数值是否有效：true 有效，false 无效
    public boolean support = true;//车型是否支持：true 支持，false 不支持
    public int displayOnHome = 0;//在主界面展示
    public boolean isPercent = false;//是否是百分数显示
    public PartState state = PartState.NO_STATE;//部件状态

    /**
     * The value's text goes through DKString.toFloat and Float.toString, which always prints a
     * decimal point, so a whole number such as 12 is shown as 12.0.
     */
    public String getFloatValueText(String text) {
        if (!valid) {
            return text;
        }
        return value == null ? text : Float.toString(DKString.toFloat(value.toString()));
    }

    public String getStringValueText(String text) {
        if (!valid) {
            return text;
        }
        return value == null ? text : value.toString();
    }

    /**
     * A null or empty unit yields the fallback text.
     */
    public String getUnitText(String text) {
        return TextUtils.isEmpty(unit) ? text : unit;
    }

    public boolean isOnState() {
        return state == PartState.ON_STATE;
    }

    public boolean isValid() {
        return valid;
    }

    public VehicleInfoItem setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be used inside a setter chain.
     */
    public void setDisplayOnHome(int displayOnHome) {
        this.displayOnHome = displayOnHome;
    }

    public VehicleInfoItem setKey(String key) {
        this.key = key;
        return this;
    }

    public VehicleInfoItem setName(String name) {
        this.name = name;
        return this;
    }

    public VehicleInfoItem setPercent(boolean percent) {
        this.isPercent = percent;
        return this;
    }

    public VehicleInfoItem setState(PartState state) {
        this.state = state;
        return this;
    }

    public VehicleInfoItem setSupport(boolean support) {
        this.support = support;
        return this;
    }

    public VehicleInfoItem setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public VehicleInfoItem setValid(boolean valid) {
        this.valid = valid;
        return this;
    }

    public VehicleInfoItem setValue(Object value) {
        this.value = value;
        return this;
    }

    public VehicleInfoItem setWarnType(int warnType) {
        this.warnType = warnType;
        return this;
    }

    /**
     * 状态
     */
    public enum PartState {
        NO_STATE,//没有状态
        ON_STATE,//开启状态
        INNER_STATE,//内部状态
        OFF_STATE //关闭状态
    }
}
