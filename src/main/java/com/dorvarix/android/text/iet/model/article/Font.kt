/*
 * Holds optional font size, letter spacing and line height, and any of them may be null.
 */
package com.dorvarix.android.text.iet.model.article

data class Font(val fontSize: Int?, val letterSpacing: Int?, val lineHeight: Int?)
