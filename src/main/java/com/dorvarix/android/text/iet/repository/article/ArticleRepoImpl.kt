/*
 * Fetches article content, AI-suggested articles and related-knowledge articles through JWTUtil
 * requests, taking their addresses from endpoint settings in PreferencesUtils. Each method builds
 * a URL and a query map, makes the request and parses the returned JSON with GsonUtil. On a
 * non-200 status or a failed Result, it returns a default-constructed response object instead of
 * parsed data.
 */
package com.dorvarix.android.text.iet.repository.article

import com.dorvarix.android.text.iet.model.article.AiArticleResponse
import com.dorvarix.android.text.iet.model.article.ArticleResponse
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils

class ArticleRepoImpl(
    private val preferencesUtils: PreferencesUtils,
    private val jwtUtil: JWTUtil,
) : ArticleRepo {
    private val TAG = "ArticleRepoImpl"
    /**
     * Read once at construction, so later changes to the stored endpoint do not reach this
     * instance.
     */
    private var domain = preferencesUtils.apiEndpoint.endpoints.template.url

    /**
     * Any exception from reading the settings here is ignored, so domain keeps the value from its
     * initializer.
     */
    init {
        try {
            // Fall back to the default host when no template URL is configured
            if (preferencesUtils.apiEndpoint.endpoints.template.url.isEmpty())
                domain = "https://mobile-api.example"
        } catch (e: Exception) {
        }
    }

    override suspend fun getArticleContent(articleId: String, isPaidQuota:Boolean): ArticleResponse {
        val url = "$domain/article/get/$articleId"
        // The match is case-insensitive, so "Pay-User" also counts as paid, and any other value
        // gives false.
        val ietUserType = preferencesUtils.userType.equals("pay-user", true)
        val imUserType = preferencesUtils.imUserType.equals("pay-user", true)

        var queryParams: MutableMap<String, String> = mutableMapOf(
            "iet_user_is_paid" to ietUserType.toString(),
            "im_user_is_paid" to imUserType.toString()

        )

        // A paid-quota read overrides both flags. A free user with isPaidQuota true still sends
        // iet_user_is_paid=true and im_user_is_paid=true.
        if(isPaidQuota) {
            queryParams = mutableMapOf(
                "iet_user_is_paid" to true.toString(),
                "im_user_is_paid" to true.toString()

                )
        }

        val aRawData =
            jwtUtil.getEncryptResponse(url = url, "get", queryParams = queryParams)

        // default object for fallback
        val articleResponse = ArticleResponse()

        // Only status 200 is parsed. Any other status, such as 404, returns the empty
        // ArticleResponse.
        return when (aRawData.status == 200) {
            true -> GsonUtil.jsonToArticleResponse(aRawData.data)
            else -> articleResponse
        }
    }

    override suspend fun getAiSuggestedArticle(articleId: String, channelId:String): AiArticleResponse {

        // This local domain shadows the class field, so the call goes to the recommender endpoint
        // with the article and channel IDs as query parameters.
        val domain = preferencesUtils.apiEndpoint.endpoints.recommender.url
        val queryParams = mutableMapOf(
            "article_id" to articleId,
            "channel_id" to channelId

        )

        // default object for fallback
        var aiArticleResponse = AiArticleResponse()
        val rawDataResult = jwtUtil.getEncryptResponseString(url = domain, "get", queryParams = queryParams)

        // getOrThrow cannot throw here because isSuccess was checked first, and a failed Result
        // simply keeps the default object.
        if (rawDataResult.isSuccess)
            aiArticleResponse = GsonUtil.jsonToAiArticleResponse(rawDataResult.getOrThrow())

        val rawDataError = rawDataResult.exceptionOrNull()

        return aiArticleResponse
    }

    override suspend fun getRelatedKnowledgeArticle(): AiArticleResponse {

        // A missing relatedKnowledge entry falls back to "", which is still passed to the request
        // as the URL.
        val domain = preferencesUtils.apiEndpoint.endpoints.relatedKnowledge?.url ?: ""


        // default object for fallback
        var aiArticleResponse = AiArticleResponse()
        // Sends no query parameters, and failures are handled the same way as in
        // getAiSuggestedArticle.
        val rawDataResult = jwtUtil.getEncryptResponseString(url = domain, "get")

        if (rawDataResult.isSuccess)
            aiArticleResponse = GsonUtil.jsonToAiArticleResponse(rawDataResult.getOrThrow())

        val rawDataError = rawDataResult.exceptionOrNull()

        return aiArticleResponse
    }
}
