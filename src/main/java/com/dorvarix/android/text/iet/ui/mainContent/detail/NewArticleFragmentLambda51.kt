package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.view.View

/** Click listener that forwards the captured values to the fragment's click handler. */
class NewArticleFragmentLambda51(
    private val items: List<*>,
    private val fragment: NewArticleFragment,
    private val text: String,
    private val index: Int,
    private val label: String
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Passes the clicked view last, after the captured values, in the order handleClick takes
        // them.
        NewArticleFragment.handleClick(items, fragment, text, index, label, view)
    }
}
