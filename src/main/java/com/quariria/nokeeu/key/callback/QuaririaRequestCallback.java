/*
 * Delivers a String-to-String headers map plus a string, or a plain Exception.
 */
package com.quariria.nokeeu.key.callback;

import java.util.Map;

public interface QuaririaRequestCallback {
    void onSuccess(Map<String, String> headers, String s);

    void onError(Exception e);
}
