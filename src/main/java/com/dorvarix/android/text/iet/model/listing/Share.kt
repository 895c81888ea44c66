/*
 * Holds mutable share text fields and a promo list; promoList maps to the JSON key promo_list and
 * may be null.
 */
package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Share(
    var title: String = "",
    var lead: String = "",
    var shareUrl: String = "",
    @SerializedName("promo_list") var promoList: MutableList<Promo>? = mutableListOf(),
    var shareMessageContent: String = ""

) : Serializable
