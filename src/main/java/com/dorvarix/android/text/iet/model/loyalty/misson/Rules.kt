/*
 * Holds a mission's rule values: events, points and referral points, with the last three fields
 * nullable but defaulting to zero, an empty list and an empty string.
 */
package com.dorvarix.android.text.iet.model.loyalty.misson

import com.dorvarix.android.text.iet.model.loyalty.catalog.Event

data class Rules(
    val events: List<Event>,
    val point: Long,
    val pointArr: List<Int>,
    val refereePoint: Int? = 0,
    val referrerPoints: List<Int>? = listOf(),
    val requiredMission: String? = "",
)
