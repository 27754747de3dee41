/*
 * Reports to the caller whether a requested MTU change succeeded.
 */
package com.quariria.nokeeu.key.multi.business.core.callback;

public interface DKMtuCallback {

    void onSetMtuResult(boolean result);
}
