/*
 * Declares one suspending call that takes a category, content and version and returns nothing.
 */
package com.dorvarix.android.text.iet.repository.feedback

interface FeedbackRepo {

    suspend fun getFeedback(category: String, content: String, version: String)
}
