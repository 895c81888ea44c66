/*
 * A Gson model of three lists of Top20 entries under hyphenated JSON keys, where each list stays
 * empty when its key is absent.
 */
package com.dorvarix.android.text.iet.model.top20

import com.google.gson.annotations.SerializedName

data class Top20List(
    @SerializedName("top20-stocks")
    val top20Stocks: List<Top20> = ArrayList(),
    @SerializedName("top20-war")
    val top20War: List<Top20> = ArrayList(),
    @SerializedName("top20-cbbc")
    val top20Cbbc: List<Top20> = ArrayList()
)
