/*
 * Serializable record of content import and type plus an editors-pick flag, defaulting to empty or
 * false.
 */
package com.dorvarix.android.text.iet.model.listing

import java.io.Serializable

data class ExtraInformation(
        val contentImport: String = "",
        val contentType: String = "",
        val editorsPick: Boolean = false
) : Serializable
