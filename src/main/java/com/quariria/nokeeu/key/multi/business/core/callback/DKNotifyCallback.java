/*
 * Reports whether turning on notifications for the connection succeeded.
 */
package com.quariria.nokeeu.key.multi.business.core.callback;

public interface DKNotifyCallback {

    void onNotifyResult(boolean result);
}
