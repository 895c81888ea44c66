/*
 * Holds an article's status, display start, paid flag, extra details, headline and lead as one
 * Serializable value.
 */
package com.dorvarix.android.text.iet.model.listing

import java.io.Serializable

data class OriginalContent(
    val status: String = "",
    val displayStart: String = "",
    val paid: Boolean = false,
    val extraInformation: ExtraInformation = ExtraInformation(),
    val headline: String = "",
    val lead: String = "",
) : Serializable
