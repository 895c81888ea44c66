/*
 * Holds a stock's id, code and name as mutable fields, each defaulting to zero or empty.
 */
package com.dorvarix.android.text.iet.model.stock

data class LastStock(
    var id: Int = 0,
    var code: String = "",
    var name: String = ""
)
