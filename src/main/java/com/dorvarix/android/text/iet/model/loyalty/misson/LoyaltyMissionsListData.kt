/*
 * Holds page info and missions like LoyaltyMissionsList, but without defaults, so both must be
 * passed.
 */
package com.dorvarix.android.text.iet.model.loyalty.misson

import com.dorvarix.android.text.iet.model.loyalty.LoyaltyPageInfo

data class LoyaltyMissionsListData(val pageInfo: LoyaltyPageInfo, val items: List<CouponsItem>)
