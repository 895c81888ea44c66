/*
 * Pairs a light-theme and a dark-theme ColorStyle for one button.
 */
package com.dorvarix.android.text.iet.model.article

data class ArticleBtn(
    val light: ColorStyle,
    val dark: ColorStyle
)
