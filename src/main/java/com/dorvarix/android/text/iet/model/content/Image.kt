/*
 * Two strings, prefix and cover, that Gson reads from JSON fields of the same names.
 */
package com.dorvarix.android.text.iet.model.content

data class Image(
    val prefix: String,
    val cover: String
)
