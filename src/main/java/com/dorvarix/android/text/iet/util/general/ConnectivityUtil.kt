package com.dorvarix.android.text.iet.util.general

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * The state of the active network.
 */
object ConnectivityUtil {

    // below this downstream bandwidth a mobile network counts as slow (2G and the like)
    private const val FAST_MOBILE_KBPS = 1000

    private fun capabilities(context: Context): NetworkCapabilities? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
        return manager.getNetworkCapabilities(manager.activeNetwork ?: return null)
    }

    @JvmStatic
    fun isConnected(context: Context?): Boolean =
        context != null && capabilities(context)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    @JvmStatic
    fun isConnectedWifi(context: Context): Boolean {
        val capabilities = capabilities(context) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    /**
     * Connected through Wi-Fi or Ethernet, or through a mobile network of at least
     * [FAST_MOBILE_KBPS] downstream.
     */
    @JvmStatic
    fun isConnectedFast(context: Context): Boolean {
        val capabilities = capabilities(context) ?: return false
        if (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) return false
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                capabilities.linkDownstreamBandwidthKbps >= FAST_MOBILE_KBPS
            else -> false
        }
    }
}
