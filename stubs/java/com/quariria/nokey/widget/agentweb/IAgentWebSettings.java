// Stand-in for AgentWeb (a WebView wrapper kept under the app's package, served nowhere), called members
// only: the settings applied to the web view.
package com.quariria.nokey.widget.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings<T extends WebSettings> {
    IAgentWebSettings<?> toSetting(WebView webView);

    T getWebSettings();
}
