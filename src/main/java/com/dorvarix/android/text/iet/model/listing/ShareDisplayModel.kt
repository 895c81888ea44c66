/*
 * Mirrors Share's fields but renames promoList to promotionList and is not Serializable.
 */
package com.dorvarix.android.text.iet.model.listing

data class ShareDisplayModel(
    var title: String = "",
    var lead: String = "",
    var shareUrl: String = "",
    var promotionList: MutableList<Promo>? = mutableListOf(),
    var shareMessageContent: String = ""
)
