/*
 * Holds share text, a share URL and message content, plus a promo list that may be null but starts
 * empty.
 */
package com.dorvarix.android.text.iet.model.data.stockFinReport

import com.dorvarix.android.text.iet.model.listing.Promo

data class StockFinReportShare(
    var title: String = "",
    var lead: String = "",
    var shareUrl: String = "",
    var promoList: List<Promo>? = arrayListOf(),
    var shareMessageContent: String = ""
)
