/*
 * Describes one home list item by its URL, HTTP method and flags; only name has a default.
 */
package com.dorvarix.android.text.iet.model

data class HomeListDetail(
        var id: Int,
        var name: String = "",
        var type: String,
        var destination: String?,
        var httpMethod: String,
        var adPosition: String?,
        var noMore: Boolean,
        var disable: Boolean,
        var url: String,
        var response: String?
)
