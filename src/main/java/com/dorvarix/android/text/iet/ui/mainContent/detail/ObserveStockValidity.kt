/*
 * Checks whether a code is a known stock by observing allStockTagViewModel.isValidStock and then
 * starting isStockHasName. A true answer opens the quote and logs an inline_quote event, and a
 * false one shows the no-stock popup.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.lifecycle.Observer
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper

fun NewArticleFragment.observeStockValidity(code: String) {
    // The observer skips the earlier lookup's result, which it gets at once, and reacts only to
    // the result of the lookup started below.
    var pending = false
    allStockTagViewModel.isValidStock.observe(viewLifecycleOwner, Observer{ aBoolean ->
        if (!pending) return@Observer
        pending = false
        if (aBoolean) {
            toStockQuote(code)
            FirebaseLogHelper(activity).apply {
                putString("screen_name", "detail")
                putString("content_type", "article")
                putString("content_id", articleId)
                putString("title", getMainHeadline())
                putString("content_import", getContentImportName())
                putString("source_sec", getSectionName())
                putString("stock", code)
                logEvent("inline_quote")
            }
            allStockTagViewModel.checked = false
        } else {
            noStockPopUp()
            allStockTagViewModel.checked = false
        }
        // Drops every observer this view lifecycle has on isValidStock, not just this one, so each
        // call handles a single answer.
        allStockTagViewModel.isValidStock.removeObservers(viewLifecycleOwner)
    })
    pending = true
    allStockTagViewModel.isStockHasName(code)
}
