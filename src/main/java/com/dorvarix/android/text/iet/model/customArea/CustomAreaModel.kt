/*
 * Groups area entries under one region name, both empty by default.
 */
package com.dorvarix.android.text.iet.model.customArea

data class CustomAreaModel(
        var region : String = "",
        var list   : List<CustomAreaListModel> = listOf()
)
