package com.dorvarix.android.text.iet.ui.mainContent.detail

import java.util.function.Predicate

/** Predicate that delegates to a Kotlin function. */
class NewArticleFragmentPredicateLambda(
    private val function: Function1<Any?, Boolean>
) : Predicate<Any?> {
    /**
     * Lets a Kotlin function be used where a java.util.function.Predicate is required.
     */
    override fun test(t: Any?): Boolean = function(t)
}
