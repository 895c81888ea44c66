/*
 * Holds read-only uploadURL and imageURL strings, each empty by default.
 */
package com.dorvarix.android.text.iet.model.preset

data class S3SignedURL (
        val uploadURL: String = "",
        val imageURL: String = ""
)
