/*
 * Mutable holder whose fields default to zero, empty and false.
 */
package com.dorvarix.android.text.iet.model.feedback

data class FeedbackDisplayModel(
    var countArticle: Int = 0,
    var showDate: String = "",
    var needShowRating: Boolean = false
)
