// Stand-in for AgentWeb (a WebView wrapper kept under the app's package, served nowhere): the page client
// the app extends; the platform's, as is.
package com.quariria.nokey.widget.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
