package com.dorvarix.android.text.iet.model.preset

/**
 * The turn-on-notification popup: how many times it shows (token), how many days apart
 * (dayInterval), and its text and button text.
 */
data class Details(
    val token: Int? = null,
    val dayInterval: Int? = null,
    val text: String? = null,
    val btnText: String? = null
)
