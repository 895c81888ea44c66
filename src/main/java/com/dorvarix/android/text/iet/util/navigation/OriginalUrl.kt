/*
 * Resolves one redirect hop for a URL. A connection is opened on the IO dispatcher with no proxy
 * and with redirect following off, and the Location header is returned. Any failure keeps the
 * input URL. The launched coroutine writes resolvedUrl, and join() makes the caller wait for that
 * write.
 */
package com.dorvarix.android.text.iet.util.navigation

import android.util.Log
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.Proxy
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun fetchOriginalUrl(url: String): String = coroutineScope {
    var resolvedUrl = url
    Log.d(ToPageUtil.TAG, "get url before conversion:$resolvedUrl")
    val launch = launch(Dispatchers.IO) {
        run {
            try {
                // The outer try catches a malformed input URL, which fails here before any
                // connection is opened.
                var mURL = URL(resolvedUrl)
                var conn: HttpURLConnection? = null
                try {
                    // Reads the redirect target from the Location header without following it
                    conn = FirebasePerfUrlConnection.instrument((mURL.openConnection(Proxy.NO_PROXY))) as HttpURLConnection
                    // Timeouts are in milliseconds: 5 s to connect and 5 s to read.
                    conn.connectTimeout = 5000
                    conn.readTimeout = 5000
                    conn.instanceFollowRedirects = false
                    conn.connect()
                    // A missing Location header, or a relative one such as "/path", makes the URL
                    // constructor throw. The catch then keeps the original input.
                    mURL = URL(conn.getHeaderField("Location"))
                    resolvedUrl = mURL.toString()
                } catch (e: Throwable) {
                    Log.d(ToPageUtil.TAG, "Connection to $mURL error :$e")

                } finally {
                    // Runs on success and failure alike, so the connection is always released.
                    conn?.disconnect()
                }
            } catch (e2: Exception) {
                Log.d(ToPageUtil.TAG, "get original url from $url error :$e2")
            }
        }
    }
    launch.join()
    Log.d(ToPageUtil.TAG, "get original url final:$resolvedUrl")
    resolvedUrl
}
