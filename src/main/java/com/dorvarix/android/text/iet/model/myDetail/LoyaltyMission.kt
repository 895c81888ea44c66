/*
 * Pairs page info with mission items, and the list defaults to an empty, non-null ArrayList.
 */
package com.dorvarix.android.text.iet.model.myDetail

import com.dorvarix.android.text.iet.model.loyalty.LoyaltyPageInfo

import java.util.ArrayList

data class LoyaltyMission(
    var pageInfo: LoyaltyPageInfo? = null,
    var loyaltyMissionItemList: ArrayList<LoyaltyMissionItem> = ArrayList()
)
