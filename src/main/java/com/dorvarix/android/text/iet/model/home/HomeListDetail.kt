/*
 * Describes a home entry with ad positions as nullable text and a nullable response. Only name has
 * a default value.
 */
package com.dorvarix.android.text.iet.model.home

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
