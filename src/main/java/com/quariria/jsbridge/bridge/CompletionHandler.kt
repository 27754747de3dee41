/*
 * A one-method callback typed by the value it hands back.
 */
package com.quariria.jsbridge.bridge

/**
 * Answers one call made by the page's script: complete sends retValue back to the script's callback.
 */
interface CompletionHandler<T> {
    fun complete(retValue: T)
}
