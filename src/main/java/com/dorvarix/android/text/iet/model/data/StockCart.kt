/*
 * Holds a name and two URL strings, all empty by default.
 */
package com.dorvarix.android.text.iet.model.data

data class StockCart(
        var name: String = "",
        var frontUrl: String = "",
        var mainUrl: String = ""
)
