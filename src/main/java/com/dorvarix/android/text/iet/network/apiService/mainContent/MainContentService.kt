/*
 * Declares the Retrofit endpoints that load listings, videos, indices, portfolios, widgets, ads
 * and menus, each as a suspend call returning the converted response body. Almost every method
 * takes its address through @Url, so the caller picks the endpoint per call; only the paper-info
 * and menu calls carry fixed paths. Many operations come in pairs: a bare-URL form and a form that
 * adds a query map and a header map, often in both GET and POST forms.
 */
package com.dorvarix.android.text.iet.network.apiService.mainContent

import com.dorvarix.android.text.iet.model.MenuTab
import com.dorvarix.android.text.iet.model.ad.Ad
import com.dorvarix.android.text.iet.model.article.Video
import com.dorvarix.android.text.iet.model.banner.Banner
import com.dorvarix.android.text.iet.model.iMoney.IMoney
import com.dorvarix.android.text.iet.model.listing.AppNavigationStore
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.model.listing.FocusListing
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleListing
import com.dorvarix.android.text.iet.model.listing.VideoListing
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.network.apiModel.Index

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface MainContentService {

    /**
     * Sends url unchanged as the request target, so any parameters must already be encoded in url
     * itself.
     */
    @GET
    suspend fun getFullListInFocus(
        @Url url: String
    ): FocusListing?

    @GET
    suspend fun getFullListInFocusWithParam(
        @Url url: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards String>,
        @HeaderMap headerParams: Map<String, @JvmSuppressWildcards String>
    ): FocusListing?

    @POST
    suspend fun postFullListInFocus(
        @Url url: String
    ): FocusListing?

    @POST
    suspend fun postFullListInFocusWithParam(
        @Url url: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards String>,
        @HeaderMap headerParams: Map<String, @JvmSuppressWildcards String>
    ): FocusListing?

    @GET("iet-app/text-api-iet-v5/imoney/paper-info")
    suspend fun getIMoneyPaperInfo(
    ): IMoney?

    @GET
    suspend fun getFocusIndex(
        @Url url: String,
        @Query("includeChart") includeChart: Boolean,
    ): Index?

    @GET
    suspend fun getFocusIndex(
        @Url url: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards String>,
        @HeaderMap headerParams: Map<String, @JvmSuppressWildcards String>
    ): Index?


    @GET
    suspend fun getHardCodeVideo(
        @Url url: String
    ): VideoListing?

    @POST
    suspend fun getHighLightArticle(
        @Url url: String,
    ): ArticleListing?

    @POST
    suspend fun getPortfolioList(
        @Url url: String,
        @HeaderMap headerParams: Map<String, @JvmSuppressWildcards String>,
    ): List<Portfolio>?

    @POST
    suspend fun getPortfolioList(
        @Url url: String
    ): List<Portfolio>?

    @POST
    suspend fun getMiniProgramList(
        @Url url: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards String>,
        @HeaderMap headerParams: Map<String, @JvmSuppressWildcards String>,
    ): List<AppNavigationStore>

    /**
     * Adds nothing to url, and, like the overload above, declares a non-null list where most
     * listing calls here return nullable types.
     */
    @POST
    suspend fun getMiniProgramList(
        @Url url: String,
    ): List<AppNavigationStore>

    /**
     * Reads one Video from url, where getVideoList reads a VideoListing wrapper instead.
     */
    @GET
    suspend fun getSingleVideo(
        @Url url: String,
    ): Video?

    @GET
    suspend fun getVideoList(
        @Url url: String
    ): VideoListing?

    @GET
    suspend fun getContentWidget(
        @Url url: String,
        @HeaderMap headerParam: Map<String, String>,
        @QueryMap queryParams: Map<String, String>,
        @Body bodyJson: String
    ): String

    /**
     * Returns the body as a String rather than a model, leaving the caller to parse it.
     * headerParam entries become request headers, and each queryParams entry is appended to url as
     * name=value.
     */
    @GET
    suspend fun getContentWidget(
        @Url url: String,
        @HeaderMap headerParam: Map<String, String>,
        @QueryMap queryParams: Map<String, String>,
    ): String

    /**
     * Uses the same request shape as getContentWidget, but the body is converted straight into a
     * list of Banner items.
     */
    @GET
    suspend fun getAdListWidget(
        @Url url: String,
        @HeaderMap headerParams: Map<String, String>,
        @QueryMap queryParams: Map<String, String>,
    ): List<Banner>

    /**
     * Sends bodyJson as the request body, and the reply again comes back as an unparsed String.
     */
    @POST
    suspend fun postContentWidget(
        @Url url: String,
        @HeaderMap headerParam: Map<String, String>,
        @QueryMap queryParams: Map<String, String>,
        @Body bodyJson: String
    ): String

    /**
     * Sends no body, so everything the server needs travels in url, headerParam and queryParams.
     */
    @POST
    suspend fun postContentWidget(
        @Url url: String,
        @HeaderMap headerParam: Map<String, String>,
        @QueryMap queryParams: Map<String, String>,
    ): String

    /**
     * POST form of getAdListWidget, with the same parameters and Banner list result.
     */
    @POST
    suspend fun postAdListWidget(
        @Url url: String,
        @HeaderMap headerParams: Map<String, String>,
        @QueryMap queryParams: Map<String, String>,
    ): List<Banner>

    /**
     * Uses a fixed path resolved against the Retrofit base URL; MenuService reads the same path
     * into other model types.
     */
    @GET("menu")
    suspend fun getMainMenuList(
    ): List<MenuTab>

    /**
     * Posts to url with no body and reads the reply as a list of ArticleSegments rather than a
     * listing wrapper.
     */
    @POST
    suspend fun getMemberArticle(
            @Url url: String
    ): List<ArticleSegments>

    /**
     * The next six methods all convert to VideoAndArticleListing, so callers can switch HTTP
     * method or add query and header maps without changing how the result is handled.
     */
    @GET
    suspend fun getGeneralArticleAndVideoList(
        @Url url: String
    ): VideoAndArticleListing?

    @GET
    suspend fun getGeneralArticleAndVideoList(
        @Url url: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards String>,
        @HeaderMap headerParams: Map<String, @JvmSuppressWildcards String>
    ): VideoAndArticleListing?

    @POST
    suspend fun postGeneralArticleAndVideoList(
        @Url url: String,
    ): VideoAndArticleListing?

    @POST
    suspend fun postGeneralArticleAndVideoList(
        @Url url: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards String>,
        @HeaderMap headerParams: Map<String, @JvmSuppressWildcards String>
    ): VideoAndArticleListing?

    @GET
    suspend fun getSpecificArticleList(
        @Url url: String
    ): VideoAndArticleListing?

    @GET
    suspend fun getSpecificArticleList(
        @Url url: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards String>,
        @HeaderMap headerParams: Map<String, @JvmSuppressWildcards String>
    ): VideoAndArticleListing?

    @GET
    suspend fun getAd(
        @Url url: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards String>,
        @HeaderMap headerParams: Map<String, @JvmSuppressWildcards String>
    ): List<Ad>?

}
