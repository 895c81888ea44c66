/*
 * Tests whether a tab name exactly equals one fixed literal.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus

internal object HotTabNameMatcher : (String) -> Boolean {

    override fun invoke(input: String): Boolean {
        return input == "熱門"
    }
}
