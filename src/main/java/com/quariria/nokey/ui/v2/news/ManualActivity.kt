/*
 * Shows a user-manual web page in an AgentWeb view placed inside footerLayout, with
 * pull-to-refresh, a retry button and an error panel. The WebViewClient records each started URL
 * and hides the error panel. Connection, host-lookup and timeout errors on a main-frame load with
 * no back history switch to the error panel. The chrome client and the scroll listener share
 * supportRefresh to decide when pulling to refresh is allowed. isError stops page titles from
 * replacing the fixed title while the error panel shows.
 */
package com.quariria.nokey.ui.v2.news

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.databinding.ManualBinding
import com.dkey.patonkey.R
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.utils.gone
import com.quariria.nokey.architecture.utils.visible
import com.quariria.nokey.common.Constant
import com.quariria.nokey.ui.common.SimpleWebActivity
import com.quariria.nokey.widget.agentweb.AbsAgentWebSettings
import com.quariria.nokey.widget.agentweb.AgentWeb
import com.quariria.nokey.widget.agentweb.IAgentWebSettings
import com.quariria.nokey.widget.agentweb.WebChromeClient
import com.quariria.nokey.widget.agentweb.WebViewClient

class ManualActivity : AppActivity<ManualViewModel, ManualBinding>() {
    override fun layoutId(): Int {
        return R.layout.fragment_manual
    }

    /**
     * Title shown while the error panel is visible; only a page whose title equals it enables
     * pull-to-refresh.
     */
    private var topPageTitle = "用户手册"

    private var supportRefresh = true

    /**
     * URL of the most recently started page, used by reloadPage; null until the first
     * onPageStarted.
     */
    private var nowUrl: String? = null

    /**
     * Set when the error panel is shown and cleared when the next page starts loading; while it is
     * set, received titles are not applied.
     */
    private var isError = false

    private val client = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Ends any running pull-to-refresh animation once loading completes.
            mBinding?.refreshLayout?.finishRefresh()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            nowUrl = url
            hideErrorView()
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Only connection, host-lookup and timeout errors go on to the check below; any other
            // code returns here without changing the view.
            when (error?.errorCode) {
                ERROR_CONNECT -> {
                }
                ERROR_HOST_LOOKUP -> {
                }
                ERROR_TIMEOUT -> {
                }
                else -> {
                    return
                }
            }
            // Subresource failures, and failures when the web view has back history, leave the
            // page as it is; only a failed main-frame load with no history shows the error panel.
            if (request?.isForMainFrame == true && agentWeb?.webCreator?.webView?.canGoBack() == false) {
                isError = true
                var errorMsg = "网络无法连接"
                showErrorView(errorMsg)
            }
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }
    }

    private val chromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            mBinding?.run {
                if (!isError) {
                    topTitleView.setTitle(title)
                }
                // Example: a title equal to topPageTitle enables refreshing; any other title,
                // including null, disables it, and the scroll listener then leaves the layout
                // alone.
                supportRefresh = topPageTitle == title
                mBinding?.refreshLayout?.isEnabled = supportRefresh
            }
        }
    }

    private val onScrollChangeListener =
        View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (supportRefresh) {
                // Allows the pull gesture only at the top: scrollY 0 enables it, scrollY 120
                // disables it.
                mBinding?.refreshLayout?.isEnabled = scrollY == 0
            }
        }

    private fun getAgentWebSettings(): AbsAgentWebSettings {
        return object : AbsAgentWebSettings() {
            override fun bindAgentWebSupport(agentWeb: AgentWeb?) {}
            override fun toSetting(webView: WebView?): IAgentWebSettings<*> {
                // Base settings are applied first so the three lines below override them, fitting
                // wide pages to the screen and scaling text.
                super.toSetting(webView)
                webSettings.loadWithOverviewMode = true
                webSettings.useWideViewPort = true
                webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                return this
            }
        }
    }

    /**
     * Reverse of showErrorView: hides the error panel and shows the web container again.
     */
    private fun hideErrorView() {
        isError = false
        mBinding?.contentLayout?.gone()
        mBinding?.footerLayout?.visible()
    }

    /**
     * 初始化视图
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.run {
            topTitleView.back.setOnClickListener { onBackPress(it) }
            topTitleView.nextTitle.setOnClickListener {
                val intent = Intent(this@ManualActivity, SimpleWebActivity::class.java)
                XActivity.IntentOptions.run {
                    intent.webUrl = Constant.URL.supportModelList
                    intent.extraData = getString(R.string.support_vehicle_models)
                }
                startActivity(intent)
            }
            actionButton.setOnClickListener { reloadPage() }
            mBinding?.refreshLayout?.setOnRefreshListener {
                reloadPage()
            }

            //设置 AgentWeb 参数
            agentWeb = AgentWeb
                .with(this@ManualActivity)
                .setAgentWebParent(
                    mBinding?.footerLayout!!,
                    LinearLayout.LayoutParams(-1, -1)
                )
                .useDefaultIndicator(
                    ContextCompat.getColor(
                        this@ManualActivity,
                        R.color.theme_color
                    )
                )
                .setWebViewClient(client)
                .setWebChromeClient(chromeClient)
                .setAgentWebWebSettings(getAgentWebSettings())
                .createAgentWeb()
                .ready()
                .go(Constant.URL.userManualUrl)
            agentWeb?.webCreator?.webView?.setOnScrollChangeListener(onScrollChangeListener)
            // Back key presses are consumed only when the web view has history to go back to;
            // returning false lets the activity handle the key.
            agentWeb?.webCreator?.webView?.setOnKeyListener { v, keyCode, event ->
                if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (agentWeb?.webCreator?.webView?.canGoBack() == true) {
                        agentWeb?.webCreator?.webView?.goBack()
                        return@setOnKeyListener true
                    }
                }
                return@setOnKeyListener false
            }
        }
    }

    private fun reloadPage() {
        // Reloads the last started URL, or the manual URL when no page has started yet.
        agentWeb?.urlLoader?.loadUrl(if (nowUrl.isNullOrEmpty()) Constant.URL.userManualUrl else nowUrl)
    }

    private fun showErrorView(reason: String = "") {
        mBinding?.contentLayout?.visible()
        mBinding?.titleText?.text = reason
        mBinding?.footerLayout?.gone()
        // Restores the fixed title, since titles received while isError is set are skipped.
        mBinding?.topTitleView?.setTitle(topPageTitle)
    }

    override fun onBackPress(view: View?) {
        // When agentWeb.back() returns true, the web layer has handled the press; only otherwise
        // does the activity's default back handling run.
        if (agentWeb?.back() == true) {

        } else {
            super.onBackPress(view)
        }
    }
}
