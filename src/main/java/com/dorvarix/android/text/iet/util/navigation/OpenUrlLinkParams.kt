/*
 * Singleton callable taking URL, title and signature code; its body does nothing.
 */
package com.dorvarix.android.text.iet.util.navigation

internal object OpenUrlLinkParams: (String, String, String) -> Unit {
    override fun invoke(
        url: String,
        title: String,
        signatureCode: String
    ) {
    }
}
