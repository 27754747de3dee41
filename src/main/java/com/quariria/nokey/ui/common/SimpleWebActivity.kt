/*
 * Shows a web page through AgentWeb instead of a raw WebView. initData reads the URL and title
 * from the intent. It then builds AgentWeb inside webLayout with a theme-coloured indicator, the
 * shared client and custom settings, and starts loading. The client toggles the error layer on
 * each page load and, on every resource request, updates whether the title bar offers close. Back
 * and retry go through the AgentWeb instance.
 */
package com.quariria.nokey.ui.common

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.gone
import com.quariria.nokey.architecture.utils.visible
import app.databinding.SimpleWebActivityBinding
import com.quariria.nokey.widget.agentweb.AbsAgentWebSettings
import com.quariria.nokey.widget.agentweb.AgentWeb
import com.quariria.nokey.widget.agentweb.IAgentWebSettings
import com.quariria.nokey.widget.agentweb.WebViewClient
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.extraData
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.webUrl

class SimpleWebActivity : AppActivity<SimpleWebViewModel, SimpleWebActivityBinding>() {
    private var url: String? = ""

    /**
     * Adds overview mode, wide viewport and text autosizing on top of the base settings so pages
     * fit the screen width; toSetting returns this object to the caller.
     */
    private fun getAgentWebSettings(): AbsAgentWebSettings {
        return object : AbsAgentWebSettings() {
            override fun toSetting(webView: WebView?): IAgentWebSettings<*> {
                super.toSetting(webView)
                webSettings.loadWithOverviewMode = true
                webSettings.useWideViewPort = true
                webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                return this
            }

            override fun bindAgentWebSupport(agentWeb: AgentWeb?) {

            }
        }
    }

    /**
     * Both helpers toggle contentLayout, which acts as the error layer, and rightText carries the
     * reason.
     */
    private fun hideErrorView() {
        mBinding?.contentLayout?.gone()
    }

    private fun showErrorView(reason: String) {
        mBinding?.contentLayout?.visible()
        mBinding?.rightText?.text = reason
    }

    private val client = object : WebViewClient() {

        // Each new load clears an earlier error, so a successful retry hides it.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            hideErrorView()
        }


        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            val errorCode = error?.errorCode
            // Only main-frame host lookup, connect or timeout failures show the message, not
            // failed subresources.
            if (request?.isForMainFrame == true && (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT || errorCode == ERROR_TIMEOUT)) {
                showErrorView("网络无法连接")
            }
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            // WebView calls this off the main thread, so the title bar update is posted to the
            // main looper; close is offered once the page has back history.
            Handler(Looper.getMainLooper()).post {
                mBinding?.titleView?.supportClose(agentWeb?.webCreator?.webView?.canGoBack() == true)
            }
            return super.shouldInterceptRequest(view, request)
        }
    }

    override fun initData() {
        val extraData = intent.extraData
        url = intent.webUrl
        // Without a URL the screen closes rather than building an empty web view.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        KLog.d("to load url $url")

        mBinding?.let {
            it.titleView.setTitle(extraData)

            // -1 by -1 is MATCH_PARENT both ways, so the web view fills webLayout; go(url) starts
            // the first load.
            agentWeb = (
                AgentWeb.with(this)
                    .setAgentWebParent(
                        it.webLayout,
                        LinearLayout.LayoutParams(-1, -1)
                    )
                    .useDefaultIndicator(getColor(R.color.theme_color))
                    .setWebViewClient(client)
                    .setAgentWebWebSettings(getAgentWebSettings())
                    .createAgentWeb()
                    .ready()
                    .go(url)
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.activity = this
        mBinding?.viewModel = viewModel
    }

    override fun onBackPress(view: View?) {
        onBackPressed()
    }

    override fun onBackPressed() {
        // AgentWeb's back() is tried first; when it does not report true, the default back
        // handling closes the screen.
        if (agentWeb?.back() != true) {
            super.onBackPressed()
        }
    }

    /**
     * Runs the base retry handling, then reloads the current page through AgentWeb's URL loader.
     */
    override fun onRetryPress(view: View?) {
        super.onRetryPress(view)
        agentWeb?.urlLoader?.reload()
    }

    override fun layoutId(): Int {
        return R.layout.activity_simple_webview
    }
}
