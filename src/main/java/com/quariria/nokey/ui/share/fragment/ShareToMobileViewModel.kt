/*
 * Holds the number being shared. readContact parses a contact picker result through the Intent
 * extension and posts it, so the new value reaches observers later on the main thread.
 */
package com.quariria.nokey.ui.share.fragment

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.utils.readContact

class ShareToMobileViewModel : AppViewModel() {
    val shareMobile = MutableLiveData("")

    fun readContact(context: Context, intent: Intent?) {
        if (intent == null) return
        val phone = intent.readContact(context)
        shareMobile.postValue(phone)
    }
}
