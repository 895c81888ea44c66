package com.dorvarix.android.text.iet.model.listing

import java.io.Serializable

/**
 * A widget's background colour for the light and the dark theme.
 */
data class Bgcolor(
    val light: String = "",
    val dark: String = ""
) : Serializable
