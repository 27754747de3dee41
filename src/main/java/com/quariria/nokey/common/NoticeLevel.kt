package com.quariria.nokey.common

/**
 * 消息级别
 */
enum class NoticeLevel() {
    /**
     * 信息
     */
    INFO,

    /**
     * 警告
     */
    WARNING,

    /**
     * 错误
     */
    ERROR
}
