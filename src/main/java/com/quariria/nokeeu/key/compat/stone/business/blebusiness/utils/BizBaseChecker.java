/*
 * Builder-style precondition checker. The setters each return this for chaining, choose which
 * checks run and supply the VIN, VEN and BLE address. onCheck then runs the enabled checks in a
 * fixed order and returns a QuaririaException for the first failure, or null when all pass.
 * Setting a VIN or VEN turns its check on automatically, while the address check also needs
 * setCheckBleAddress(true) besides setBleAddress.
 */
package com.quariria.nokeeu.key.compat.stone.business.blebusiness.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.tools.BleTool;
import com.quariria.nokeeu.key.tools.NetTool;
import com.quariria.nokeeu.key.tools.StringUtils;
import com.quariria.nokeeu.key.xplan.user.XUser;

/**
 * 业务前置检验工具
 */

public class BizBaseChecker {

    /**
     * Vin检测标志
     */
    private boolean checkVin;
    /**
     * Vin
     */
    private String vin;
    /**
     * Ven检测标志
     */
    private boolean checkVen;
    /**
     * Ven
     */
    private String ven;
    /**
     * 蓝牙地址检测标志
     */
    private boolean checkBleAddress;
    /**
     * BLE地址
     */
    private String bleAddress;
    /**
     * 登录初始化标志
     */
    private boolean checkInit;
    /**
     * 蓝牙检测标志
     */
    private boolean checkBLE;
    /**
     * 蓝牙开启检测标志
     */
    private boolean checkBleEnable;
    /**
     * 网络状态检测标志
     */
    private boolean checkNet;

    /**
     * 前置条件检测
     *
     * @param context 应用上下文
     * @return 检测结果
     */
    public QuaririaException onCheck(Context context) {
        // A null context fails before any flag is looked at, with the same 1010 code that the
        // login check uses.
        if (context == null) {
            return new QuaririaException(1010);
        }
        if (checkVin && StringUtils.isEmpty(vin)) {
            return new QuaririaException(3000, "Vin不能为空");
        }
        if (checkVen && StringUtils.isEmpty(ven)) {
            return new QuaririaException(3000, "Ven不能为空");
        }
        // checkBluetoothAddress accepts only the uppercase colon form such as "00:11:22:AA:BB:CC",
        // so a null or lowercase address fails here with 3000.
        if (checkBleAddress && !BluetoothAdapter.checkBluetoothAddress(bleAddress)) {
            return new QuaririaException(3000, "蓝牙地址不合法");
        }
        if (checkInit) {
            if (!XUser.isLogin()) {
                return new QuaririaException(1010);
            }
        }
        // The three support checks run in this order, so a failed SDK check reports 6001 before
        // hardware support or the adapter is tested.
        if (checkBLE) {
            if (!BleTool.isBleSDKSupport()) {
                LogUtils.d(this, "SDK版本不支持");
                return new QuaririaException(6001);
            }
            if (!BleTool.isBleSupport(context)) {
                LogUtils.d(this, "不支持低功耗蓝牙");
                return new QuaririaException(6000, "不支持低功耗蓝牙");
            }
            if (BluetoothAdapter.getDefaultAdapter() == null) {
                LogUtils.d(this, "无蓝牙驱动");
                return new QuaririaException(6002);
            }
        }
        // Independent of checkBLE; only a disabled adapter is reported here, with code 4001.
        if (checkBleEnable && BleTool.isBleNotEnable(context)) {
            LogUtils.d(this, "蓝牙未打开");
            return new QuaririaException(4001);
        }
        if (checkNet && !NetTool.isNetOK(context)) {
            return new QuaririaException(4000);
        }

        // A null return, not an exception object, signals that every enabled check passed.
        return null;
    }

    /**
     * 设置BLE地址
     */
    public BizBaseChecker setBleAddress(String bleAddress) {
        this.bleAddress = bleAddress;
        return this;
    }

    /**
     * 设置是否检测Ble地址
     */
    public BizBaseChecker setCheckBleAddress(boolean checkBleAddress) {
        this.checkBleAddress = checkBleAddress;
        return this;
    }

    /**
     * 设置检测BLE打开标志
     */
    public BizBaseChecker setCheckBleEnable(boolean checkBleEnable) {
        this.checkBleEnable = checkBleEnable;
        return this;
    }

    /**
     * 设置检测BLE标志
     */
    public BizBaseChecker setCheckBLE(boolean checkBLE) {
        this.checkBLE = checkBLE;
        return this;
    }

    /**
     * 设置检测登录初始化
     */
    public BizBaseChecker setCheckInit(boolean checkInit) {
        this.checkInit = checkInit;
        return this;
    }

    /**
     * 设置检测网络
     */
    public BizBaseChecker setCheckNet(boolean checkNet) {
        this.checkNet = checkNet;
        return this;
    }

    /**
     * 设置Ven号
     */
    public BizBaseChecker setVen(String ven) {
        this.ven = ven;
        // Even setVen(null) enables the check, so onCheck then fails with 3000 "Ven不能为空".
        this.checkVen = true;
        return this;
    }

    /**
     * 设置Vin号
     */
    public BizBaseChecker setVin(String vin) {
        this.vin = vin;
        // Even setVin(null) or an empty VIN enables the check, so onCheck then fails with 3000.
        this.checkVin = true;
        return this;
    }
}
