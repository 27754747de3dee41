package com.quariria.jsbridge.network.response

/**
 * 请求错误的封装
 * key          错误码
 * value        错误信息
 */
enum class ERROR(val key: Int, val value: String) {
    /**
     * 未知错误
     */
    UNKNOWN(1000, "发生未知错误，请重试一次"),
    /**
     * 解析错误
     */
    PARSE_ERROR(10001, "数据解析错误，请重试一次"),

    /**
     * 网络异常
     */
    NETWORK_ERROR(4000, "网络异常"),

    /**
     * 协议出错
     */
    HTTP_ERROR(4000, "协议错误"),

    /**
     * 证书出错
     */
    SSL_ERROR(4000, "证书异常"),

    /**
     * 连接超时
     */
    TIMEOUT_ERROR(4000, "连接超时"),

    /**
     * 服务器返回的数据类型异常
     */
    NULL_DATA(4000, "服务端数据异常，请重试一次"),

    /**
     * 业务异常
     */
    BUSINESS_ERROR(4000, "通用数据错误，请重试一次")
}
