/*
 * Adapts a Kotlin one-argument function to Java's Predicate by delegating each test to
 * MainContentViewModelGetTemplateResultList1.handleTest.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus

import java.util.function.Predicate

class MainContentViewModelPredicate(@JvmField val function: Function1<Any?, Boolean>) : Predicate<Any?> {

    override fun test(t: Any?): Boolean {
        return MainContentViewModelGetTemplateResultList1.handleTest(this.function, t)
    }
}
