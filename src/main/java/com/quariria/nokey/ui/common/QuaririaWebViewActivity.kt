/*
 * Hosts a web page in one WebView with a JS bridge whose closeWindow finishes the activity.
 * initData reads the URL and title from the intent, registers the bridge and loads the page.
 * Client shows or hides the error layer on each load. WebChromeClientExtend drives the progress
 * bar and sends file inputs to an image picker, whose result goes back through mFilePathCallback.
 */
package com.quariria.nokey.ui.common

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dkey.patonkey.R
import com.blankj.utilcode.util.DebouncingUtils
import com.quariria.jsbridge.web.QuaririaJSApi
import com.quariria.jsbridge.web.QuaririaWebViewClient
import com.quariria.jsbridge.web.WebViewEventListener
import com.quariria.nokey.app.base.AppActivity
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.architecture.utils.gone
import com.quariria.nokey.architecture.utils.visible
import app.databinding.QuaririaWebViewBinding
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.extraData
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.webUrl

class QuaririaWebViewActivity : AppActivity<QuaririaWebViewModel, QuaririaWebViewBinding>() {

    /**
     * Filled from the launching intent in initData; a null or empty value closes the activity
     * before anything loads.
     */
    private var url: String? = ""

    /**
     * Pending answer for the last file chooser request, held only between onShowFileChooser and
     * the picker result, then cleared so the page is answered once.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    //选择相册
    val albumAl: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Picker result. On cancel it.data is null, so the page still gets an answer: an array
        // holding Uri.EMPTY.
        try {
            val dataUri = it.data?.data ?: Uri.EMPTY
            mFilePathCallback?.onReceiveValue(arrayOf(dataUri))
            mFilePathCallback = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Given to the JS bridge so page scripts can close this screen.
     */
    private val eventListener = object : WebViewEventListener {

        override fun closeWindow() {
            finish()
        }
    }

    /**
     * Asks for any openable image content; the chosen Uri comes back through albumAl.
     */
    private fun forwardToAlbum() {
        Intent().apply {
            type = "image/*"; action = Intent.ACTION_GET_CONTENT
            addCategory(Intent.CATEGORY_OPENABLE); albumAl.launch(this)
        }
    }

    /**
     * Both helpers toggle progressContainer, which serves as the error layer, and subtitleText
     * carries the reason.
     */
    private fun hideErrorView() {
        mBinding?.progressContainer?.gone()
    }

    private fun showErrorView(reason: String) {
        mBinding?.progressContainer?.visible()
        mBinding?.subtitleText?.text = reason
    }

    override fun initData() {
        super.initData()
        val extraData = intent.extraData
        url = intent.webUrl
        // With no URL there is nothing to show, so the screen closes instead of staying blank.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }

        mBinding?.topTitleView?.setTitle(extraData)

        // The bridge object receives the WebView through init and is registered under a null
        // namespace before the first load.
        mBinding?.webView?.addJavascriptObject(QuaririaJSApi(eventListener).apply { init(mBinding!!.webView) }, null)
        mBinding?.webView?.loadUrl(url!!)

        mBinding?.webView?.webViewClient = Client()
        mBinding?.webView?.webChromeClient = WebChromeClientExtend()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding?.activity = this
        mBinding?.viewModel = viewModel
    }

    override fun onBackPress(view: View?) {
        onBackPressed()
    }

    /**
     * Steps back through page history first; only when there is none does the activity itself
     * close.
     */
    override fun onBackPressed() {
        if (mBinding?.webView?.canGoBack() == true) mBinding?.webView?.goBack()
        else super.onBackPressed()
    }

    /**
     * Drops null views and taps that DebouncingUtils rejects as too close together, so fast
     * repeated taps cause a single reload.
     */
    override fun onRetryPress(view: View?) {
        view ?: return
        if (!DebouncingUtils.isValid(view)) return
        mBinding?.webView?.reload()
    }

    override fun layoutId(): Int {
        return R.layout.activity_quariria_web_view
    }



    inner class Client : QuaririaWebViewClient() {


        /**
         * Every new load clears an earlier error, so a successful retry removes the message.
         */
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
            // Only main-frame failures of host lookup, connect or timeout show the message; a
            // failed image or script inside the page leaves it hidden.
            if (request?.isForMainFrame == true && (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT || errorCode == ERROR_TIMEOUT)) {
                showErrorView("网络无法连接")
            }
        }


        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            // tel: links open the dialer with the number filled in, and returning true keeps the
            // WebView from loading them.
            if (url.startsWith("tel:")) {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                return true
            }

            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    inner class WebChromeClientExtend : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            // At 100 the bar hides; any lower value shows it with that value as progress.
            if (newProgress == 100) {
                mBinding?.progressBar?.visibility = View.GONE
            } else {
                mBinding?.progressBar?.visibility = View.VISIBLE
                mBinding?.progressBar?.progress = newProgress
            }
        }


        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams?
        ): Boolean {
            // Stores the callback before opening the picker and returns true, which tells the
            // WebView the app will deliver the result.
            mFilePathCallback = filePathCallback
            forwardToAlbum()
            return true
        }
    }
}
