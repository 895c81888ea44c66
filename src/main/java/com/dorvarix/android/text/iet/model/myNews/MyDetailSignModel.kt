/*
 * Holds a sign-in summary: one SignInfo per day in daySignList, plus minPoint and maxPoint.
 */
package com.dorvarix.android.text.iet.model.myNews

/**
 * actionText has no default, so every construction must pass it.
 */
data class MyDetailSignModel(
        var totalDays: Int = 7,
        var specificDayScore: Int =0,   //每日簽到的分數
        var totalSignDays: Int = 0,
        var daySignList: MutableList<SignInfo> = mutableListOf(),
        var haveSignedToday: Boolean = false,
        var minPoint: Int = 0,
        var maxPoint: Int =0,
        var actionText: String
)
