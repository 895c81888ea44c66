/*
 * Declares the Retrofit search endpoints for articles, mixed video and article content, videos and
 * hot words. Each suspend call maps its arguments onto query parameters and converts the reply
 * into a listing model.
 */
package com.dorvarix.android.text.iet.network.apiService

import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleListing
import com.dorvarix.android.text.iet.model.listing.VideoListing
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import java.util.ArrayList

interface SearchService {
    /**
     * searchType is nullable, and Retrofit drops it from the query string when it is null; columns
     * in getSearchContentV2 behaves the same way.
     */
    @POST("service/search")
    suspend fun getSearchArticle(
        @Query("keyword") keyword: String,
        @Query("range") range: String,
        @Query("searchType") searchType: String?,
        @Query("page") page: String
    ): ArticleListing

    @GET("service/search-v2")
    suspend fun getSearchContentV2(
        @Query("keyword") keyword: String,
        @Query("page") page: String,
        @Query("contentType") contentType: String,
        @Query("range") range: String,
        @Query("columns") columns: String?
    ): VideoAndArticleListing

    @GET
    suspend fun getSearchVideo(
        @Url url: String,
        @Query("keyword") keyword: String,
        @Query("range") range: String,
        @Query("page") page: String
    ): VideoListing

    @GET("service/hot_words")
    suspend fun getHotWords(): ArrayList<String>
}
