/*
 * Wraps every region group of areas; the list defaults to empty.
 */
package com.dorvarix.android.text.iet.model.customArea

data class CustomAreaDataModel(
        var data : List<CustomAreaModel> = listOf()
)
