/*
 * Holds categorized loyalty mission items plus optional page info, with Gson mapping the JSON keys
 * pageInfo and items.
 */
package com.dorvarix.android.text.iet.model.loyalty

import com.google.gson.annotations.SerializedName

data class CategorizedMissionList(
    @SerializedName("pageInfo")
    var pageInfo: LoyaltyPageInfo? = null,

    @SerializedName("items")
    var loyaltyMissionItemList: ArrayList<CategorizedMissionItem> = ArrayList()
)
