package com.dorvarix.android.text.iet.network.apiService

import com.dorvarix.android.text.iet.model.listing.ArticleListing
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * A sub-section's article listing at the URL its menu entry or widget gives.
 */
interface SubSectionService {

    @GET
    suspend fun getSubSectionWithMap(
        @Url url: String,
        @QueryMap queryParams: Map<String, String>,
        @HeaderMap headerParams: Map<String, String>,
    ): ArticleListing

    @POST
    suspend fun postSubSectionWithMap(
        @Url url: String,
        @QueryMap queryParams: Map<String, String>,
        @HeaderMap headerParams: Map<String, String>,
    ): ArticleListing

    /**
     * The page goes out as page and as pageNo, the two names the listing APIs read.
     */
    @GET
    suspend fun getSubSectionListArticle(
        @Url subSectionApi: String,
        @Query("page") page: Int,
        @Query("pageNo") pageNo: Int,
    ): ArticleListing

    @POST
    suspend fun postSubSectionListArticle(
        @Url subSectionApi: String,
        @Query("page") page: Int,
        @Query("pageNo") pageNo: Int,
    ): ArticleListing
}
