package com.dorvarix.android.text.iet.model.listing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The ad targeting of a content page: its section name for Ad Manager.
 */
data class Dfp(
    @SerializedName("section_name")
    val sectionName: String = ""
) : Serializable
