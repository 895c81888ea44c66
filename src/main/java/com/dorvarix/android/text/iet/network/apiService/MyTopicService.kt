package com.dorvarix.android.text.iet.network.apiService

import com.dorvarix.android.text.iet.model.MySelectedTopic
import com.dorvarix.android.text.iet.model.MyTopic
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The member's own news topics ("my news"). Paths are relative to the default Retrofit's
 * text-api-iet-v5 base.
 */
interface MyTopicService {

    @GET("mynews/getMyNewsList")
    suspend fun getMyNewsList(): List<MyTopic>

    @GET("mynews/getMyNewsSelectList")
    suspend fun getMyNewsSelectList(): List<MySelectedTopic>

    @POST("mynews/getMyNewsArticleById")
    suspend fun getMyNewsArticleById(@Query("id") id: Int, @Query("page") pageNo: Int): ArticleListing

    @GET("mynews/getAllMyNewsArticle")
    suspend fun getAllMyNewsArticle(@Query("page") pageNo: Int): ArticleListing

    /**
     * Adds one topic to the member's selection.
     */
    @POST("mynews/addOneUserSelectNews")
    suspend fun checkAddSelectNews(@Query("myNewsId") myNewsId: String): ResponseBody
}
