/*
 * Singleton callable with no arguments; its invoke body does nothing.
 */
package com.dorvarix.android.text.iet.util.navigation

internal object OpenUrlLinkDone: () -> Unit {
    override fun invoke() {
    }
}
