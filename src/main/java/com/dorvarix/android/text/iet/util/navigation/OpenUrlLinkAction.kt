/*
 * Singleton callable taking a URL string; its invoke body does nothing.
 */
package com.dorvarix.android.text.iet.util.navigation

internal object OpenUrlLinkAction: (String) -> Unit {
    override fun invoke(url: String) {
    }
}
