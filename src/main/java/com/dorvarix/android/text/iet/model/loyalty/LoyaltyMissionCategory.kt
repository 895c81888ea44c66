/*
 * Gson-mapped response with status, message, error and data; every field has a default, so
 * construction needs no arguments.
 */
package com.dorvarix.android.text.iet.model.loyalty

import com.google.gson.annotations.SerializedName

data class LoyaltyMissionCategory(
        @SerializedName("status") var status: Int? = null,
        @SerializedName("message") var message: String? = "",
        @SerializedName("error") var error: String? = "",
        @SerializedName("data")
        var data: LoyaltyMissionCategoryItem = LoyaltyMissionCategoryItem())
