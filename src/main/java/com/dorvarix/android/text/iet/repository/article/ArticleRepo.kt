/*
 * Declares suspend lookups for an article's content and for AI-suggested or related articles,
 * returned directly as response models rather than wrapped in Result.
 */
package com.dorvarix.android.text.iet.repository.article

import com.dorvarix.android.text.iet.model.article.AiArticleResponse
import com.dorvarix.android.text.iet.model.article.ArticleResponse

interface ArticleRepo {
    suspend fun getArticleContent(articleId: String, isPaidQuota: Boolean = false): ArticleResponse
    suspend fun getAiSuggestedArticle(articleId: String, channelId: String): AiArticleResponse
    suspend fun getRelatedKnowledgeArticle(): AiArticleResponse
}
