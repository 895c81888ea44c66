/*
 * Describes one home entry as a mutable data class in which every property has a default value.
 */
package com.dorvarix.android.text.iet.model.home

/**
 * Because every parameter has a default, the class can be built with no arguments.
 */
data class HomeItem(
    var id: Int = 0,
    var name: String = "",
    var type: String = "",
    var httpMethod: String = "",
    var destination: String = "",
    var adPosition: MutableList<Int> = mutableListOf(),
    var noMore: Boolean = false,
    var disable: Boolean = false,
    var url: String = ""
)
