/*
 * Tracks whether the device has a usable network and publishes it to App's networkState.
 * watchNetwork registers one shared BaseNetworkCallback with ConnectivityManager, picking the
 * registration API by SDK level, and unwatchNetwork removes it, so the two calls are meant to be
 * paired. onNetworkChanged writes a new boolean into networkState only when it differs from the
 * stored value. Callers reach the class through the lazily created, synchronized INSTANCE
 * singleton.
 */
package com.quariria.nokey.kits

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import com.blankj.utilcode.util.Utils

import com.blankj.utilcode.util.NetworkUtils
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.log.KLog

internal class BaseNetworkKits {
    companion object {

        const val TAG = "BaseNetworkKits"

        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BaseNetworkKits() }
    }

    /**
     * Returns true only when the active network reports NET_CAPABILITY_INTERNET. A missing
     * ConnectivityManager, no active network or no capabilities each yield false.
     */
    private fun isNetAvailable(context: Context = Utils.getApp()): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return connectivityManager?.activeNetwork?.let {
            connectivityManager.getNetworkCapabilities(it)?.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            ) ?: false
        } ?: false
    }

    /**
     * One callback instance is reused for every registration, which lets unregisterNetWorkCallback
     * remove it by reference. Android rejects registering the same callback twice before it has
     * been unregistered.
     */
    private val defaultNetworkCallback = BaseNetworkCallback()

    private fun registerNetWorkCallback(context: Context) {
        defaultNetworkCallback.linkContext(context)
        val manager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // 按系统版本选择网络监听方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager?.registerDefaultNetworkCallback(defaultNetworkCallback)
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            manager?.requestNetwork(
                NetworkRequest.Builder()
                    .build(), defaultNetworkCallback
            )
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkRequest.Builder().run {
                // On M, only cellular networks are requested.
                addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)

                manager?.requestNetwork(
                    build(), defaultNetworkCallback
                )
            }
        } else {
            // Below M nothing is registered; the current state is pushed once through the callback
            // instead.
            defaultNetworkCallback.onNetworkChanged(isNetAvailable(context))
        }
        KLog.d(
            TAG,
            "【${NetworkUtil.getOperatorName(context)}】 ${NetworkUtils.getNetworkType().name}"
        )
    }


    /**
     * Android throws IllegalArgumentException for a callback that is not currently registered, so
     * this relies on an earlier watchNetwork on M or later.
     */
    private fun unregisterNetWorkCallback(context: Context) {
        val manager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        manager?.unregisterNetworkCallback(defaultNetworkCallback)
    }

    internal fun onNetworkChanged(state: Boolean) {
        KLog.d(TAG, "onNetworkChanged $state")
        // Skips duplicates: if true is already stored, a second true returns here and observers
        // see no new value.
        if (App.instance().networkState.value == state) {
            return
        }

        App.instance().networkState.setValueData(state)
    }


    internal fun unwatchNetwork(context: Context) {
        this.unregisterNetWorkCallback(context)
    }

    internal fun watchNetwork(context: Context) {
        this.registerNetWorkCallback(context)
    }
}
