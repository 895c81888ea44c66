/*
 * Serializable, mutable holder for a label's text and its stroke and fill color code strings.
 */
package com.dorvarix.android.text.iet.model.listing

import java.io.Serializable

data class HighLightLabel(
    var labelText: String = "",
    var colorCodeStroke: String = "",
    var colorCodeFill: String = ""
): Serializable
