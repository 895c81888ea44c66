package com.dorvarix.android.text.iet.model.loyalty.misson

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The friends a member referred.
 */
@Parcelize
data class ReferrerData(
    val referees: List<String> = listOf()
) : Parcelable
