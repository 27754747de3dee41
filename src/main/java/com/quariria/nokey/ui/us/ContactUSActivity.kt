package com.quariria.nokey.ui.us

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.extraData
import com.quariria.nokey.architecture.base.XActivity.IntentOptions.webUrl
import com.quariria.nokey.common.Constant
import com.quariria.nokey.ui.common.SimpleWebActivity

/**
 * "Contact us" is the server's contact page, shown in the app's web page; this screen only opens
 * it and closes itself.
 */
class ContactUSActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, SimpleWebActivity::class.java).also {
            it.webUrl = Constant.URL.appServerUrl + "h5/contactUs.html"
            it.extraData = "联系我们"
        })
        finish()
    }
}
