/*
 * Each constant pairs a numeric error code with a fixed Chinese description set by the constructor
 * and read through getCode and getDesc; 9999 is the catch-all.
 */
package com.quariria.nokeeu.key.security.constants;

/**
 * 枚举对象-错误码
 *
 */
public enum ErrorCode {
    INPUT(1000, "输入参数有误"),
    PERMISSION(1001, "权限不足"),
    UN_EXIST_KEY(2000, "钥匙不存在"),
    CHANGE_DEVICE(4003, "手机设备变更"),
    CHANGE_SIM(4004, "手机SIM卡变更"),
    OTHER(9999, "其他异常信息"),
    ;

    private int code;
    private String desc;

    ErrorCode(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
