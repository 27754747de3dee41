/*
 * Holds a vehicle's Bluetooth connection properties: sn, ven, address, model, protocol type,
 * key-auth policy and AES certificate info. Protocol type and policy default to 1, and every
 * setter returns this so calls chain. isValid depends on the globally configured Bluetooth name
 * type as well as on sn, and getDescription builds a one-line summary.
 */
package com.quariria.nokeeu.key.business.bean;

import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.standard.ta.certificate.CertificateInfo;
import com.quariria.nokeeu.key.tools.DKString;
import com.quariria.nokeeu.key.util.TextUtils;

/**
 * 车辆蓝牙基础属性
 */
public class QuaririaVehicleProperty {

    /**
     * 车端唯一标识
     */
    private String sn;

    /**
     * 车企id
     */
    private String ven;

    /**
     * 蓝牙连接地址
     */
    private String address;

    /**
     * 车辆型号
     */
    private String vehicleModel;

    /**
     * 车辆蓝牙协议类型 BluetoothProtocol
     */
    private int peripheralType = 1;

    /**
     * 车辆密钥认证策略 vehicleKeyAuthStyle
     */
    private int vehicleSecureKeyPolicy = 1;

    /**
     * AES 认证的信息
     */
    private CertificateInfo certificateInfo;

    /**
     * 获取mac地址
     */
    public String getAddress() {
        return address;
    }

    /**
     * 获取AES 认证的信息
     *
     * @return AES 认证的信息
     */
    public CertificateInfo getCertificateInfo() {
        return certificateInfo;
    }

    public String getDescription() {
        // Sn, ven and address go through DKString.captchaString before being joined; the model is
        // added unchanged.
        return "sn = " + DKString.captchaString(getSn()) + ", " +
                "ven = " + DKString.captchaString(getVen()) + ", " +
                "mac = " + DKString.captchaString(getAddress()) + ", " +
                "model = " + getVehicleModel();
    }

    public int getPeripheralType() {
        return peripheralType;
    }

    public String getSn() {
        return sn;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public int getVehicleSecureKeyPolicy() {
        return vehicleSecureKeyPolicy;
    }

    public String getVen() {
        return ven;
    }

    public boolean isValid() {

        // 仅支持蓝牙名称类型 1 ~ 4
        int bleNameType = SDKConfigManager.getBleNameType();
        // The check reads SDK-wide config, not this object, so one property can pass or fail
        // depending on the configured type; with type 5 it returns false even when sn is set.
        if (bleNameType != 1 && bleNameType != 2 && bleNameType != 3 && bleNameType != 4) {
            return false;
        }

        // Only sn is required, checked with the project's TextUtils rather than Android's; ven,
        // address, model and certificate info may still be null.
        return TextUtils.isNotEmpty(getSn());
    }

    /**
     * 设置蓝牙地址
     *
     * @param address 蓝牙地址
     */
    public QuaririaVehicleProperty setAddress(String address) {
        this.address = address;
        return this;
    }

    /**
     * 设置 AES 认证的信息
     *
     * @param certificateInfo AES 认证的信息
     * @return QuaririaVehicleProperty
     */
    public QuaririaVehicleProperty setCertificateInfo(CertificateInfo certificateInfo) {
        // Stored as given, so the caller and this property share the same CertificateInfo object.
        this.certificateInfo = certificateInfo;
        return this;
    }

    /**
     * SDK外部手动设置当前连接车辆通信协议 PeripheralType
     *
     * @param type int整型数据，车辆通信协议类型
     */
    public QuaririaVehicleProperty setPeripheralType(int type) {
        // No range check; values other than the default 1 are accepted as they are.
        this.peripheralType = type;
        return this;
    }

    public QuaririaVehicleProperty setSn(String sn) {
        this.sn = sn;
        return this;
    }

    /**
     * describe setVehicleModel, 设置车辆型号
     *
     * @param mode 车辆型号
     */
    public QuaririaVehicleProperty setVehicleModel(String mode) {
        this.vehicleModel = mode;
        return this;
    }

    /**
     * SDK外部手动设置当前车辆设备密钥认证策略 VehicleSecureKeyAuthStyle
     *
     * @param type int整型数据密钥认证策略
     */
    public QuaririaVehicleProperty setVehicleSecureKeyPolicy(int type) {
        this.vehicleSecureKeyPolicy = type;
        return this;
    }

    public QuaririaVehicleProperty setVen(String ven) {
        this.ven = ven;
        return this;
    }

}
