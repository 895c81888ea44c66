/*
 * Adapts a two-argument Kotlin function to java.util.function.BiConsumer, passing both arguments
 * to it and discarding its result.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import java.util.function.BiConsumer

import kotlin.jvm.functions.Function2

class VideoDetailFragmentBiConsumer(private val function: Function2<Any?, Any?, Any?>) : BiConsumer<Any?, Any?> {

    override fun accept(t: Any?, u: Any?) {
        function.invoke(t, u)
    }
}
