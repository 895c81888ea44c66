package com.dorvarix.android.text.iet.model.preset

/**
 * How many results of each kind the full search list shows; 0 means the preset gave none.
 */
data class All(
    var key: Int = 0,
    var stock: Int = 0,
    var video: Int = 0,
    var article: Int = 0,
    var cmtyTheme: Int = 0
)
