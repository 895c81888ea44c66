/*
 * Holds a list of sector groups with rise, drop, unchanged and min/max change figures stored as
 * strings, defaulting to empty.
 */
package com.dorvarix.android.text.iet.model.portfolio

data class SectorGroupListing(
    var sectorGroup: List<SectorGroup> = ArrayList(),
    var maxPercentageChange: String = "",
    var minPercentageChange: String = "",
    var risePercent: String = "",
    var dropPercent: String = "",
    var unChangePercent: String = "",
)
