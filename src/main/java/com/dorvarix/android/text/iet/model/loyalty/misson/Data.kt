/*
 * Parcelize generates the parceling code for the check-in time, referees and referrerData, so
 * ReferrerData must itself be parcelable.
 */
package com.dorvarix.android.text.iet.model.loyalty.misson

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    val lastCycleCheckinTime: String?,
    val referees: List<String>,
    val referrerData: ReferrerData
) : Parcelable
