/*
 * Joins an image name with a BtnFontStyle, and neither field is nullable.
 */
package com.dorvarix.android.text.iet.model.article

data class ColorStyle (
    val imageName : String,
    val font : BtnFontStyle
)
