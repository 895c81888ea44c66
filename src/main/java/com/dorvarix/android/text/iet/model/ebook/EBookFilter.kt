/*
 * Holds one filter entry; every field defaults to zero or an empty string.
 */
package com.dorvarix.android.text.iet.model.ebook

data class EBookFilter(
        var id: Int = 0,
        var name: String = "",
        var type: String ="",
        var value: String = "",
        var order: Int = 0
)
