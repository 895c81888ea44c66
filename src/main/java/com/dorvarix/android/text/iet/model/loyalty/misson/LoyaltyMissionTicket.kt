package com.dorvarix.android.text.iet.model.loyalty.misson

/**
 * The one-use ticket the loyalty service hands out for a mission; completing the mission sends it
 * back. An empty ticket cannot complete a mission.
 */
data class LoyaltyMissionTicket(
    val ticket: String = ""
)
