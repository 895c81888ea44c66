/*
 * Plain data holder pairing a date string with a list of string values.
 */
package com.dorvarix.android.text.iet.network.apiModel.ad

data class Audience(
    var date: String = "",
    var value: List<String> = emptyList()
)
