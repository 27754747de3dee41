/*
 * Gson-mapped, serializable certificate status. certStatus is read from the JSON "status" field
 * and is meant to hold one of the four constants above. certSerialNumber is read from
 * "serialNumber".
 */
package com.quariria.nokeeu.key.network.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CertStatusBean implements Serializable {


    /**
     * 1: OK  钥匙证书有效
     */
    public static final int VALID = 1;
    /**
     * 2: TSP_IS_EXPIRED  失效 钥匙证书无效
     */
    public static final int EXPIRED = 2;

    /**
     * 3: TSP_IS_REVOKED  撤销 钥匙证书无效
     */
    public static final int REVOKED = 3;

    /**
     * 4: TSP_IS_FROZEN  冻结 钥匙证书无效
     */
    public static final int FROZEN = 4;

    /**
     * 1-有效、2-失效、3-撤销、4-冻结
     */
    @SerializedName("status")
    public int certStatus;

    @SerializedName("serialNumber")
    public String certSerialNumber;


}
