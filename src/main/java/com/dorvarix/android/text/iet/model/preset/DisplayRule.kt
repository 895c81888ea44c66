package com.dorvarix.android.text.iet.model.preset

/**
 * When a badge shows: from and to, as the preset gives them.
 */
data class DisplayRule(
    val from: String = "",
    val to: String = ""
)
