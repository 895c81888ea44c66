/*
 * Wraps one code string; as a data class, two instances are equal when their codes match.
 */
package com.dorvarix.android.text.iet.model.portfolio

data class UploadStock(
    var code: String = ""
)
