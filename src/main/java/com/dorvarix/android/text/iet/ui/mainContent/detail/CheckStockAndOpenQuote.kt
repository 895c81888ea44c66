/*
 * Asks the stock-tag view model whether a code is a known stock, then either opens its quote and
 * logs an inline_quote event or shows a no-stock popup, resetting checked in both cases.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper

fun NewArticleFragment.checkStockAndOpenQuote(code :String){
    var pending = false
    allStockTagViewModel.isValidStock.observe(viewLifecycleOwner) {
        if (!pending) return@observe
        pending = false
        if(it) {
            toStockQuote(code)
            FirebaseLogHelper(activity).run {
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
    }
    // Armed only after observe, so a value LiveData replays on subscribing is ignored; the flag
    // clears on the first answer, so this observer acts once.
    pending = true
    allStockTagViewModel.isStockHasName(code)
}
