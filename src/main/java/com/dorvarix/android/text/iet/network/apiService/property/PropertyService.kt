/*
 * Declares a Retrofit call that fetches article data from a full URL supplied by the caller.
 */
package com.dorvarix.android.text.iet.network.apiService.property

import com.dorvarix.android.text.iet.model.article.ArticleDataResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface PropertyService {
    @GET
    suspend fun getProperty(@Url url: String): ArticleDataResponse
}
