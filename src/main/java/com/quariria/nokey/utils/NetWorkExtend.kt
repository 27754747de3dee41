/*
 * Checks connectivity before a network call and shows the network-error toast when there is none.
 */
package com.quariria.nokey.utils

import android.content.Context
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.NetworkUtils
import com.dkey.patonkey.R

/**
 * True when a network is connected; otherwise the "network error" toast is posted and false is
 * returned, so callers only need to return.
 */
fun Context.netWorkIsOk(): Boolean {
    if (NetworkUtils.isConnected()) return true
    ToastExtend.show(getString(R.string.net_work_error))
    return false
}

fun Fragment.netWorkIsOk(): Boolean {
    if (NetworkUtils.isConnected()) return true
    // getString needs the fragment to be attached to a context.
    ToastExtend.show(getString(R.string.net_work_error))
    return false
}
