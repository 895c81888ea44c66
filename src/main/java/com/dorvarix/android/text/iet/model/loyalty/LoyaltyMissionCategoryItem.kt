/*
 * Holds the "items" JSON array as a mutable ArrayList, starting empty by default.
 */
package com.dorvarix.android.text.iet.model.loyalty

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class LoyaltyMissionCategoryItem (

        @SerializedName("items")
        var loyaltyItem: ArrayList<MissionCategoryItem> = arrayListOf())
