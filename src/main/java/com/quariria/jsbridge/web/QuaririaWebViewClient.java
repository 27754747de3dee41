/*
 * Injects four JavaScript bridge files, bundled as app assets, into each page the WebView starts
 * loading, and logs each evaluation result. injectScriptFile reads an asset into a string through
 * the context from JSContextProvider. onPageStarted hands those strings to evaluateJavascript in a
 * fixed order. A helper can add a script that constructs a VConsole instance, and request
 * interception keeps the default behavior.
 */
package com.quariria.jsbridge.web;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quariria.jsbridge.utils.JSContextProvider;
import com.quariria.nokeeu.key.components.implementation.log.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.Nullable;

public class QuaririaWebViewClient extends WebViewClient {


    /**
     * Shared result callback for every injected script; it logs the value each evaluation returns
     * under the tag "webClient".
     */
    private final ValueCallback<String>  callback=value -> Log.d("webClient","value="+value);
    /**
     * Reads the whole asset in 1024-byte chunks and decodes it with the platform default charset.
     * Any IOException is logged and an empty string is returned instead.
     */
    private String injectScriptFile(String assetsPath) {
        String data="";
        try {
            InputStream inputStream = JSContextProvider.get().getAssets().open(assetsPath);
            int size;
            byte[] buffer=new byte[1024];
            ByteArrayOutputStream baos=new ByteArrayOutputStream();
            //读取assets目录下的文件写入ByteArrayOutputStream中，转化成字符串传给Webview执行
            while ((size = inputStream.read(buffer))>0) {
                baos.write(buffer,0,size);
            }
            data=baos.toString();
            inputStream.close();
            baos.close();
        }catch (IOException e){
            LogUtils.e(QuaririaWebViewClient.class.getSimpleName(),e.toString());
        }
        return data;

    }

    /**
     * Appends a script element whose text runs new VConsole() to the document head. No result
     * callback is passed, so no value is reported back.
     */
    private  static void injectConsoleScript(WebView webView, String script) {
        StringBuilder sb = new StringBuilder();
        sb.append("var script = document.createElement('script');\r\n")
                .append("script.innerText='new VConsole();'\r\n")
                .append("document.head.appendChild(script);\r\n");
        webView.evaluateJavascript(sb.toString(), null);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        //注入IngeekBaseAndroidBridge
        view.evaluateJavascript(injectScriptFile("quariria-jssdk/QuaririaBaseAndroidBridge.js"),callback);
        //注入IngeekJSBridge
        view.evaluateJavascript(injectScriptFile("quariria-jssdk/QuaririaJSBridge.js"),callback);
        //注入IngeekJSWrapper
        view.evaluateJavascript(injectScriptFile("quariria-jssdk/QuaririaJSWrapper.js"),callback);
        //注入IngeekJSApi
        view.evaluateJavascript(injectScriptFile("quariria-jssdk/QuaririaJSApi.js"),callback);
    }

    @Nullable
    @Override

    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The superclass returns null by default, so the WebView loads each request itself.
        return super.shouldInterceptRequest(view, request);
    }
}
