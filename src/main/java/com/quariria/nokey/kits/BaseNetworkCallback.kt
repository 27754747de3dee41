/*
 * Watches connectivity and turns it into app-private broadcasts and DiTing reachability events.
 * onAvailable and onLost send a true or false state to BaseKitsBroadcastReceiver through
 * onNetworkChanged. onCapabilitiesChanged only records the transport type and never broadcasts.
 * The broadcasts need a context set by linkContext before the callback starts firing.
 */
package com.quariria.nokey.kits

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import com.quariria.jsbridge.diting.ConstantSdk
import com.quariria.jsbridge.diting.DiTing
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.kits.BaseKitsBroadcastReceiver.Companion.ACTION_NETWORK_CHANGED
import com.quariria.nokey.kits.BaseKitsBroadcastReceiver.Companion.EXTRA_STATE_NETWORK_CHANGED
import com.quariria.nokey.kits.BaseKitsBroadcastReceiver.Companion.PERMISSION_FOR_BASE_KITS

open class BaseNetworkCallback : ConnectivityManager.NetworkCallback() {

    /**
     * While this is null, onNetworkChanged builds its intent but sends nothing.
     */
    private var context: Context? = null
    fun linkContext(context: Context) {
        this.context = context
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        KLog.d("BaseNetworkCallback", "onAvailable")
        onNetworkChanged(true)
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        // Unvalidated capability updates are ignored, so a transport is recorded only once the
        // network has passed validation.
        if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
            return
        // The codes recorded are 2 for Wi-Fi, 6 for cellular and 1 for any other transport. Wi-Fi
        // is checked first, so a network with both transports is recorded as 2.
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            KLog.d("BaseNetworkKits","切换为WIFI网络")
            DiTing.INSTANCE.traceEvent(ConstantSdk.PBType.Event.NetworkReachability,mutableListOf(2))
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            KLog.d("BaseNetworkKits","切换为移动网络")
            DiTing.INSTANCE.traceEvent(ConstantSdk.PBType.Event.NetworkReachability,mutableListOf(6))
        } else {
            KLog.d("BaseNetworkKits","其他网络")
            DiTing.INSTANCE.traceEvent(ConstantSdk.PBType.Event.NetworkReachability,mutableListOf(1))
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        KLog.d("BaseNetworkCallback", "onLost")
        onNetworkChanged(false)
        // Loss is recorded as -1, after the false state has been broadcast.
        DiTing.INSTANCE.traceEvent(ConstantSdk.PBType.Event.NetworkReachability,mutableListOf(-1))
    }

    internal fun onNetworkChanged(networkState: Boolean) {
        // Delivery works as for the Bluetooth events: the intent is limited to this package and to
        // receivers holding PERMISSION_FOR_BASE_KITS.
        val intent = Intent(ACTION_NETWORK_CHANGED).apply {
            putExtra(EXTRA_STATE_NETWORK_CHANGED, networkState)
            setPackage(context?.packageName)
        }
        context?.sendOrderedBroadcast(intent, PERMISSION_FOR_BASE_KITS)
    }
}
