/*
 * Wraps a single Margin value, with data-class equality and copy.
 */
package com.dorvarix.android.text.iet.model.article

data class HeaderDate (
    val margin: Margin
)
