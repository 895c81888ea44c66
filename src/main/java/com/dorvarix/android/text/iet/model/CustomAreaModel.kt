/*
 * Groups the area entries under one region name; the list starts empty.
 */
package com.dorvarix.android.text.iet.model

data class CustomAreaModel(
    var region: String = "",
    var list: List<CustomAreaListModel> = listOf()
)
