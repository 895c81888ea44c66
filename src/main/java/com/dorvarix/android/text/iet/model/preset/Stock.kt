package com.dorvarix.android.text.iet.model.preset

/**
 * A stock in a preset portfolio, by its number.
 */
data class Stock(
    val code: String = ""
)
