/*
 * Wraps the list of region groups in one data field, empty by default.
 */
package com.dorvarix.android.text.iet.model

data class CustomAreaDataModel(
    var data: List<CustomAreaModel> = listOf()
)
