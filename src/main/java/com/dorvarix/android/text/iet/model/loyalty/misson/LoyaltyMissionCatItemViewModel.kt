package com.dorvarix.android.text.iet.model.loyalty.misson

/**
 * One page of the mission listing: the header and mission rows of one category, or of all of
 * them for the first page.
 */
data class LoyaltyMissionCatItemViewModel(
    val item: ArrayList<MissionListingViewModel> = arrayListOf()
)
