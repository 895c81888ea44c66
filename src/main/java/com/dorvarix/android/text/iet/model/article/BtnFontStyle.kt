/*
 * Groups a color code string, an integer font value and an icon code, all required.
 */
package com.dorvarix.android.text.iet.model.article

data class BtnFontStyle(
    val colorCode : String,
    val font : Int,
    val iconCode : String
)
