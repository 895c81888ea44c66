/*
 * Adapts a Kotlin two-argument function to Java's BiConsumer by passing the function and both
 * arguments to MainContentViewModel.handleAccept.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus

import java.util.function.BiConsumer

class MainContentViewModelBiConsumer(@JvmField val function: Function2<Any?, Any?, Unit>) : BiConsumer<Any?, Any?> {

    override fun accept(t: Any?, u: Any?) {
        MainContentViewModel.handleAccept(this.function, t, u)
    }
}
