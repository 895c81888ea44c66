/*
 * Resolves a single redirect hop. It makes a request with redirects turned off and returns the
 * Location header, or returns the input unchanged.
 */
package com.dorvarix.android.text.iet.util.navigation

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.Proxy
import java.net.URL

class RedirectResolver(private val url: String) {
    fun resolve(): String {
        var urlLink: String = url

        // A URL that cannot be parsed is returned as given, with no connection attempt.
        val httpUrl: URL = try {
            URL(urlLink)
        } catch (ex: Exception) {
            return urlLink
        }

        var httpConnection: HttpURLConnection? = null
        try {
            httpConnection =
                FirebasePerfUrlConnection.instrument(
                    httpUrl.openConnection(Proxy.NO_PROXY)
                ) as HttpURLConnection
            // The read timeout copies the connect timeout, so each phase is capped at 5000 ms.
            httpConnection.connectTimeout = 5000
            httpConnection.readTimeout = httpConnection.connectTimeout
            // read the redirect target without following it
            httpConnection.instanceFollowRedirects = false
            httpConnection.connect()

            val responseLink = httpConnection.getHeaderField("Location")
            if (responseLink != null) {
                // A relative Location such as "/path" makes URL() throw. The catch below then
                // keeps the original url.
                urlLink = URL(responseLink).toString()
            }
        } catch (ignored: Throwable) {
        } finally {
            // Disconnect runs on success and on error alike, because every failure is swallowed.
            httpConnection?.disconnect()
        }

        return urlLink
    }
}
