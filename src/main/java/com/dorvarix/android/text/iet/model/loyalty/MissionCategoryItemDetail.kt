/*
 * Gson model of one mission category with an id, title, optional metadata and missions; only
 * metadata may be null, and the rest default to empty values.
 */
package com.dorvarix.android.text.iet.model.loyalty

import com.google.gson.annotations.SerializedName

data class MissionCategoryItemDetail(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("title")
    var title: String = "",

    @SerializedName("metadata")
    var metadata: LoyaltyMissionItemDetailMetadata? = null,

    @SerializedName("missions")
    var missions: CategorizedMissionList = CategorizedMissionList()
)
