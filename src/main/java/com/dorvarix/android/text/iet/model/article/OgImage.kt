/*
 * Holds one image entry: an integer id, an image URL string and an integer index.
 */
package com.dorvarix.android.text.iet.model.article

data class OgImage(
    var id: Int = 0,
    var imageUrl: String = "",
    var index: Int = 0
)
