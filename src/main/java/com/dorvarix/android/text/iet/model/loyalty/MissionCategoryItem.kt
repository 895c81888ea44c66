/*
 * Wraps one category detail, which Gson maps from the JSON key "item".
 */
package com.dorvarix.android.text.iet.model.loyalty

import com.google.gson.annotations.SerializedName

data class MissionCategoryItem(
    @SerializedName("item")
    var categories: MissionCategoryItemDetail = MissionCategoryItemDetail()
)
