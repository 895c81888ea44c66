/*
 * Answers connectivity questions from the capabilities of the currently active network. Both
 * public checks share capabilities() and give false when it yields null, as it does when the
 * connectivity service is missing.
 */
package com.dorvarix.android.text.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public class NetworkStateUtils {

    private static NetworkCapabilities capabilities(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing system service becomes null capabilities, which callers turn into false.
        if (manager == null) {
            return null;
        }
        return manager.getNetworkCapabilities(manager.getActiveNetwork());
    }

    /** Whether the active network reaches the internet. */
    public static boolean isInternetConnected(Context context) {
        NetworkCapabilities capabilities = capabilities(context);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Whether the active network is Wi-Fi, Ethernet or a mobile network. */
    public static boolean isWiFiOrLTE(Context context) {
        NetworkCapabilities capabilities = capabilities(context);
        // Any one of the three transports is enough. A network reporting only other transports
        // gives false.
        return capabilities != null
                && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
    }
}
