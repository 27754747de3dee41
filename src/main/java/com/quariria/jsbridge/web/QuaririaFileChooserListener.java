/*
 * Callback contract that passes a WebView's file chooser request, its result callback and its
 * chooser parameters to an implementer.
 */
package com.quariria.jsbridge.web;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public interface QuaririaFileChooserListener {
    boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]>filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
}
