package com.dorvarix.android.text.iet.mapper

import com.dorvarix.android.text.iet.model.loyalty.misson.LoyaltyMissionsList
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMission
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem

/**
 * Builds a LoyaltyMission with the list's pageInfo and one item per mission, in the same order,
 * like CategorizedMissionListToLoyaltyMissionItemMapper does for categorized missions.
 */
class LoyaltyMissionsListToLoyaltyMissionItemMapper : Mapper<LoyaltyMissionsList, LoyaltyMission> {

    override fun map(input: LoyaltyMissionsList): LoyaltyMission =
        LoyaltyMission(
            input.pageInfo,
            ArrayList(input.items.map {
                val attempted = it.progress?.attempted ?: 0
                // Check-in missions take the range of pointArr and referral missions that of
                // referrerPoints; other missions carry no range.
                val points = when (it.missionType) {
                    "checkin" -> it.rules.pointArr
                    "referral" -> it.rules.referrerPoints.orEmpty()
                    else -> emptyList()
                }
                LoyaltyMissionItem(
                    itemId = it.id,
                    itemIcon = it.icon,
                    itemDarkModeIcon = it.iconDark,
                    itemTitle = it.title,
                    itemSubTitle = it.subTitle,
                    itemDesc = it.desc ?: "",
                    itemScore = it.rules.point,
                    itemDetailActionUrl = it.actionURL,
                    itemDetailActionText = it.actionText,
                    itemType = it.missionType,
                    progress = it.progress,
                    // A mission whose attempts are used up counts as completed.
                    missionCompleted = if (it.maxAttempts in 1..attempted) attempted.toLong() else 0L,
                    isAvailable = it.isAvailable,
                    minPoint = points.minOrNull() ?: 0,
                    maxPoint = points.maxOrNull() ?: 0,
                    eventName = it.rules.events.firstOrNull()?.name ?: "",
                )
            })
        )
}
