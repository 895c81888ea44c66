/*
 * Pairs light and dark color strings, either of which may be null.
 */
package com.dorvarix.android.text.iet.model.article

data class ColorCode (
    val light : String?,
    val dark : String?
)
