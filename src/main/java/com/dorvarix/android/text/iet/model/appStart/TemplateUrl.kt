/*
 * Holds a single URL, which is empty when none is given.
 */
package com.dorvarix.android.text.iet.model.appStart

data class TemplateUrl(
    val url: String = ""
)
