/*
 * Holds error message lists grouped by category, each empty unless supplied.
 */
package com.dorvarix.android.text.iet.model.preset

data class ErrorMessagesData(
    val loyalty: List<ErrorMessage> = emptyList(),
    val video: List<ErrorMessage> = emptyList(),
    val article: List<ErrorMessage> = emptyList(),
    val verification: List<ErrorMessage> = emptyList()
)
