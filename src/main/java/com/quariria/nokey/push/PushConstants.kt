/*
 * Holds push-service configuration: an app key and message secret chosen at runtime by the URL
 * build type, plus a fixed channel name and per-vendor push credentials.
 */
package com.quariria.nokey.push

import com.quariria.nokey.common.Constant

/**
 * 消息推送相关
 * */
object PushConstants {
    /**
     * These are plain vals rather than const because their value depends on
     * Constant.URL.isReleaseType(), which runs when the object is first loaded.
     */
    val APP_KEY = if (Constant.URL.isReleaseType()) "RELEASE_APP_KEY_PLACEHOLDER" else "DEBUG_APP_KEY_PLACEHOLDER"
    val MESSAGE_SECRET = if (Constant.URL.isReleaseType()) "RELEASE_MESSAGE_SECRET_PLACEHOLDER" else "DEBUG_MESSAGE_SECRET_PLACEHOLDER"
    /**
     * 推送渠道
     * */
    const val CHANNEL = "Umeng"

    //小米
    const val MI_ID = "MI_APP_ID_PLACEHOLDER"
    const val MI_KEY = "MI_APP_KEY_PLACEHOLDER"

    //oppo
    const val OPPO_KEY = "OPPO_APP_KEY_PLACEHOLDER"
    const val OPPO_SECRET = "OPPO_APP_SECRET_PLACEHOLDER"
}
