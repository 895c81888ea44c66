/*
 * Three headline text parts, upper, lower and main, each kept as a string.
 */
package com.dorvarix.android.text.iet.model.content

data class Headline(
    val upper: String,
    val lower: String,
    val main: String
)
