package com.dorvarix.android.text.iet.model.preset

/**
 * The limit of the turn-on-notification popup: how many times it shows (token).
 */
data class Details(
    val token: Int? = null
)
