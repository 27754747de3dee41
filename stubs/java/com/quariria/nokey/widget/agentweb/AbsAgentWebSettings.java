// Stand-in for AgentWeb (a WebView wrapper kept under the app's package, served nowhere), called members
// only: the default settings (JavaScript and DOM storage on), which subclasses extend.
package com.quariria.nokey.widget.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings implements IAgentWebSettings<WebSettings> {
    private WebSettings webSettings;

    @Override
    public IAgentWebSettings<?> toSetting(WebView webView) {
        webSettings = webView.getSettings();
        // Only these two are set; AgentWeb also sets cache, zoom and user agent.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return webSettings;
    }

    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);
}
