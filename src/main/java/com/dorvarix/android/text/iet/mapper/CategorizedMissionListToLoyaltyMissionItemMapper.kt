/*
 * Turns a categorized mission list into a LoyaltyMission. The page info is kept as it is, and each
 * mission entry becomes a LoyaltyMissionItem, in the same order. Nullable fields get fixed
 * defaults, and the item type decides which rule array gives the point range.
 */
package com.dorvarix.android.text.iet.mapper

import com.dorvarix.android.text.iet.model.loyalty.CategorizedMissionList
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMission
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem

class CategorizedMissionListToLoyaltyMissionItemMapper : Mapper<CategorizedMissionList, LoyaltyMission> {

    override fun map(input: CategorizedMissionList): LoyaltyMission {

        // The page info goes into the result unchanged, with no defaults applied.
        val pageInfo = input.pageInfo


        // The items go into a new ArrayList with one item per input entry, so an empty input list
        // gives an empty list.
        return LoyaltyMission(

            pageInfo,

            ArrayList(input.loyaltyMissionItemList.map {
                // Missing text fields become empty strings, and missing points become 0.
                LoyaltyMissionItem(
                    it.itemId,
                    it.itemIcon,
                    it.itemDarkModeIcon,
                    it.itemTitle,
                    it.itemSubTitle ?: "",
                    it.itemDesc ?: "",
                    it.rules?.point ?: 0,
                    it.itemDetailActionUrl ?: "",
                    it.itemDetailActionText ?: "",
                    it.itemType ?: "",
                    progress =  it.progress,
                    isAvailable = it.isAvailable,
                    minPoint = when (it.itemType) {
                        "checkin" -> {
                            // Check-in items take their range from rules.pointArr. For example,
                            // [5, 10, 20] gives minPoint 5 here and maxPoint 20 below. A null or
                            // empty array gives 0.
                            it.rules?.pointArr?.minOrNull() ?: 0
                        }
                        "referral" -> {
                            // Referral items read referrerPoints instead, with the same fallback
                            // to 0 when the rules or the array are null or empty.
                            it.rules?.referrerPoints?.minOrNull() ?: 0
                        }
                        else -> {
                            // Any other type, including a null type, gets 0 at both ends of the
                            // range.
                            0
                        }
                    },
                    maxPoint = when (it.itemType) {
                        "checkin" -> {
                            it.rules?.pointArr?.maxOrNull() ?: 0
                        }
                        "referral" -> {
                            it.rules?.referrerPoints?.maxOrNull() ?: 0
                        }
                        else -> {
                            0
                        }
                    },
                    eventName = if(it.rules?.events?.isNullOrEmpty() == false) it.rules?.events?.get(0)?.name?.let { it1 -> it1 } ?: "" else "",
                )
            }))
    }
}
