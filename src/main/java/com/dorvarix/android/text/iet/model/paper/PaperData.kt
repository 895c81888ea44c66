/*
 * Holds a date string and a nullable issue string.
 */
package com.dorvarix.android.text.iet.model.paper

data class PaperData(
    val date: String,
    val issue: String?
)
