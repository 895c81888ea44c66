/*
 * Holds optional margins per side; any side left unset is null.
 */
package com.dorvarix.android.text.iet.model.article

data class Margin(
    val left: Int? = null,
    val top: Int? = null,
    val right: Int? = null,
    val bottom: Int? = null
)
