/*
 * Holds a status code, message, error text and article payload, each with a default.
 */
package com.dorvarix.android.text.iet.model.article

data class AiArticleResponse(
    val status: Int = 0,
    val message: String = "",
    val error: String = "",
    val data: ArticleResponse = ArticleResponse()
)
