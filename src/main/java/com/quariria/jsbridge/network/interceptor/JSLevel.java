package com.quariria.jsbridge.network.interceptor;

/**
 * Different levels support by JS Log Module.
 */
public enum JSLevel {
    /**
     * Order runs from no logging to full body logging.
     */
    NONE,

    BASIC,

    HEADERS,

    BODY
}
