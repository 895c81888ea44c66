package com.dorvarix.android.text.iet.model.loyalty.catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A shop where a gift can be collected.
 */
@Parcelize
data class Store(
    val id: String = "",
    val name: String = "",
    val address: String = ""
) : Parcelable
