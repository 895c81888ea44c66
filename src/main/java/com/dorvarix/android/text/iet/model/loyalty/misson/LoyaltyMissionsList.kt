/*
 * Holds a page of missions that defaults to an empty list and page info built from 1, 15, 1 and 1.
 */
package com.dorvarix.android.text.iet.model.loyalty.misson

import com.dorvarix.android.text.iet.model.loyalty.LoyaltyPageInfo

data class LoyaltyMissionsList(
    val items: List<CouponsItem> = listOf(),
    val pageInfo: LoyaltyPageInfo = LoyaltyPageInfo(
        1L,
        15L,
        1L,
        1L
    )
)
