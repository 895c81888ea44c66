/*
 * Click callback that opens the given URL value through the fragment's enterSpecificUrl.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

internal class SpecificUrlClickAction(private val fragment: VideoDetailFragment, private val value: String) :
    () -> Unit {
    override fun invoke() {
        fragment.enterSpecificUrl(value)
    }
}
