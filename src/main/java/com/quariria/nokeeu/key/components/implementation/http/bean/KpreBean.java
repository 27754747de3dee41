/*
 * Request body carrying a vehicle identifier under the JSON key vin, set through a chaining
 * setter.
 */
package com.quariria.nokeeu.key.components.implementation.http.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 获取kpre请求实体
 */
public class KpreBean {
    @SerializedName("vin")

    private String vin;

    public KpreBean setVin(String vin) {
        this.vin = vin;
        return this;
    }
}
