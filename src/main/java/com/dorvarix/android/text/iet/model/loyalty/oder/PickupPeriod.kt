package com.dorvarix.android.text.iet.model.loyalty.oder

/**
 * When a gift can be collected; both ends stay unparsed strings.
 */
data class PickupPeriod(
    val from: String = "",
    val to: String = ""
)
