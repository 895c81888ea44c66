package com.dorvarix.android.text.iet.model.loyalty.misson

/**
 * The section title row of the mission listing: one per mission category.
 */
data class LoyaltyMissionItemHeader(
    var title: String = ""
)
