package com.quariria.nokeeu.key.security.callback;

/**
 * Result of a TA operation that returns no data (init, install).
 */
public interface TaExecuteCallback {

    void onSuccess();

    void onFailure(int errorCode);
}
