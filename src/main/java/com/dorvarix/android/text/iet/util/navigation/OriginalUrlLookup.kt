/*
 * Runs RedirectResolver on the IO dispatcher, so its blocking network call stays off the caller's
 * thread.
 */
package com.dorvarix.android.text.iet.util.navigation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OriginalUrlLookup(private val url: String) {
    suspend fun getOriginalUrl() = withContext(Dispatchers.IO) {
        RedirectResolver(url).resolve()
    }
}
