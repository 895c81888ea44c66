/*
 * Holds one stock's id, name and percentage change as mutable strings defaulting to empty, with a
 * nullable errCode.
 */
package com.dorvarix.android.text.iet.model.member.myfollow

data class SectorStock(
        var errCode: String? = "",
        var stockId: String = "",
        var chineseName: String = "",
        var percentageChange: String = ""
)
