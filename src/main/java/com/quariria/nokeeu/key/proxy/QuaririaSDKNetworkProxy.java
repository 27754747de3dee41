/*
 * Single-method interface: the implementer performs the HTTP call from the given URL, method,
 * header map and body, then reports through the QuaririaRequestCallback.
 */
package com.quariria.nokeeu.key.proxy;

import com.quariria.nokeeu.key.callback.QuaririaRequestCallback;

import java.util.HashMap;

/**
 * Lets the host app carry the SDK's requests over its own network stack
 * (QuaririaSecureKeyManager.registerNetworkDataProxy). The answer goes to the callback.
 */
public interface QuaririaSDKNetworkProxy {

    void onProxyRequest(String url, String method, HashMap<String, String> headers, String body,
            QuaririaRequestCallback callback);
}
